// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.eu2): makes the native ad loader builder.
package d.c.b.c.f.a;

import android.content.Context;

public class eu2 {
    public eu2(hu2 client, Context context, String adUnitId, hd adapterFactory) {
    }

    /** Gives a new loader builder. */
    public Object d(Context context, boolean remote) {
        return new q();
    }
}
