package com.galdetro.urducolumns;

import c.t.i;

import app.columns.FavAuthorDao;

/**
 * Favourite authors database. The DAO comes from favAuthorDao().
 */
public abstract class FavAuthorsDatabase extends i {
    public abstract FavAuthorDao favAuthorDao();
}
