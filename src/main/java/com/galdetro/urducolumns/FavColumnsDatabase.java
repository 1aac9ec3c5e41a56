package com.galdetro.urducolumns;

import c.t.i;

import app.columns.FavColumnDao;

/**
 * Favourite columns database. The DAO comes from favColumnDao().
 */
public abstract class FavColumnsDatabase extends i {
    public abstract FavColumnDao favColumnDao();
}
