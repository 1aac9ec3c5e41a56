/*
 * Drives LatestColumns under Robolectric against a ColumnsApiServer that is started fresh before
 * each test and stopped after it. Each test opens the activity and polls until the list adapter
 * holds the expected column ids. It then checks the laid-out rows, the Room cache, the request
 * bodies the server recorded, or the intent that was started. Room reads and writes are passed
 * through AppHarness.offMain, because Room rejects queries on the main thread unless they are
 * allowed.
 */
package com.galdetro.urducolumns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.room.Room;

import app.columns.CacheEntry;
import app.columns.ColumnItem;
import app.columns.SavedColumn;

import columnsapi.ColumnsApiServer;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * LatestColumns against the columns API stand-in: today's list and its rows, errors and retry,
 * the day cache, another day from the picker, offline reading and opening a column.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestColumnsTest {

    private ColumnsApiServer server;
    private final Calendar today = Calendar.getInstance();
    /**
     * Calendar.MONTH counts from 0, so a day in March gives month 2 here, with no zero padding;
     * the cache tests look rows up by this key, so it has to match the key the activity stores the
     * day list under.
     */
    private final String todayKey = today.get(Calendar.YEAR) + "-" + today.get(Calendar.MONTH) + "-" + today.get(Calendar.DAY_OF_MONTH);

    @Before
    public void setUp() throws Exception {
        // A new server for each test means keyPrefix and the recorded requests start out clean
        // every time.
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void todayListShowsServedColumnsWithImageAndOfflineBadge() throws Exception {
        AppHarness.offMain(() -> {
            // Seeds column 102 as saved before the activity opens, so only its row should show the
            // offline badge.
            SavedColumnsDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SavedColumnsDatabase.class, "saved_col_db").build();
            db.savedColumnDao().insert(new SavedColumn(102, "Rain in Lahore", "d", 2, "a", "u", "<p>x</p>"));
            return null;
        });
        LatestColumns activity = open();
        waitFor(activity, "101,102,103");

        assertEquals("Budget & the Common Man", item(activity, 0).title);
        assertEquals("نسرین اختر", item(activity, 1).author);
        assertEquals(activity.getString(R.string.todays_columns), activity.todayText.getText().toString());
        assertEquals(View.VISIBLE, activity.errorText.getVisibility());
        // Author images arrive asynchronously through the image loader and rows appear only after
        // layout, so these are polled together rather than asserted once.
        AppHarness.until(() -> rows(activity) >= 2
                && badge(activity, 1) == View.VISIBLE && badge(activity, 0) == View.GONE
                && image(activity, 0).getDrawable() instanceof BitmapDrawable);
        assertEquals("Budget & the Common Man", ((TextView) activity.listView.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void failedRequestShowsErrorLayoutAndRetryLoadsAgain() throws Exception {
        // The test relies on a key prefix other than KEY_PREFIX making the first load fail.
        server.keyPrefix = "refused";
        LatestColumns activity = open();
        View errorLayout = activity.findViewById(R.id.error_layout);
        AppHarness.until(() -> errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.listView.getVisibility());
        // On failure no adapter is set, which is also why ids() has to handle a null adapter.
        assertNull(activity.listView.getAdapter());

        server.keyPrefix = ColumnsApiServer.KEY_PREFIX;
        activity.findViewById(R.id.error_retry_btn).performClick();
        waitFor(activity, "101,102,103");
        assertEquals(View.GONE, errorLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        // The refused request is not among requests(); only the successful retry is counted.
        assertEquals(1, server.requests().size());

        // With the server down, the retry fails at the connection and the error layout must come
        // back.
        server.stop();
        activity.findViewById(R.id.error_retry_btn).performClick();
        AppHarness.until(() -> errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.listView.getVisibility());
    }

    @Test
    public void loadWritesDayListToCache() throws Exception {
        LatestColumns activity = open();
        waitFor(activity, "101,102,103");
        // The cache write can land after the list is shown, so the test waits for the row.
        AppHarness.until(() -> cached(todayKey) != null);
        // The cached content is a JSON array of column objects whose id is a string.
        JSONArray list = new JSONArray(cached(todayKey).content);
        assertEquals(3, list.length());
        assertEquals("101", list.getJSONObject(0).getString("id"));
        assertEquals("Budget & the Common Man", list.getJSONObject(0).getString("title"));
        assertEquals("103", list.getJSONObject(2).getString("id"));
    }

    @Test
    public void pickedDayLoadsThatDay() throws Exception {
        LatestColumns activity = open();
        waitFor(activity, "101,102,103");
        activity.findViewById(R.id.old_cols_btn).performClick();
        // Running the main looper lets the click handler's dialog actually show before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(picker.getDatePicker().getMaxDate());
        assertEquals(today.get(Calendar.YEAR), max.get(Calendar.YEAR));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR));

        Calendar day = (Calendar) today.clone();
        // Works on a clone so the shared today field stays unchanged; subtracting one day gives
        // yesterday, which the server answers with 104 and 105.
        day.add(Calendar.DAY_OF_MONTH, -1);
        int y = day.get(Calendar.YEAR), m = day.get(Calendar.MONTH), d = day.get(Calendar.DAY_OF_MONTH);
        picker.getDatePicker().updateDate(y, m, d);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity, "104,105");

        // The label shows the month one-based in day-month-year order, so month index 5 appears as
        // 6.
        assertEquals(d + "-" + (m + 1) + "-" + y + " " + activity.getString(R.string.date_columns), activity.todayText.getText().toString());
        List<String> requests = server.requests();
        // The last request body carries the same one-based month, e.g. index 5 is sent as date_m
        // 6.
        assertEquals("{\"a\":\"get_columns_by_date\",\"date_y\":" + y + ",\"date_m\":" + (m + 1) + ",\"date_d\":" + d + "}", requests.get(requests.size() - 1));
    }

    @Test
    public void offlineWithCachedDayShowsItWithoutServer() throws Exception {
        LatestColumns online = open();
        waitFor(online, "101,102,103");
        AppHarness.until(() -> cached(todayKey) != null);
        // Stopping the server and going offline forces the second activity to read today's list
        // from the cache.
        server.stop();
        AppHarness.goOffline();

        LatestColumns offline = open();
        waitFor(offline, "101,102,103");
        assertEquals("Budget & the Common Man", item(offline, 0).title);
        assertEquals(View.GONE, offline.findViewById(R.id.error_layout).getVisibility());
        // Still only the first activity's request, which proves the offline one never reached the
        // server.
        assertEquals(1, server.requests().size());
    }

    @Test
    public void tapOpensColumnAfterInterstitialOrAtOnce() throws Exception {
        LatestColumns activity = open();
        waitFor(activity, "101,102,103");
        AppHarness.until(() -> rows(activity) >= 2);
        Object ad = activity.interstitialAd;
        assertNotNull(ad);

        // With an ad loaded, the tap starts nothing at once; the column opens only after the main
        // looper runs, and a fresh ad instance replaces the used one.
        activity.listView.performItemClick(activity.listView.getChildAt(1), 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertColumn(shadowOf(activity).getNextStartedActivity(), "102");
        assertNotNull(activity.interstitialAd);
        assertNotSame(ad, activity.interstitialAd);

        // Without an ad, the tap must start the column immediately, with no looper step.
        activity.interstitialAd = null;
        activity.listView.performItemClick(activity.listView.getChildAt(0), 0, 0);
        assertColumn(shadowOf(activity).getNextStartedActivity(), "101");
    }

    private static void assertColumn(Intent intent, String id) {
        assertEquals(Column.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    private static LatestColumns open() {
        // setup() runs the activity through create, start, resume and visible, so the load has
        // begun on return.
        return Robolectric.buildActivity(LatestColumns.class).setup().get();
    }

    /** Waits until the list shows the columns with these ids, in this order. */
    private static void waitFor(LatestColumns activity, String ids) throws Exception {
        AppHarness.until(() -> ids.equals(ids(activity.listView.getAdapter())));
    }

    /**
     * A null result keeps waitFor polling; otherwise the ids are joined by commas, e.g.
     * 101,102,103.
     */
    private static String ids(ListAdapter adapter) {
        if (adapter == null)
            return null;
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++)
            ids.append(i == 0 ? "" : ",").append(((ColumnItem) adapter.getItem(i)).id);
        return ids.toString();
    }

    /** The rows laid out; lets the frame clock run, which lays the list out. */
    private static int rows(LatestColumns activity) {
        // Advancing the main looper by 20 ms lets frame callbacks lay the list out; the child
        // count is the number of laid-out rows, not the adapter count.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return activity.listView.getChildCount();
    }

    private static ColumnItem item(LatestColumns activity, int position) {
        return (ColumnItem) activity.listView.getAdapter().getItem(position);
    }

    private static int badge(LatestColumns activity, int row) {
        // The row index is a child index, which equals the adapter position only while the list is
        // unscrolled.
        return activity.listView.getChildAt(row).findViewById(R.id.offline_available).getVisibility();
    }

    private static ImageView image(LatestColumns activity, int row) {
        return activity.listView.getChildAt(row).findViewById(R.id.author_img);
    }

    private static CacheEntry cached(String key) throws Exception {
        return AppHarness.offMain(() -> {
            // Builds a fresh handle to the same saved_lists_db file on every call.
            SavedListsDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SavedListsDatabase.class, "saved_lists_db").build();
            return db.savedListsDao().load(key);
        });
    }
}
