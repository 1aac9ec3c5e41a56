// Stand-in for Room's SharedSQLiteStatement (shortened name c.t.m): a statement with fixed SQL,
// compiled on the database when acquired and closed when released.
package c.t;

public abstract class m {
    private final i database;

    public m(i database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Compiles the statement, ready for binding. */
    public c.v.a.f_2 a() {
        database.b();
        return new c.v.a.f_2(database.db().a.compileStatement(c()));
    }

    /** Releases a statement from a(). */
    public void d(c.v.a.f_2 statement) {
        statement.a.close();
    }
}
