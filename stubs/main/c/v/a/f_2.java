// Stand-in for AndroidX SQLite's SupportSQLiteStatement (shortened name c.v.a.f_2): a compiled
// statement, a thin wrapper over android.database.sqlite.SQLiteStatement.
package c.v.a;

import android.database.sqlite.SQLiteStatement;

public class f_2 {
    /** The framework statement this wraps. */
    public final SQLiteStatement a;

    public f_2(SQLiteStatement statement) {
        this.a = statement;
    }

    /** Binds a long to the 1-based index. */
    public void v(int index, long value) {
        a.bindLong(index, value);
    }

    /** Binds NULL to the 1-based index. */
    public void m(int index) {
        a.bindNull(index);
    }

    /** Binds a string to the 1-based index. */
    public void h(int index, String value) {
        a.bindString(index, value);
    }

    /** Runs an UPDATE or DELETE and gives the number of rows changed. */
    public int i() {
        return a.executeUpdateDelete();
    }
}
