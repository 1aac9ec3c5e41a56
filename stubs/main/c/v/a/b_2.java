// Stand-in for AndroidX SQLite's SupportSQLiteDatabase (shortened name c.v.a.b_2): the open
// database, a thin wrapper over android.database.sqlite.SQLiteDatabase.
package c.v.a;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    /** The framework database this wraps. */
    public final SQLiteDatabase a;

    public b_2(SQLiteDatabase database) {
        this.a = database;
    }

    /** Runs one SQL statement that returns no rows. */
    public void g(String sql) {
        a.execSQL(sql);
    }
}
