package com.galdetro.urducolumns;

import androidx.room.RoomDatabase;

import app.columns.FavAuthorDao;

/**
 * Favourite authors database. The DAO comes from favAuthorDao().
 */
public abstract class FavAuthorsDatabase extends RoomDatabase {
    /**
     * FavAuthorsDatabase_Impl supplies the body and creates a single DAO lazily.
     */
    public abstract FavAuthorDao favAuthorDao();
}
