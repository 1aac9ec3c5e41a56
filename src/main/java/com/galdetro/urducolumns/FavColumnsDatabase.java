/*
 * Abstract Room database for favourite columns, exposing one DAO accessor.
 */
package com.galdetro.urducolumns;

import androidx.room.RoomDatabase;

import app.columns.FavColumnDao;

public abstract class FavColumnsDatabase extends RoomDatabase {
    public abstract FavColumnDao favColumnDao();
}
