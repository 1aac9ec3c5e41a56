// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.kt2): turns a request into the form the loader takes.
package d.c.b.c.f.a;

import android.content.Context;

public class kt2 {
    public static final kt2 a = new kt2();

    public k1 a(Context context, k1 request) {
        return request;
    }
}
