// Stand-in for Glide's RequestManager (shortened name d.b.a.i): the loader and context that new
// requests are built from.
package d.b.a;

import android.content.Context;

public class i {
    public final b_2 m;
    public final Context n;

    i(b_2 glide, Context context) {
        this.m = glide;
        this.n = context;
    }
}
