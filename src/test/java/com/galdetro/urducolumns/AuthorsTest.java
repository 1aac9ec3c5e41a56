/*
 * Robolectric tests of the author list and one author's column list, each fetched from a
 * ColumnsApiServer started per test and pointed to by api_url. The tests wait on the main looper
 * until rows are laid out. They check each row against the served names and ids and against the
 * server's request log, then click rows and read the started intent. The fav label is toggled and
 * checked against fav_auth_db through a separately built Room instance queried off the main
 * thread. A failing or stopped server must bring up the error view on both screens.
 */
package com.galdetro.urducolumns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.columns.FavAuthor;

import columnsapi.ColumnsApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * AllAuthors and ColumnsByAuthor against the API stand-in: the lists as served, their taps, the
 * author fav label over fav_auth_db, and the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorsTest {

    /**
     * Names are in the server's order: entry i belongs to the author whose id is i + 1.
     */
    private static final String[] NAMES = {"عامر رشید", "نسرین اختر", "سلیم قریشی", "فرحان علی"};

    private final Application app = RuntimeEnvironment.getApplication();
    private ColumnsApiServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server on a new port, with api_url pointed at it before any
        // screen starts.
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the activity and waits until its list has laid out count rows. */
    private static ListView listOf(Activity activity, int count) throws Exception {
        ListView list = activity.findViewById(R.id.list);
        // getChildCount counts laid-out rows, which stays below count until the response arrives
        // and the adapter fills the list.
        AppHarness.until(() -> list.getChildCount() == count);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<FavAuthor> favs(String id) throws Exception {
        // A new Room instance is built on the app's file on each call; the destructive fallback
        // wipes a file at another version instead of throwing.
        RoomDatabase.Builder<FavAuthorsDatabase> builder = Room.databaseBuilder(app, FavAuthorsDatabase.class, "fav_auth_db");
        builder.fallbackToDestructiveMigration();
        FavAuthorsDatabase db = builder.build();
        // Room refuses queries on the main thread; findById returns a list, which is empty when
        // the author is not a favourite.
        return AppHarness.offMain(() -> db.favAuthorDao().findById(id));
    }

    @Test
    public void theAuthorsListAsServedAndATapOpensTheirColumns() throws Exception {
        AllAuthors screen = Robolectric.buildActivity(AllAuthors.class).setup().get();
        ListView list = listOf(screen, 4);
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            // Row i carries id i + 1: row 0 is "1" and row 3 is "4".
            assertEquals(String.valueOf(i + 1), screen.authors.get(i).id);
            assertEquals(NAMES[i], text(row, R.id.author_name));
            assertEquals(app.getString(R.string.fav), text(row, R.id.fav));
            ImageView image = row.findViewById(R.id.author_img);
            // Images arrive after the text, so each row waits for its own drawable.
            AppHarness.until(() -> image.getDrawable() != null);
            // Circle-cropped: square, with the corners left transparent.
            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            assertEquals(bitmap.getWidth(), bitmap.getHeight());
            // The top-left pixel's alpha byte (bits 24 to 31) is 0, meaning fully transparent,
            // because that corner lies outside the cropped circle.
            assertEquals(0, bitmap.getPixel(0, 0) >>> 24);
        }
        // The log holds exactly one entry: the list was requested once, and the image fetches are
        // not recorded in it.
        assertEquals("[{\"a\":\"get_all_authors\"}]", server.requests().toString());

        // Position 1 is the second author, so the intent must carry id "2" and NAMES[1].
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ColumnsByAuthor.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals(NAMES[1], next.getStringExtra("name"));
    }

    @Test
    public void anAuthorsColumnsAreListedAndATapOpensTheColumn() throws Exception {
        Intent intent = new Intent(app, ColumnsByAuthor.class).putExtra("id", "1").putExtra("name", NAMES[0]);
        ColumnsByAuthor screen = Robolectric.buildActivity(ColumnsByAuthor.class, intent).setup().get();
        ListView list = listOf(screen, 2);
        assertEquals(NAMES[0], screen.getTitle().toString());
        assertEquals("Budget & the Common Man", text(list.getChildAt(0), R.id.title));
        assertEquals("Schools Reopen", text(list.getChildAt(1), R.id.title));
        // Ids come from the response: the first row is 101 and the second is 104.
        assertEquals("101", screen.columns.get(0).id);
        assertEquals("104", screen.columns.get(1).id);
        // The author id goes into the request as the same string given in the intent extra.
        assertEquals("[{\"a\":\"get_columns_by_author\",\"author_id\":\"1\"}]", server.requests().toString());

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Column.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("id"));
    }

    @Test
    public void theFavLabelAddsThenRemovesTheAuthor() throws Exception {
        String add = app.getString(R.string.fav);
        String remove = app.getString(R.string.fav_remove);
        ListView first = listOf(Robolectric.buildActivity(AllAuthors.class).setup().get(), 4);
        TextView fav = first.getChildAt(0).findViewById(R.id.fav);
        fav.performClick();
        AppHarness.until(() -> app.getString(R.string.auth_fav_made).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(remove, fav.getText().toString());
        // The favourite's row recycled for another author goes back to the add label.
        first.getAdapter().getView(1, first.getChildAt(0), first);
        AppHarness.until(() -> add.equals(fav.getText().toString()));
        // The row stored for author 1 keeps the name and an image URL under the server's base URL.
        List<FavAuthor> rows = favs("1");
        assertEquals(1, rows.size());
        assertEquals(NAMES[0], rows.get(0).name);
        assertEquals(server.baseUrl() + "/author.png", rows.get(0).imageUrl);

        // A new screen binds the favourite's row with the remove label.
        ListView again = listOf(Robolectric.buildActivity(AllAuthors.class).setup().get(), 4);
        TextView favAgain = again.getChildAt(0).findViewById(R.id.fav);
        // The remove label comes from a lookup in fav_auth_db after binding, hence the wait.
        AppHarness.until(() -> remove.equals(favAgain.getText().toString()));

        favAgain.performClick();
        AppHarness.until(() -> app.getString(R.string.auth_fav_removed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(add, favAgain.getText().toString());
        // The second click deleted the only row for author 1.
        assertTrue(favs("1").isEmpty());
    }

    @Test
    public void aFailedRequestShowsTheErrorView() throws Exception {
        // With this keyPrefix the list request fails, and the screen must answer with the error
        // view.
        server.keyPrefix = "refused";
        Activity authors = Robolectric.buildActivity(AllAuthors.class).setup().get();
        AppHarness.until(() -> authors.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);

        // With the server stopped, the connection itself fails; this intent also carries no name
        // extra.
        server.stop();
        Intent intent = new Intent(app, ColumnsByAuthor.class).putExtra("id", "1");
        Activity columns = Robolectric.buildActivity(ColumnsByAuthor.class, intent).setup().get();
        AppHarness.until(() -> columns.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
    }
}
