/*
 * Robolectric tests of the Column screen for column 101, served by a ColumnsApiServer started per
 * test. A first open fetches the column, shows it and writes a copy to saved_col_db. A later open
 * with the server stopped shows the same fields from that copy. The fav label writes to and
 * deletes from fav_col_db, and a new screen reads that state back. The tests read both databases
 * through their own Room instances off the main thread, waiting on the main looper while the
 * screen's background work finishes.
 */
package com.galdetro.urducolumns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.columns.FavColumn;
import app.columns.SavedColumn;

import columnsapi.ColumnsApiServer;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Column screen against the API stand-in: a column loaded from the API and kept in
 * saved_col_db, read again from that copy, the favourite toggle over fav_col_db, and the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnTest {

    private static final String TITLE = "Budget & the Common Man";
    /**
     * Two paragraphs split by a blank line; the shown text and the saved content are trimmed
     * before they are compared with it.
     */
    private static final String TEXT = "The new budget raises the price of flour.\n\nFamilies feel it first.";
    private static final String AUTHOR = "عامر رشید";

    private final Application app = RuntimeEnvironment.getApplication();
    private ColumnsApiServer server;
    private SavedColumnsDatabase savedDb;
    private FavColumnsDatabase favDb;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        // Both databases are opened on the file names the screen uses, so the tests read what
        // Column wrote.
        RoomDatabase.Builder<SavedColumnsDatabase> saved = Room.databaseBuilder(app, SavedColumnsDatabase.class, "saved_col_db");
        saved.fallbackToDestructiveMigration();
        savedDb = saved.build();
        RoomDatabase.Builder<FavColumnsDatabase> fav = Room.databaseBuilder(app, FavColumnsDatabase.class, "fav_col_db");
        fav.fallbackToDestructiveMigration();
        favDb = fav.build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Column start(String id) {
        return Robolectric.buildActivity(Column.class, new Intent().putExtra("id", id)).setup().get();
    }

    /** Starts Column for 101 and waits until the column shows. */
    private static Column open() throws Exception {
        Column column = start("101");
        // columnLayout becomes visible only once the column is bound, whether from the API or from
        // the saved copy.
        AppHarness.until(() -> column.columnLayout.getVisibility() == View.VISIBLE);
        return column;
    }

    private static String text(Column column, int id) {
        // Trimmed, so whitespace around the shown text does not affect the comparisons.
        return ((TextView) column.findViewById(id)).getText().toString().trim();
    }

    private static void assertShows101(Column column) {
        assertEquals(TITLE, text(column, R.id.column_title));
        assertEquals(TEXT, text(column, R.id.column_text));
        assertEquals(AUTHOR, text(column, R.id.column_author));
        // The server dates the column today in its DAY pattern, and the screen must show that
        // string unchanged.
        assertEquals(LocalDate.now().format(ColumnsApiServer.DAY), text(column, R.id.column_date));
        // By the time the column shows, the latest dialog the screen opened must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private SavedColumn saved(int id) throws Exception {
        // Saved columns are looked up by an int id here, unlike the fav table's string id.
        return AppHarness.offMain(() -> savedDb.savedColumnDao().findById(id));
    }

    private List<FavColumn> favs(String id) throws Exception {
        return AppHarness.offMain(() -> favDb.favColumnDao().findById(id));
    }

    @Test
    public void aColumnFromTheApiIsShownAndSaved() throws Exception {
        Column column = open();
        assertShows101(column);
        assertEquals("[{\"a\":\"get_column_by_id\",\"id\":\"101\"}]", server.requests().toString());

        // The saved copy is written after the column shows, so the test waits for it to appear.
        AppHarness.until(() -> saved(101) != null);
        SavedColumn row = saved(101);
        assertEquals(TITLE, row.title);
        assertEquals(TEXT, row.content.trim());
        assertEquals(AUTHOR, row.authorName);
        // authorId is an Integer, so it is compared against an Integer object.
        assertEquals(Integer.valueOf(1), row.authorId);
        assertEquals(server.baseUrl() + "/author.png", row.authorImageUrl);
        assertEquals(LocalDate.now().format(ColumnsApiServer.DAY), row.date);
    }

    @Test
    public void openedAgainWithTheServerStoppedItShowsTheSavedCopy() throws Exception {
        open();
        AppHarness.until(() -> saved(101) != null);
        // Stopping the server leaves saved_col_db as the only source for the second open.
        server.stop();

        Column again = open();
        assertShows101(again);
        // The log still holds only the first open's request.
        assertEquals(1, server.requests().size());
    }

    @Test
    public void theFavLabelAddsThenRemovesTheColumn() throws Exception {
        Column column = open();
        TextView fav = column.findViewById(R.id.fav);
        assertEquals(app.getString(R.string.fav), fav.getText().toString());

        fav.performClick();
        // The label flips to remove only after the favourite has been written, hence the wait.
        AppHarness.until(() -> fav.getText().toString().equals(app.getString(R.string.fav_remove)));
        assertEquals(app.getString(R.string.column_fav_made), ShadowToast.getTextOfLatestToast());
        List<FavColumn> rows = favs("101");
        assertEquals(1, rows.size());
        assertEquals(TITLE, rows.get(0).title);
        assertEquals(AUTHOR, rows.get(0).author);
        assertEquals(Integer.valueOf(1), rows.get(0).authorId);

        // Opened again, the screen reads that the column is a favourite.
        TextView favAgain = open().findViewById(R.id.fav);
        AppHarness.until(() -> favAgain.getText().toString().equals(app.getString(R.string.fav_remove)));

        // This clicks the first screen's label, which still shows remove, so the click deletes the
        // favourite.
        fav.performClick();
        AppHarness.until(() -> fav.getText().toString().equals(app.getString(R.string.fav)));
        assertEquals(app.getString(R.string.column_fav_removed), ShadowToast.getTextOfLatestToast());
        assertTrue(favs("101").isEmpty());
    }

    @Test
    public void anUnknownIdShowsTheErrorView() throws Exception {
        // The server has no column with id 999.
        Column column = start("999");
        View error = column.findViewById(R.id.error_layout);
        AppHarness.until(() -> error.getVisibility() == View.VISIBLE);
        // While the error shows, the column layout stays hidden and no dialog is left open.
        assertEquals(View.GONE, column.columnLayout.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
