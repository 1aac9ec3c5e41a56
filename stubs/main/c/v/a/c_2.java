// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper with its Configuration and Factory
// (shortened name c.v.a.c_2): an android.database.sqlite.SQLiteOpenHelper that hands create,
// version change and open to Room's open helper callback c.t.j.
package c.v.a;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {

    /** Makes an open helper from a configuration. */
    public interface a {
        c_2 a(b_2 configuration);
    }

    /** What the helper opens: context, file name (null for in memory), callback; d is not used here. */
    public static class b_2 {
        public final android.content.Context a;
        public final String b;
        public final c.t.j c;
        public final boolean d;

        public b_2(android.content.Context context, String name, c.t.j callback, boolean flag) {
            this.a = context;
            this.b = name;
            this.c = callback;
            this.d = flag;
        }
    }

    private final c.t.j callback;
    private c.v.a.b_2 database;

    public c_2(b_2 configuration) {
        super(configuration.a, configuration.b, null, configuration.c.delegate.a);
        this.callback = configuration.c;
    }

    /** Opens the database on first use (create, version change and open run then). */
    public synchronized c.v.a.b_2 open() {
        return wrap(getWritableDatabase());
    }

    private synchronized c.v.a.b_2 wrap(SQLiteDatabase db) {
        if (database == null || database.a != db) {
            database = new c.v.a.b_2(db);
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onVersionChange(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onVersionChange(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
