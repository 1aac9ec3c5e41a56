package com.galdetro.urducolumns;

import android.content.Context;

import app.columns.CacheDao;
import app.columns.SavedListDaoImpl;

import c.t.h;
import c.t.j;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Same layout as SavedColumnsDatabase_Impl, but with schema version 6, its own identity hash, and
 * the single table saved_lists_table.
 */
public final class SavedListsDatabase_Impl extends SavedListsDatabase {
  public volatile CacheDao savedListsDao;

  @Override
  public c.v.a.c_2 e(c.t.c_2 configuration) {
    final j _openCallback = new j(configuration, new j.a(6) {
      @Override
      public void a(final c.v.a.b_2 _db) {
        // The columns field is plain TEXT, so any list structure stored there is serialized by the
        // caller.
        _db.g("CREATE TABLE IF NOT EXISTS `saved_lists_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `columns` TEXT)");
        // The date index is not unique, so several rows may share one date.
        _db.g("CREATE INDEX IF NOT EXISTS `index_saved_lists_table_date` ON `saved_lists_table` (`date`)");
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first hash passed to j; a mismatch makes the open check reject
        // the file.
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f2fb5e0358a35ce038fa1cf18270096')");
      }

      @Override
      public void b(final c.v.a.b_2 _db) {
        // Drops the only data table; listeners are visited afterwards.
        _db.g("DROP TABLE IF EXISTS `saved_lists_table`");
        if (SavedListsDatabase_Impl.this.g != null) {
          int _size = SavedListsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedListsDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(final c.v.a.b_2 _db) {
        if (SavedListsDatabase_Impl.this.g != null) {
          int _size = SavedListsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedListsDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final c.v.a.b_2 _db) {
        // Stores the database before k and the listeners run.
        SavedListsDatabase_Impl.this.a_4 = _db;
        SavedListsDatabase_Impl.this.k(_db);
        if (SavedListsDatabase_Impl.this.g != null) {
          int _size = SavedListsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedListsDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final c.v.a.b_2 _db) {
      }

      @Override
      public void f(final c.v.a.b_2 _db) {
        c.t.o.b_2.a(_db);
      }

      // Expects three columns and the date index exactly; an extra column or a missing index fails
      // the open with both schemas listed.
      @Override
      public j.b_2 g(final c.v.a.b_2 _db) {
        final HashMap<String, c.t.o.c_2.a> _columnsSavedLists = new HashMap<String, c.t.o.c_2.a>(3);
        _columnsSavedLists.put("row_id", new c.t.o.c_2.a("row_id", "INTEGER", true, 1, null, 1));
        _columnsSavedLists.put("date", new c.t.o.c_2.a("date", "TEXT", false, 0, null, 1));
        _columnsSavedLists.put("columns", new c.t.o.c_2.a("columns", "TEXT", false, 0, null, 1));
        final HashSet<c.t.o.c_2.b_2> _foreignKeysSavedLists = new HashSet<c.t.o.c_2.b_2>(0);
        final HashSet<c.t.o.c_2.d_2> _indicesSavedLists = new HashSet<c.t.o.c_2.d_2>(1);
        _indicesSavedLists.add(new c.t.o.c_2.d_2("index_saved_lists_table_date", false, Arrays.asList("date")));
        final c.t.o.c_2 _infoSavedLists = new c.t.o.c_2("saved_lists_table", _columnsSavedLists, _foreignKeysSavedLists, _indicesSavedLists);
        final c.t.o.c_2 _existingSavedLists = c.t.o.c_2.a(_db, "saved_lists_table");
        if (! _infoSavedLists.equals(_existingSavedLists)) {
          return new j.b_2(false, "saved_lists_table(com.galdetro.urducolumns.SavedLists).\n"
                  + " Expected:\n" + _infoSavedLists + "\n"
                  + " Found:\n" + _existingSavedLists);
        }
        return new j.b_2(true, null);
      }
    }, "9f2fb5e0358a35ce038fa1cf18270096", "9aede2135c92cfd493366b2683e33f95");
    // The name may be null; only the context is required here.
    final Context _context = configuration.b;
    final String _name = configuration.c;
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
    return new h(this, _shadowTablesMap, _viewTables, "saved_lists_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Lazy, double-checked creation of one CacheDaoImpl per database instance.
   */
  @Override
  public CacheDao savedListsDao() {
    if (savedListsDao != null) {
      return savedListsDao;
    } else {
      synchronized(this) {
        if(savedListsDao == null) {
          savedListsDao = new SavedListDaoImpl(this);
        }
        return savedListsDao;
      }
    }
  }
}
