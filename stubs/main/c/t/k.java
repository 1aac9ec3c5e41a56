// Stand-in for Room's RoomSQLiteQuery (shortened name c.t.k): a query's SQL and its bound
// arguments, bound by type onto the framework query when it runs.
package c.t;

import android.database.sqlite.SQLiteProgram;

public class k {
    /** The SQL. */
    public final String a;
    private final Object[] args;

    private k(String sql, int argCount) {
        this.a = sql;
        this.args = new Object[argCount];
    }

    /** A query with SQL and a number of arguments. */
    public static k C(String sql, int argCount) {
        return new k(sql, argCount);
    }

    /** Binds NULL to the 1-based index. */
    public void m(int index) {
        args[index - 1] = null;
    }

    /** Binds a string to the 1-based index. */
    public void h(int index, String value) {
        args[index - 1] = value;
    }

    /** Binds a long to the 1-based index. */
    public void v(int index, long value) {
        args[index - 1] = value;
    }

    /** Puts the arguments on a compiled query. */
    public void bindTo(SQLiteProgram program) {
        for (int n = 0; n < args.length; n++) {
            if (args[n] == null) {
                program.bindNull(n + 1);
            } else if (args[n] instanceof Long) {
                program.bindLong(n + 1, (Long) args[n]);
            } else {
                program.bindString(n + 1, (String) args[n]);
            }
        }
    }

    /** Releases the query: its arguments are cleared. */
    public void G() {
        java.util.Arrays.fill(args, null);
    }
}
