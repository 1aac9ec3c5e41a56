// Stand-in for Room's DBUtil (shortened name c.t.o.b_2): runs a DAO query on the database, and
// drops the full-text-search sync triggers before a version change.
package c.t.o;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /** Drops the triggers named room_fts_content_sync_*. */
    public static void a(c.v.a.b_2 db) {
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.a.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null);
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.g("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }

    /** Runs the query with its bound arguments; the caller closes the cursor. */
    public static Cursor c(c.t.i database, final c.t.k query, boolean copy, CancellationSignal signal) {
        return database.db().a.rawQueryWithFactory((db, driver, table, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, table, sqliteQuery);
        }, query.a, null, null, signal);
    }
}
