package com.galdetro.urducolumns;

import c.t.i;

import app.columns.SavedColumnDao;

/**
 * Saved columns database. The DAO comes from savedColumnDao().
 */
public abstract class SavedColumnsDatabase extends i {
    public abstract SavedColumnDao savedColumnDao();
}
