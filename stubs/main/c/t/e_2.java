// Stand-in for Room's EntityInsertionAdapter (shortened name c.t.e_2): inserts one entity with
// the subclass's INSERT SQL and bindings.
package c.t;

public abstract class e_2<T> extends m {

    public e_2(i database) {
        super(database);
    }

    /** Binds the entity's fields to the statement. */
    public abstract void e(c.v.a.f_2 statement, T value);

    /** Inserts the entity. */
    public void f(T value) {
        c.v.a.f_2 statement = a();
        try {
            e(statement, value);
            statement.a.executeInsert();
        } finally {
            d(statement);
        }
    }
}
