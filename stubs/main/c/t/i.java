// Stand-in for Room's RoomDatabase with its Builder (shortened name c.t.i): a database over
// android.database.sqlite, opened on first use through the open helper that the generated
// subclass makes in e(config).
package c.t;

import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.Map;

public abstract class i {

    /** Builds the generated class named {@code <Class>_Impl} for a database class. */
    public static class a {
        private final Context context;
        private final Class<? extends i> klass;
        private final String name;
        private boolean destructive;

        public a(Context context, Class<? extends i> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Lets a version change drop and create the tables when no migration exists. */
        public a c() {
            destructive = true;
            return this;
        }

        /** Makes the database; the file opens on first use. */
        public i b() {
            i database;
            try {
                database = (i) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", e);
            }
            database.helper = database.e(new c_2(context, name, c.v.a.c_2::new, destructive));
            return database;
        }
    }

    /** Told once the database is open. */
    public abstract static class b {
        public void a(c.v.a.b_2 db) {
        }
    }

    /** The open database, set by the generated code when it opens. */
    public volatile c.v.a.b_2 a_4;

    /** Callbacks from the builder; none are added in this app. */
    public List<b> g;

    private c.v.a.c_2 helper;

    /** Makes the open helper for a configuration. */
    public abstract c.v.a.c_2 e(c_2 configuration);

    /** Makes the invalidation tracker. */
    public abstract h d();

    /** The type converters each DAO needs. */
    public abstract Map<Class<?>, List<Class<?>>> g();

    /** Refuses database work on the main thread. */
    public void b() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may lock the UI for a long time.");
        }
    }

    /** The open database, opening the file on first use. */
    public c.v.a.b_2 db() {
        return helper.open();
    }

    /** Begins a transaction. */
    public void c() {
        db().a.beginTransaction();
    }

    /** Marks the transaction successful. */
    public void n() {
        db().a.setTransactionSuccessful();
    }

    /** Ends the transaction: commits if marked successful, else rolls back. */
    public void f() {
        db().a.endTransaction();
    }

    /** Runs after the database opens; there is no table tracking to start here. */
    public void k(c.v.a.b_2 db) {
    }
}
