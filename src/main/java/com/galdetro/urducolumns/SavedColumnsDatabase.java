/*
 * Abstract Room database whose one member returns the SavedColumnDao.
 */
package com.galdetro.urducolumns;

import androidx.room.RoomDatabase;

import app.columns.SavedColumnDao;

public abstract class SavedColumnsDatabase extends RoomDatabase {
    public abstract SavedColumnDao savedColumnDao();
}
