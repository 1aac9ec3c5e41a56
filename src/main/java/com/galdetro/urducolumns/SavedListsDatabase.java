/*
 * Abstract Room database whose one DAO accessor, savedListsDao, returns a CacheDao.
 */
package com.galdetro.urducolumns;

import androidx.room.RoomDatabase;

import app.columns.CacheDao;

public abstract class SavedListsDatabase extends RoomDatabase {
    public abstract CacheDao savedListsDao();
}
