/*
 * Shows favourite columns stored in the local fav_col_db Room database. onCreate starts the banner
 * ad and then loads; onResume loads again, so the list is re-queried each time the screen returns
 * to the front. loadColumns builds the database once per activity instance and reads every row on
 * a worker thread. It then turns each row into a ColumnItem for ColumnListAdapter on the UI
 * thread, and a tap opens Column with that item's id. The pause, stop and destroy callbacks each
 * call helper.dismissProgress.
 */
package com.galdetro.urducolumns;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import c.b.c.h;

import app.columns.AdController;
import app.columns.ColumnItem;
import app.columns.ColumnListAdapter;
import app.columns.FavColumn;

import java.util.ArrayList;
import java.util.List;

public class FavColumnsList extends h {

    public ListView listView;
    public ArrayList<ColumnItem> columns;
    /**
     * Static, so all instances of this activity share it; every non-empty load swaps in a new
     * adapter.
     */
    public static ColumnListAdapter columnsAdapter;
    public AdController helper;
    /**
     * Only ever set to true here, so once the screen has been paused, each resume dismisses
     * progress.
     */
    public boolean wasPaused = false;
    public FavColumnsDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_columns_list);
        helper = new AdController(this, FavColumnsList.this);
        helper.loadBannerAd();
        loadColumns();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.dismissProgress();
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
        // Re-reads on every resume, including the first one right after onCreate, so changes made
        // on other screens show up.
        loadColumns();
        if(wasPaused)
            helper.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        helper.dismissProgress();
    }

    /**
     * Opens the database once, queries on a background thread and binds on the UI thread. An empty
     * result hides the list and shows col_list_empty instead.
     */
    public final void loadColumns() {
        if (database == null) {
            RoomDatabase.Builder<FavColumnsDatabase> builder = Room.databaseBuilder(getApplicationContext(), FavColumnsDatabase.class, "fav_col_db");
            // With no migrations given, a version change wipes and recreates the tables, losing
            // stored favourites.
            builder.fallbackToDestructiveMigration();
            database = builder.build();
        }
        // Room disallows main-thread queries by default, so the read runs on a new thread each
        // time; results are applied with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<FavColumn> columns = database.favColumnDao().getAll();
                if(!columns.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listView = findViewById(R.id.fav_column_list);
                            listView.setVisibility(View.VISIBLE);
                            findViewById(R.id.col_list_empty).setVisibility(View.GONE);
                            // Rebuilt from scratch on each load so rows aren't duplicated; the
                            // click handler indexes this same list that backs the adapter.
                            FavColumnsList.this.columns = new ArrayList<>();
                            for (FavColumn column : columns) {
                                // id, title, date, author and authorId must all be non-null,
                                // because toString is called on each; imageUrl is passed
                                // unchanged.
                                FavColumnsList.this.columns.add(new ColumnItem(column.id.toString(), column.title.toString(), column.date.toString(), column.author.toString(), column.authorId.toString(), "", column.imageUrl));
                            }
                            columnsAdapter = new ColumnListAdapter(FavColumnsList.this.columns, getApplicationContext(), FavColumnsList.this);
                            listView.setAdapter(columnsAdapter);
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapter, View v, int position,
                                                        long arg3) {
                                    ColumnItem column = FavColumnsList.this.columns.get(position);
                                    Intent intent = new Intent(FavColumnsList.this, Column.class);
                                    // The column's id is handed to Column as the "id" extra.
                                    intent.putExtra("id", column.id);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.fav_column_list).setVisibility(View.GONE);
                            findViewById(R.id.col_list_empty).setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }).start();
    }
}
