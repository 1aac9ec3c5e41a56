// Stand-in for Room's DatabaseConfiguration (shortened name c.t.c_2): what the builder hands to a
// database's e(config): the open helper factory, the context, the file name, and whether a
// version change may drop and create the tables again.
package c.t;

import android.content.Context;

public class c_2 {
    public final c.v.a.c_2.a a;
    public final Context b;
    public final String c;
    /** Set by the builder's c(): a version change falls back to dropping and creating the tables. */
    public final boolean d;

    public c_2(Context context, String name, c.v.a.c_2.a factory, boolean destructive) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.d = destructive;
    }
}
