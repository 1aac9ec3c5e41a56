// Stand-in for three library helpers under one shortened name (c.i.b.g_2): Room's
// databaseBuilder, Room's CursorUtil column lookup, and Volley's newRequestQueue.
package c.i.b;

import android.content.Context;
import android.database.Cursor;

public class g_2 {

    /** A builder for the database class, kept in the file of that name. */
    public static c.t.i.a x(Context context, Class<? extends c.t.i> klass, String name) {
        return new c.t.i.a(context, klass, name);
    }

    /** The index of a cursor's column, or IllegalArgumentException when it has none. */
    public static int F(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /** A started request queue. */
    public static d.a.b.o f0(Context context) {
        return new d.a.b.o(context);
    }
}
