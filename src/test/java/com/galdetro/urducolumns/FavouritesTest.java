/*
 * Robolectric tests of the two favourites screens, and of how Room opens database files that
 * already exist. Rows are put into fav_col_db and fav_auth_db through fresh Room instances off the
 * main thread, then the screens are started. Each screen is checked for order and tapped, then
 * paused and resumed after the data changes to show it reloads. The file helper writes raw SQL and
 * a version number with the framework's SQLiteDatabase. That lets the tests hand Room an older
 * file, a file with another layout, or one whose room_master_table holds another identity hash,
 * and check whether Room wipes, refuses or keeps it.
 */
package com.galdetro.urducolumns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.columns.FavAuthor;
import app.columns.FavAuthorDao;
import app.columns.FavColumn;
import app.columns.FavColumnDao;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The favourite columns and authors screens over fav_col_db and fav_auth_db, and how the
 * databases' schema code treats a file of the same name that it did not make.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void emptyDatabasesShowTheEmptyViews() throws Exception {
        Activity columns = Robolectric.buildActivity(FavColumnsList.class).setup().get();
        Activity authors = Robolectric.buildActivity(FavAuthorsList.class).setup().get();
        // Both screens load in the background, so the test waits until both empty views show.
        AppHarness.until(() -> columns.findViewById(R.id.col_list_empty).getVisibility() == View.VISIBLE
                && authors.findViewById(R.id.auth_list_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, columns.findViewById(R.id.fav_column_list).getVisibility());
        assertEquals(View.GONE, authors.findViewById(R.id.fav_authors_list).getVisibility());
    }

    @Test
    public void favouriteColumnsNewestFirstAndATapOpensColumn() throws Throwable {
        // The rows are written before the screen starts, so its first load sees both.
        AppHarness.offMain(() -> {
            FavColumnDao dao = columnDao();
            dao.insert(new FavColumn(101, "Budget & the Common Man", "عامر رشید", 1, "1-3-2026", null));
            // Column 102 is inserted second and carries the later date.
            dao.insert(new FavColumn(102, "Rain in Lahore", "نسرین اختر", 2, "2-3-2026", null));
            return null;
        });
        ActivityController<FavColumnsList> screen = Robolectric.buildActivity(FavColumnsList.class).setup();
        Activity activity = screen.get();
        ListView list = activity.findViewById(R.id.fav_column_list);
        // The adapter is set only after the background read finishes.
        AppHarness.until(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        // Column 102 heads the list: it was inserted after 101 and is dated later.
        assertEquals("Rain in Lahore", text(list, 0, R.id.title));
        assertEquals("Budget & the Common Man", text(list, 1, R.id.title));
        assertEquals("عامر رشید", text(list, 1, R.id.author));

        // The row is a fresh view from the adapter, so the click does not depend on which rows are
        // laid out; position 1 is column 101.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Column.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("id"));
        // Both columns are deleted by their string ids, then 101 is put back.
        assertResumeFollowsTheDatabase(screen, R.id.fav_column_list, R.id.col_list_empty,
                () -> { FavColumnDao dao = columnDao(); dao.deleteById("101"); dao.deleteById("102"); return null; },
                () -> insertNewColumn(columnDao()));
    }

    @Test
    public void favouriteAuthorsNewestFirstAndATapOpensTheirColumns() throws Throwable {
        AppHarness.offMain(() -> {
            FavAuthorDao dao = authorDao();
            dao.insert(new FavAuthor(3, "سلیم قریشی", null));
            // Author 1 is inserted second.
            dao.insert(new FavAuthor(1, "عامر رشید", null));
            return null;
        });
        ActivityController<FavAuthorsList> screen = Robolectric.buildActivity(FavAuthorsList.class).setup();
        Activity activity = screen.get();
        ListView list = activity.findViewById(R.id.fav_authors_list);
        AppHarness.until(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        // Author 1, inserted second, is shown first.
        assertEquals("عامر رشید", text(list, 0, R.id.author_name));
        assertEquals("سلیم قریشی", text(list, 1, R.id.author_name));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColumnsByAuthor.class.getName(), started.getComponent().getClassName());
        // Position 1 is author 3, whose id goes out as the string "3".
        assertEquals("3", started.getStringExtra("id"));
        assertResumeFollowsTheDatabase(screen, R.id.fav_authors_list, R.id.auth_list_empty,
                () -> { FavAuthorDao dao = authorDao(); dao.deleteById("1"); dao.deleteById("3"); return null; },
                () -> { authorDao().insert(new FavAuthor(1, "عامر رشید", null)); return null; });
    }

    @Test
    public void olderVersionIsDroppedAndCreatedAgainAndADifferentTableRefused() throws Throwable {
        // An older version of the file, its table laid out as now: the version change drops it.
        file("fav_col_db", 1, "CREATE TABLE `fav_columns_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `title` TEXT, `author` TEXT, `author_id` INTEGER, `author_image_url` TEXT, `date` TEXT)",
                "CREATE INDEX `index_fav_columns_table_title` ON `fav_columns_table` (`title`)",
                "INSERT INTO fav_columns_table (id, title) VALUES (7, 'Old')");
        // Only 101 is left, and row 7 from the old file is gone, so the file was dropped and made
        // again rather than migrated.
        assertOnlyNewColumn(AppHarness.offMain(() -> insertNewColumn(columnDao())));

        // The right version but no room_master_table and another layout: the schema check refuses it.
        context.deleteDatabase("fav_col_db");
        file("fav_col_db", 6, "CREATE TABLE fav_columns_table (id TEXT, headline TEXT)",
                "INSERT INTO fav_columns_table VALUES ('7', 'Old')");
        // offMain rethrows the cause of the ExecutionException, so assertThrows sees Room's
        // IllegalStateException itself.
        assertThrows(IllegalStateException.class, () -> AppHarness.offMain(() -> insertNewColumn(columnDao())));
    }

    @Test
    public void aFileWithAnotherIdentityHashIsRefused() throws Throwable {
        // The file already has the table and a row, but its room_master_table holds an identity
        // hash the schema code does not accept.
        file("fav_auth_db", 1, "CREATE TABLE `fav_authors_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `image_url` TEXT)",
                "INSERT INTO fav_authors_table (id, name) VALUES (4, 'فرحان علی')",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO room_master_table VALUES (42, '00000000000000000000000000000000')");
        // Opening the database fails the identity hash check.
        assertThrows(IllegalStateException.class, () -> AppHarness.offMain(() -> authorDao().getAll()));

        // The _Impl's second (legacy) hash is accepted, and the file is kept as it is.
        file("fav_auth_db", 1, "UPDATE room_master_table SET identity_hash = '7b3d90e2f5a14c68d0e9b2a713c5f4d6'");
        // The row written earlier is still there, so the file was neither rebuilt nor wiped.
        assertEquals("فرحان علی", AppHarness.offMain(() -> authorDao().getAll()).get(0).name);
    }

    /**
     * All favourites removed elsewhere: the resumed screen hides its list behind the empty view.
     * One added back shows the list again, without the empty view.
     */
    private static void assertResumeFollowsTheDatabase(ActivityController<?> screen, int listId, int emptyId,
            Callable<?> removeAll, Callable<?> addOne) throws Exception {
        // Both views are taken before any change, so the same objects are checked after each
        // resume.
        View list = screen.get().findViewById(listId), empty = screen.get().findViewById(emptyId);
        AppHarness.offMain(removeAll);
        // Pausing and resuming makes the screen read its database again.
        screen.pause().resume();
        AppHarness.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        AppHarness.offMain(addOne);
        screen.pause().resume();
        // One favourite is enough to bring the list back and hide the empty view.
        AppHarness.until(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Inserts column 101 and reads every favourite column back. */
    private List<FavColumn> insertNewColumn(FavColumnDao dao) {
        // The insert and the read happen in one call, so a single offMain covers both.
        dao.insert(new FavColumn(101, "Budget & the Common Man", "عامر رشید", 1, "1-3-2026", null));
        return dao.getAll();
    }

    private void assertOnlyNewColumn(List<FavColumn> all) {
        assertEquals(1, all.size());
        // id is an Integer field, so it is compared against an Integer object.
        assertEquals(Integer.valueOf(101), all.get(0).id);
    }

    /** Writes SQL into the named database file with the plain framework API, at a version. */
    private void file(String name, int version, String... sql) {
        File path = context.getDatabasePath(name);
        // The databases directory may not exist yet in a fresh test app, so it is created first.
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        for (String statement : sql)
            db.execSQL(statement);
        // setVersion writes SQLite's user_version, which Room compares with its own version to
        // decide whether to open, migrate or wipe the file.
        db.setVersion(version);
        // The file is closed so Room opens it fresh, with the statements applied.
        db.close();
    }

    private FavColumnDao columnDao() {
        // Each call builds a new Room instance on fav_col_db; with the destructive fallback, a
        // file at an older version is wiped and made again instead of being refused.
        RoomDatabase.Builder<FavColumnsDatabase> builder = Room.databaseBuilder(context, FavColumnsDatabase.class, "fav_col_db");
        builder.fallbackToDestructiveMigration();
        return builder.build().favColumnDao();
    }

    private FavAuthorDao authorDao() {
        // This matches columnDao: a new instance on fav_auth_db, also with the destructive
        // fallback.
        RoomDatabase.Builder<FavAuthorsDatabase> builder = Room.databaseBuilder(context, FavAuthorsDatabase.class, "fav_auth_db");
        builder.fallbackToDestructiveMigration();
        return builder.build().favAuthorDao();
    }

    private static String text(ListView list, int position, int id) {
        // A null convertView makes the adapter inflate a new row, independent of what is laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
