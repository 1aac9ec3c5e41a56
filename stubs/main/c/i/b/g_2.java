// Stand-in for two library helpers under one shortened name (c.i.b.g_2): Room's databaseBuilder
// and Room's CursorUtil column lookup.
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
}
