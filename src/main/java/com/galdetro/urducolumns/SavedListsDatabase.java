package com.galdetro.urducolumns;

import c.t.i;

import app.columns.CacheDao;

/**
 * Declares the single DAO accessor that the generated subclass implements.
 */
public abstract class SavedListsDatabase extends i {
    public abstract CacheDao savedListsDao();
}
