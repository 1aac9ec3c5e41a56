/*
 * Shows the favourite authors kept in the local fav_auth_db Room database. onCreate starts the
 * banner ad and then loads the list. onResume loads it again, so the rows are re-read each time
 * the screen comes to the front, including just after onCreate. loadAuthors builds the database
 * once per activity instance and reads all rows on a worker thread. It then either fills the
 * ListView through AuthorAdapter, with a tap handler that opens ColumnsByAuthor, or shows the
 * empty view. The pause, stop and destroy callbacks each call helper.dismissProgress.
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
import app.columns.AuthorItem;
import app.columns.AuthorAdapter;
import app.columns.FavAuthor;

import java.util.ArrayList;
import java.util.List;

public class FavAuthorsList extends h {

    public ListView listView;
    public ArrayList<AuthorItem> authors;
    /**
     * Static, so every instance of this activity shares it; each non-empty load replaces it with a
     * new adapter.
     */
    public static AuthorAdapter authorsAdapter;
    public AdController helper;
    /**
     * Set in onPause and never reset in this class, so after the first pause every later onResume
     * also calls dismissProgress.
     */
    public boolean wasPaused = false;
    /**
     * Null until the first loadAuthors call; after that the same instance serves every reload.
     */
    public FavAuthorsDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_authors_list);
        helper = new AdController(this, FavAuthorsList.this);
        helper.loadBannerAd();
        loadAuthors();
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
        // Runs on every resume, so favourites added or removed on another screen appear when the
        // user returns here.
        loadAuthors();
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
     * Opens the database on the calling thread the first time, then runs the query on a new thread
     * and posts the result back with runOnUiThread. Views are only touched on the UI thread.
     */
    public final void loadAuthors() {
        if (database == null) {
            RoomDatabase.Builder<FavAuthorsDatabase> builder = Room.databaseBuilder(getApplicationContext(), FavAuthorsDatabase.class, "fav_auth_db");
            // No migrations are supplied, so a schema version change drops and recreates the
            // tables and the stored favourites are lost.
            builder.fallbackToDestructiveMigration();
            database = builder.build();
        }
        // Room rejects queries on the main thread unless the builder allows them, so each call
        // starts its own thread; two overlapping loads each post their own result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An empty result hides the list and shows the auth_list_empty view.
                final List<FavAuthor> authors = database.favAuthorDao().getAll();
                if(!authors.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listView = findViewById(R.id.fav_authors_list);
                            listView.setVisibility(View.VISIBLE);
                            findViewById(R.id.auth_list_empty).setVisibility(View.GONE);
                            // A new list on each load keeps repeated loads from piling up
                            // duplicate rows; the adapter and the tap handler share this list, so
                            // a click position indexes the row that was tapped.
                            FavAuthorsList.this.authors = new ArrayList<>();
                            for (FavAuthor author : authors) {
                                // id and name must be non-null because toString is called on them;
                                // a null would throw a NullPointerException on the UI thread.
                                FavAuthorsList.this.authors.add(new AuthorItem(author.id.toString(), author.name.toString(), author.imageUrl));
                            }
                            authorsAdapter = new AuthorAdapter(FavAuthorsList.this.authors, getApplicationContext(), FavAuthorsList.this);
                            listView.setAdapter(authorsAdapter);
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapter, View v, int position,
                                                        long arg3) {
                                    AuthorItem author = FavAuthorsList.this.authors.get(position);
                                    Intent intent = new Intent(FavAuthorsList.this, ColumnsByAuthor.class);
                                    // The author's id goes to ColumnsByAuthor as the "id" extra.
                                    intent.putExtra("id", author.id);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.fav_authors_list).setVisibility(View.GONE);
                            findViewById(R.id.auth_list_empty).setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }).start();
    }

}
