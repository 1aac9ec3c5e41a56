// Plain stand-in for the ads SDK's native ad loader (shortened name d.c.b.c.a.e_2).
package d.c.b.c.a;

import android.content.Context;

import d.c.b.c.f.a.kt2;
import d.c.b.c.f.a.y1;

public class e_2 {
    public final kt2 a;
    public final Context b;
    public final y1 c;

    public e_2(Context context, y1 loader, kt2 requestMaker) {
        a = requestMaker;
        b = context;
        c = loader;
    }
}
