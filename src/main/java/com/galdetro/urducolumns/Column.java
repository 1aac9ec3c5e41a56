package com.galdetro.urducolumns;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import c.b.c.h;

import com.android.volley.RequestQueue;

import app.columns.AdController;
import app.columns.AddFavoriteRunnable;
import app.columns.ColumnDisplayUpdater;
import app.columns.FavoriteClickListener;
import app.columns.FetchColumnRunnable;
import app.columns.LoadFavoritesRunnable;
import app.columns.RemoveFavoriteRunnable;
import app.columns.SavedColumn;

/**
 * Shows one column, from its saved copy in "saved_col_db" or from the API. A column that comes
 * from the network is saved for offline reading; the fav label adds it to or removes it from
 * "fav_col_db".
 */
public class Column extends h {

    public String columnId;
    public String authorId;
    public String title;
    public String author;
    public String date;
    public String authorImageUrl;
    public FavColumnsDatabase favDatabase;
    public SavedColumnsDatabase savedDatabase;
    public AdController utils;
    public RequestQueue requestQueue;
    public View columnLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column);
        utils = new AdController(this, Column.this);
        columnLayout = findViewById(R.id.column_layout);
        // Null when the screen is started without the extra. It goes to FetchColumnRunnable
        // unchecked.
        String id = getIntent().getStringExtra("id");

        RoomDatabase.Builder<FavColumnsDatabase> favBuilder = Room.databaseBuilder(getApplicationContext(), FavColumnsDatabase.class, "fav_col_db");
        // On a schema version change with no migration, Room drops and recreates the tables, and
        // stored favourites are lost.
        favBuilder.fallbackToDestructiveMigration();
        favDatabase = favBuilder.build();
        RoomDatabase.Builder<SavedColumnsDatabase> savedBuilder = Room.databaseBuilder(getApplicationContext(), SavedColumnsDatabase.class, "saved_col_db");
        // The same rule applies to saved copies: a version change wipes the offline columns.
        savedBuilder.fallbackToDestructiveMigration();
        savedDatabase = savedBuilder.build();

        findViewById(R.id.fav).setOnClickListener(new FavoriteClickListener(this));
        utils.showProgress(getResources().getString(R.string.column_loading));
        // The load runs off the UI thread. showColumn then posts its view work back through
        // runOnUiThread.
        new Thread(new FetchColumnRunnable(this, id)).start();
    }

    @Override
    public void onStop() {
        super.onStop();
        utils.dismissProgress();
        // Only requests tagged "Column" are cancelled. requestQueue stays null until something
        // assigns it, hence the check.
        if(requestQueue != null)
            requestQueue.cancelAll("Column");
    }

    /**
     * Keeps the fields, fills the views on the UI thread, saves a column that came from the
     * network, then reads whether it is a favourite.
     */
    public void showColumn(final int id, final String title, final String text, final String author, final int authorId, final String authorImageUrl, final String date, Boolean fromNetwork) {
        // Ids arrive as ints and are kept as decimal strings, so 42 becomes "42", the form that
        // toggleFavorite passes to findById.
        this.columnId = Integer.toString(id);
        this.title = title;
        this.author = author;
        this.authorId = Integer.toString(authorId);
        this.date = date;
        this.authorImageUrl = authorImageUrl;
        // View updates go through runOnUiThread because showColumn can be called off the UI
        // thread.
        runOnUiThread(new ColumnDisplayUpdater(this, title, text, author, date));
        // fromNetwork must not be null, because unboxing a null Boolean throws
        // NullPointerException.
        if(fromNetwork) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Room refuses queries on the main thread by default, so the insert gets its
                    // own thread.
                    savedDatabase.savedColumnDao().insert(new SavedColumn(id, title, date, authorId, author, authorImageUrl, text));
                }
            }).start();
        }
        // Started without waiting for the save thread, so the two run in either order.
        new Thread(new LoadFavoritesRunnable(this)).start();
    }

    /**
     * Adds the column to the favourites when it is not one yet, else removes it, and flips the
     * label on the UI thread.
     */
    public void toggleFavorite(final String id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // findById returns the matching rows. Any row at all means the column is already a
                // favourite.
                final boolean isFavorite = !favDatabase.favColumnDao().findById(id).isEmpty();
                // The add or remove runs synchronously on this worker thread, before the label
                // changes.
                if(isFavorite)
                    new RemoveFavoriteRunnable(Column.this).run();
                else
                    new AddFavoriteRunnable(Column.this).run();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView fav = findViewById(R.id.fav);
                        // The label names the action of the next tap: R.string.fav after a
                        // removal, R.string.fav_remove after an add.
                        fav.setText(getResources().getString(isFavorite ? R.string.fav : R.string.fav_remove));
                    }
                });
            }
        }).start();
    }
}
