package com.galdetro.urducolumns;

import android.content.Context;

import c.t.h;
import c.t.j;

import app.columns.FavAuthorDao;
import app.columns.FavAuthorDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavAuthorsDatabase_Impl extends FavAuthorsDatabase {
    public volatile FavAuthorDao _favAuthorDao;

    @Override
    public c.v.a.c_2 e(c.t.c_2 configuration) {
        // Schema version 1. The hashes passed below must match the identity hash written into
        // room_master_table, or the open is rejected.
        final j _openCallback = new j(configuration, new j.a(1) {
                @Override
                public void a(c.v.a.b_2 _db) {
                    _db.g("CREATE TABLE IF NOT EXISTS `fav_authors_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `image_url` TEXT)");
                    _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c41e7a0d93b25f86e1d4a7c02b9f35e8')");
                }

                @Override
                public void b(c.v.a.b_2 _db) {
                    // Destructive path: drops the only table, and the saved favourites with it.
                    _db.g("DROP TABLE IF EXISTS `fav_authors_table`");
                    if (FavAuthorsDatabase_Impl.this.g != null) {
                        for (int _i = 0, _size = FavAuthorsDatabase_Impl.this.g.size(); _i < _size; _i++) {
                            FavAuthorsDatabase_Impl.this.g.get(_i).getClass();
                        }
                    }
                }

                @Override
                public void c(c.v.a.b_2 _db) {
                    if (FavAuthorsDatabase_Impl.this.g != null) {
                        for (int _i = 0, _size = FavAuthorsDatabase_Impl.this.g.size(); _i < _size; _i++) {
                            FavAuthorsDatabase_Impl.this.g.get(_i).getClass();
                        }
                    }
                }

                @Override
                public void d(c.v.a.b_2 _db) {
                    // Stores the opened handle before the callbacks run, so they can see the
                    // database.
                    FavAuthorsDatabase_Impl.this.a_4 = _db;
                    FavAuthorsDatabase_Impl.this.k(_db);
                    if (FavAuthorsDatabase_Impl.this.g != null) {
                        for (int _i = 0, _size = FavAuthorsDatabase_Impl.this.g.size(); _i < _size; _i++) {
                            FavAuthorsDatabase_Impl.this.g.get(_i).a(_db);
                        }
                    }
                }

                @Override
                public void e(c.v.a.b_2 _db) {
                }

                @Override
                public void f(c.v.a.b_2 _db) {
                    c.t.o.b_2.a(_db);
                }

                @Override
                public j.b_2 g(c.v.a.b_2 _db) {
                    // Expected column layout, matching the CREATE TABLE above exactly.
                    final HashMap<String, c.t.o.c_2.a> _columnsFavAuthorsTable = new HashMap<String, c.t.o.c_2.a>(4);
                    _columnsFavAuthorsTable.put("row_id", new c.t.o.c_2.a("row_id", "INTEGER", true, 1, null, 1));
                    _columnsFavAuthorsTable.put("id", new c.t.o.c_2.a("id", "INTEGER", false, 0, null, 1));
                    _columnsFavAuthorsTable.put("name", new c.t.o.c_2.a("name", "TEXT", false, 0, null, 1));
                    _columnsFavAuthorsTable.put("image_url", new c.t.o.c_2.a("image_url", "TEXT", false, 0, null, 1));
                    final HashSet<c.t.o.c_2.b_2> _foreignKeysFavAuthorsTable = new HashSet<c.t.o.c_2.b_2>(0);
                    final HashSet<c.t.o.c_2.d_2> _indicesFavAuthorsTable = new HashSet<c.t.o.c_2.d_2>(0);
                    final c.t.o.c_2 _infoFavAuthorsTable = new c.t.o.c_2("fav_authors_table", _columnsFavAuthorsTable, _foreignKeysFavAuthorsTable, _indicesFavAuthorsTable);
                    final c.t.o.c_2 _existingFavAuthorsTable = c.t.o.c_2.a(_db, "fav_authors_table");
                    // A mismatch reports both the expected and the found layout.
                    if (!_infoFavAuthorsTable.equals(_existingFavAuthorsTable)) {
                        return new j.b_2(false, "fav_authors_table(com.galdetro.urducolumns.FavAuthors).\n"
                                + " Expected:\n" + _infoFavAuthorsTable + "\n"
                                + " Found:\n" + _existingFavAuthorsTable);
                    }
                    return new j.b_2(true, null);
                }
            }, "c41e7a0d93b25f86e1d4a7c02b9f35e8", "7b3d90e2f5a14c68d0e9b2a713c5f4d6");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // The helper needs a context. A missing one fails early with a clear message.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final c.v.a.c_2.b_2 _sqliteConfig = new c.v.a.c_2.b_2(_context, _name, _openCallback, false);
        final c.v.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public h d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists fav_authors_table as the table to track. There are no shadow tables or views.
        return new h(this, _shadowTablesMap, _viewTables, "fav_authors_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavAuthorDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public FavAuthorDao favAuthorDao() {
        // Double-checked lazy creation, as in FavColumnsDatabase_Impl.
        if (_favAuthorDao != null) {
            return _favAuthorDao;
        } else {
            synchronized(this) {
                if(_favAuthorDao == null) {
                    _favAuthorDao = new FavAuthorDaoImpl(this);
                }
                return _favAuthorDao;
            }
        }
    }
}
