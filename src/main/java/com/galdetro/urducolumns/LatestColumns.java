/*
 * Lists columns for one date, today by default. onCreate wires the title and error views, opens
 * saved_lists_db, and sets up datePicker with now's date and its time zone. It also sets the
 * old-columns and retry buttons, requests the native and interstitial ads, and loads today's list.
 * loadColumnsForDate clears the list and shows progress. It stores the requested date in year,
 * month and day so retry repeats it, sets the title, and starts a ColumnsLoader thread with a date
 * cache key. displayColumns builds the adapter, posts a ColumnsListBinder to the UI thread, and
 * can start a ColumnsCacheWriter thread under that key.
 */
package com.galdetro.urducolumns;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import c.b.c.h;
import c.m.a.j;
import c.m.a.r;

import com.android.volley.RequestQueue;

import d.c.b.c.a.f_2;
import d.c.b.c.a.l;
import d.e.a.d_2;
import d.e.a.e.g_2;
import d.e.a.e.k;

import app.columns.AdController;
import app.columns.ColumnItem;
import app.columns.ColumnListAdapter;
import app.columns.ColumnsCacheWriter;
import app.columns.ColumnsListBinder;
import app.columns.ColumnsLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class LatestColumns extends h implements g_2.b_2 {

    public RequestQueue requestQueue;
    public ListView listView;
    public ArrayList<ColumnItem> columns;
    /**
     * Static, so it outlives the activity that made it unless cleared; onDestroy sets it to null.
     */
    public static ColumnListAdapter columnsAdapter;
    public AdController helper;
    public boolean wasPaused = false;
    public TextView todayText, errorText;
    /**
     * Fixed when the activity object is made; the today check in loadColumnsForDate keeps
     * comparing against this day even if the clock passes midnight.
     */
    public final Calendar today = Calendar.getInstance();
    /**
     * month follows Calendar.MONTH and is 0-based, so January is 0.
     */
    public int year = today.get(Calendar.YEAR),
            month = today.get(Calendar.MONTH),
            day = today.get(Calendar.DAY_OF_MONTH);
    public SavedListsDatabase savedDatabase;
    public d.c.b.c.a.a0.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_columns);
        helper = new AdController(this, LatestColumns.this);

        // today's date text
        todayText = findViewById(R.id.today_columns_text);

        // error text
        errorText = findViewById(R.id.column_error_txt);

        // database
        RoomDatabase.Builder<SavedListsDatabase> builder = Room.databaseBuilder(getApplicationContext(), SavedListsDatabase.class, "saved_lists_db");
        // No migrations are supplied, so a schema version change drops and recreates the
        // saved-lists tables.
        builder.fallbackToDestructiveMigration();
        savedDatabase = builder.build();

        //get current date from calendar
        final Calendar now = Calendar.getInstance();
        // Read from a second Calendar and used only to seed the picker's initial and limit dates.
        final int mYear = now.get(Calendar.YEAR),
                mMonth = now.get(Calendar.MONTH),
                mDay = now.get(Calendar.DAY_OF_MONTH);

        // set up the date picker with today's date
        final g_2 datePicker = new g_2();
        Calendar initial = Calendar.getInstance(datePicker.m0());
        initial.set(Calendar.YEAR, mYear);
        initial.set(Calendar.MONTH, mMonth);
        initial.set(Calendar.DAY_OF_MONTH, mDay);
        datePicker.u0 = this;
        Calendar selected = (Calendar) initial.clone();
        d_2.b(selected);
        datePicker.t0 = selected;
        datePicker.W0 = null;
        // The selected calendar's time zone is applied to the picker's own calendars; g_2.p0, q0
        // and r0 are static, so every picker instance shares that setting.
        TimeZone timeZone = selected.getTimeZone();
        datePicker.X0 = timeZone;
        datePicker.t0.setTimeZone(timeZone);
        g_2.p0.setTimeZone(timeZone);
        g_2.q0.setTimeZone(timeZone);
        g_2.r0.setTimeZone(timeZone);
        // VERSION_1 is chosen below API 23 (M), VERSION_2 from 23 upward.
        datePicker.V0 = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? g_2.d_2.VERSION_1 : g_2.d_2.VERSION_2;
        k dateLimiter = datePicker.Z0;
        // A clone, so later changes to limitDate do not touch now.
        Calendar limitDate = (Calendar) now.clone();
        d_2.b(limitDate);
        dateLimiter.p = limitDate;
        d.e.a.e.i dayPickerGroup = datePicker.C0;
        if (dayPickerGroup != null) {
            dayPickerGroup.n_2.t0();
        }

        // Each tap shows the same datePicker instance, added under the tag "Datepickerdialog".
        findViewById(R.id.old_cols_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                j fragmentManager = k();
                datePicker.n0 = false;
                datePicker.o0 = true;
                r transaction = fragmentManager.a();
                transaction.b(datePicker, "Datepickerdialog");
                ((c.m.a.a) transaction).e(false);
            }
        });

        findViewById(R.id.error_retry_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the last date asked for, which is today only until another day is
                // picked.
                loadColumnsForDate(year, month, day);
            }
        });

        // load native ad
        helper.loadNativeAd();

        // list view
        listView = findViewById(R.id.list);

        if (interstitialAd != null) {
            interstitialAd.b(new d.c.b.c.a.k() {
                @Override
                public void c() {
                    // the shown ad is used up, load the next one
                    interstitialAd = null;
                    loadInterstitialAd();
                }

                @Override
                public void a() {
                }

                @Override
                public void b(d.c.b.c.a.a adError) {
                }
            });
        }
        // The ad result arrives later through the callbacks in loadInterstitialAd, so the column
        // load below is not held up by it.
        loadInterstitialAd();
        loadColumnsForDate(year, month, day);
    }

    /**
     * Requests an interstitial for the fullscreen_ad_unit_id resource with a default request; the
     * error callback clears interstitialAd and the success callback stores the loaded ad there.
     */
    public final void loadInterstitialAd() {
        f_2.a adRequestBuilder = new f_2.a();
        f_2 adRequest = new f_2(adRequestBuilder);
        d.c.b.c.a.a0.a.a(getApplicationContext(), getResources().getString(R.string.fullscreen_ad_unit_id), adRequest, new d.c.b.c.a.a0.b_2() {
            @Override
            public void a(l error) {
                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                // Assumes the loaded object is of type d.c.b.c.a.a0.a; any other type throws
                // ClassCastException.
                interstitialAd = (d.c.b.c.a.a0.a) ad;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.dismissProgress();
        // Cancels only the requests tagged "LatestColumns"; the null check covers the case where
        // no queue was set.
        if(requestQueue != null)
            requestQueue.cancelAll("LatestColumns");
        // The static adapter holds this activity, so it is let go with it.
        columnsAdapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        helper.dismissProgress();
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(wasPaused)
            helper.dismissProgress();
        // Redraws rows from the current adapter without starting another load.
        if(columnsAdapter != null)
            columnsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        helper.dismissProgress();
        if(requestQueue != null)
            requestQueue.cancelAll("LatestColumns");
    }

    /**
     * The date picker calls this with the chosen day. monthOfYear is 0-based, as month is here.
     */
    @Override
    public void a(g_2 picker, int year, int monthOfYear, int dayOfMonth) {
        // The picker's values pass straight through, keeping the 0-based month.
        loadColumnsForDate(year, monthOfYear, dayOfMonth);
    }

    public final void loadColumnsForDate(Integer year, Integer month, Integer day) {
        // The old adapter is removed and progress shown before the loader starts, so rows from the
        // previous date never appear under the new title.
        helper.hideErrorLayout();
        listView.setAdapter(null);
        listView.setVisibility(View.VISIBLE);
        helper.showProgress(getResources().getString(R.string.latest_columns_loading));

        // year, month and day keep the date asked for, so retry reloads it. Today's date keeps the
        // "today" title.
        this.year = year;
        this.month = month;
        this.day = day;
        // A match on all three parts keeps the plain today title; any other date gets a dated
        // title.
        if(today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) == day)
            todayText.setText(getString(R.string.todays_columns));
        else {
            // Adds 1 to the 0-based month for display, with no zero padding; day 7 of month index
            // 0 shows as "7-1-" followed by the year.
            String date = Integer.toString(month + 1);
            String displayDate = Integer.toString(day) + "-" + date + "-" + Integer.toString(year);
            todayText.setText(displayDate + " " + getString(R.string.date_columns));
        }

        // The key keeps the 0-based month and no padding, so it differs from the displayed text;
        // day 7 of month index 0 gives a key ending "-0-7".
        final String cacheKey = Integer.toString(year) + "-" + Integer.toString(month) + "-" + Integer.toString(day);
        // The network or cache work runs off the UI thread inside ColumnsLoader.
        Thread thread = new Thread(new ColumnsLoader(this, cacheKey, year, month, day, ""));
        thread.start();
    }

    /**
     * Can be called from any thread: the adapter is made here, but the ListView is only touched
     * inside the runnable posted with runOnUiThread. writeToCache is unboxed, so passing null
     * throws a NullPointerException. dismissProgress runs right after the binder is posted, not
     * after it finishes.
     */
    public void displayColumns(ArrayList<ColumnItem> latestColumns, String cacheKey, Boolean writeToCache) {
        columnsAdapter = new ColumnListAdapter(latestColumns, getApplicationContext(), LatestColumns.this);
        runOnUiThread(new ColumnsListBinder(LatestColumns.this, latestColumns));
        if(writeToCache) {
            // The cache write gets its own thread so it does not hold up this call.
            Thread writeThread = new Thread(new ColumnsCacheWriter(LatestColumns.this, latestColumns, cacheKey));
            writeThread.start();
        }
        helper.dismissProgress();
    }
}
