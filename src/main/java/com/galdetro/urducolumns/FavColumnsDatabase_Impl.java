package com.galdetro.urducolumns;

import android.content.Context;

import c.t.h;
import c.t.j;

import app.columns.FavColumnDao;
import app.columns.FavColumnDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavColumnsDatabase_Impl extends FavColumnsDatabase {
    public volatile FavColumnDao _favColumnDao;

    @Override
    public c.v.a.c_2 e(c.t.c_2 configuration) {
        // Schema version 6. The hashes passed below must match the identity hash written into
        // room_master_table, or the open is rejected.
        final j _openCallback = new j(configuration, new j.a(6) {
                @Override
                public void a(c.v.a.b_2 _db) {
                    _db.g("CREATE TABLE IF NOT EXISTS `fav_columns_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `title` TEXT, `author` TEXT, `author_id` INTEGER, `author_image_url` TEXT, `date` TEXT)");
                    // Index on title. It must also be listed in the validation set, because that
                    // set is compared to the actual schema.
                    _db.g("CREATE INDEX IF NOT EXISTS `index_fav_columns_table_title` ON `fav_columns_table` (`title`)");
                    _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // Records the schema identity (id 42) so later opens can detect a schema that
                    // no longer matches.
                    _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '451f87a9e2423ce4d38620f6bd4801dc')");
                }

                @Override
                public void b(c.v.a.b_2 _db) {
                    // Destructive path: drops the only table. Saved favourites are lost when this
                    // runs.
                    _db.g("DROP TABLE IF EXISTS `fav_columns_table`");
                    if (FavColumnsDatabase_Impl.this.g != null) {
                        for (int _i = 0, _size = FavColumnsDatabase_Impl.this.g.size(); _i < _size; _i++) {
                            FavColumnsDatabase_Impl.this.g.get(_i).getClass();
                        }
                    }
                }

                @Override
                public void c(c.v.a.b_2 _db) {
                    if (FavColumnsDatabase_Impl.this.g != null) {
                        for (int _i = 0, _size = FavColumnsDatabase_Impl.this.g.size(); _i < _size; _i++) {
                            FavColumnsDatabase_Impl.this.g.get(_i).getClass();
                        }
                    }
                }

                @Override
                public void d(c.v.a.b_2 _db) {
                    // Stores the opened handle before the callbacks run, so they can see the
                    // database.
                    FavColumnsDatabase_Impl.this.a_4 = _db;
                    FavColumnsDatabase_Impl.this.k(_db);
                    if (FavColumnsDatabase_Impl.this.g != null) {
                        for (int _i = 0, _size = FavColumnsDatabase_Impl.this.g.size(); _i < _size; _i++) {
                            FavColumnsDatabase_Impl.this.g.get(_i).a(_db);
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
                    // Expected column layout. Column names, types, nullability and primary-key
                    // position must match the CREATE TABLE above exactly.
                    final HashMap<String, c.t.o.c_2.a> _columnsFavColumnsTable = new HashMap<String, c.t.o.c_2.a>(7);
                    _columnsFavColumnsTable.put("row_id", new c.t.o.c_2.a("row_id", "INTEGER", true, 1, null, 1));
                    _columnsFavColumnsTable.put("id", new c.t.o.c_2.a("id", "INTEGER", false, 0, null, 1));
                    _columnsFavColumnsTable.put("title", new c.t.o.c_2.a("title", "TEXT", false, 0, null, 1));
                    _columnsFavColumnsTable.put("author", new c.t.o.c_2.a("author", "TEXT", false, 0, null, 1));
                    _columnsFavColumnsTable.put("author_id", new c.t.o.c_2.a("author_id", "INTEGER", false, 0, null, 1));
                    _columnsFavColumnsTable.put("author_image_url", new c.t.o.c_2.a("author_image_url", "TEXT", false, 0, null, 1));
                    _columnsFavColumnsTable.put("date", new c.t.o.c_2.a("date", "TEXT", false, 0, null, 1));
                    final HashSet<c.t.o.c_2.b_2> _foreignKeysFavColumnsTable = new HashSet<c.t.o.c_2.b_2>(0);
                    final HashSet<c.t.o.c_2.d_2> _indicesFavColumnsTable = new HashSet<c.t.o.c_2.d_2>(1);
                    _indicesFavColumnsTable.add(new c.t.o.c_2.d_2("index_fav_columns_table_title", false, Arrays.asList("title")));
                    final c.t.o.c_2 _infoFavColumnsTable = new c.t.o.c_2("fav_columns_table", _columnsFavColumnsTable, _foreignKeysFavColumnsTable, _indicesFavColumnsTable);
                    final c.t.o.c_2 _existingFavColumnsTable = c.t.o.c_2.a(_db, "fav_columns_table");
                    // A mismatch reports both the expected and the found layout, and the open
                    // fails instead of working with a wrong table.
                    if (!_infoFavColumnsTable.equals(_existingFavColumnsTable)) {
                        return new j.b_2(false, "fav_columns_table(com.galdetro.urducolumns.FavColumns).\n"
                                + " Expected:\n" + _infoFavColumnsTable + "\n"
                                + " Found:\n" + _existingFavColumnsTable);
                    }
                    return new j.b_2(true, null);
                }
            }, "451f87a9e2423ce4d38620f6bd4801dc", "3fdc0a0af1b10156541a108a01772b64");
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
        // Lists fav_columns_table as the table to track. There are no shadow tables or views.
        return new h(this, _shadowTablesMap, _viewTables, "fav_columns_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavColumnDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public FavColumnDao favColumnDao() {
        // Double-checked lazy creation. The field is volatile, so a DAO built under the lock is
        // seen fully formed by other threads.
        if (_favColumnDao != null) {
            return _favColumnDao;
        } else {
            synchronized(this) {
                if(_favColumnDao == null) {
                    _favColumnDao = new FavColumnDaoImpl(this);
                }
                return _favColumnDao;
            }
        }
    }
}
