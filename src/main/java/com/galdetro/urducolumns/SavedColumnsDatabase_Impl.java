package com.galdetro.urducolumns;

import android.content.Context;

import app.columns.SavedColumnDao;
import app.columns.SavedColumnDaoImpl;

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
 * Room-style database holding one table, saved_columns_table; opening runs through the callback
 * built in e and checks the schema against a fixed identity hash.
 */
public final class SavedColumnsDatabase_Impl extends SavedColumnsDatabase {
  public volatile SavedColumnDao savedColumnsDao;

  @Override
  public c.v.a.c_2 e(c.t.c_2 configuration) {
    // The 7 passed here is the schema version; raising it without matching the hashes and table
    // definitions makes the open check in g fail.
    final j _openCallback = new j(configuration, new j.a(7) {
      @Override
      public void a(final c.v.a.b_2 _db) {
        // row_id is the autoincrement key, so the same id may be stored more than once; id is only
        // indexed, not unique.
        _db.g("CREATE TABLE IF NOT EXISTS `saved_columns_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `title` TEXT, `date` TEXT, `authorId` INTEGER, `authorName` TEXT, `content` TEXT, `authorImageUrl` TEXT)");
        _db.g("CREATE INDEX IF NOT EXISTS `index_saved_columns_table_id` ON `saved_columns_table` (`id`)");
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash, which must equal the first hash
        // passed to j below.
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '778f3d325a131d14e23b9c4f309c4685')");
      }

      @Override
      public void b(final c.v.a.b_2 _db) {
        // Dropping runs before listeners are visited, so the table is gone by the time they see
        // it.
        _db.g("DROP TABLE IF EXISTS `saved_columns_table`");
        if (SavedColumnsDatabase_Impl.this.g != null) {
          int _size = SavedColumnsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedColumnsDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(final c.v.a.b_2 _db) {
        if (SavedColumnsDatabase_Impl.this.g != null) {
          int _size = SavedColumnsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedColumnsDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final c.v.a.b_2 _db) {
        // The open database is stored before k and the listeners run, so they can reach it through
        // this instance.
        SavedColumnsDatabase_Impl.this.a_4 = _db;
        SavedColumnsDatabase_Impl.this.k(_db);
        if (SavedColumnsDatabase_Impl.this.g != null) {
          int _size = SavedColumnsDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedColumnsDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final c.v.a.b_2 _db) {
      }

      @Override
      public void f(final c.v.a.b_2 _db) {
        // Runs before migration; the helper call is given the open database.
        c.t.o.b_2.a(_db);
      }

      // Rebuilds the expected schema and compares it with what SQLite reports; any difference in
      // columns, types, key or the id index returns false with both listings in the message.
      @Override
      public j.b_2 g(final c.v.a.b_2 _db) {
        final HashMap<String, c.t.o.c_2.a> _columnsSavedColumns = new HashMap<String, c.t.o.c_2.a>(8);
        // The true and 1 mark row_id as the non-null first primary key column; every other column
        // is nullable and not part of the key.
        _columnsSavedColumns.put("row_id", new c.t.o.c_2.a("row_id", "INTEGER", true, 1, null, 1));
        _columnsSavedColumns.put("id", new c.t.o.c_2.a("id", "INTEGER", false, 0, null, 1));
        _columnsSavedColumns.put("title", new c.t.o.c_2.a("title", "TEXT", false, 0, null, 1));
        _columnsSavedColumns.put("date", new c.t.o.c_2.a("date", "TEXT", false, 0, null, 1));
        _columnsSavedColumns.put("authorId", new c.t.o.c_2.a("authorId", "INTEGER", false, 0, null, 1));
        _columnsSavedColumns.put("authorName", new c.t.o.c_2.a("authorName", "TEXT", false, 0, null, 1));
        _columnsSavedColumns.put("content", new c.t.o.c_2.a("content", "TEXT", false, 0, null, 1));
        _columnsSavedColumns.put("authorImageUrl", new c.t.o.c_2.a("authorImageUrl", "TEXT", false, 0, null, 1));
        final HashSet<c.t.o.c_2.b_2> _foreignKeysSavedColumns = new HashSet<c.t.o.c_2.b_2>(0);
        final HashSet<c.t.o.c_2.d_2> _indicesSavedColumns = new HashSet<c.t.o.c_2.d_2>(1);
        _indicesSavedColumns.add(new c.t.o.c_2.d_2("index_saved_columns_table_id", false, Arrays.asList("id")));
        final c.t.o.c_2 _infoSavedColumns = new c.t.o.c_2("saved_columns_table", _columnsSavedColumns, _foreignKeysSavedColumns, _indicesSavedColumns);
        final c.t.o.c_2 _existingSavedColumns = c.t.o.c_2.a(_db, "saved_columns_table");
        if (! _infoSavedColumns.equals(_existingSavedColumns)) {
          return new j.b_2(false, "saved_columns_table(com.galdetro.urducolumns.SavedColumns).\n"
                  + " Expected:\n" + _infoSavedColumns + "\n"
                  + " Found:\n" + _existingSavedColumns);
        }
        return new j.b_2(true, null);
      }
    }, "778f3d325a131d14e23b9c4f309c4685", "4a091d925e6e4b9405912d5561cb605f");
    // The context is checked only after the callback is built, so a null context still fails
    // before any helper is created.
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
    return new h(this, _shadowTablesMap, _viewTables, "saved_columns_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SavedColumnDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation; volatile on the field lets the unlocked read see a fully built
   * DAO, and at most one is created.
   */
  @Override
  public SavedColumnDao savedColumnDao() {
    if (savedColumnsDao != null) {
      return savedColumnsDao;
    } else {
      synchronized(this) {
        if(savedColumnsDao == null) {
          savedColumnsDao = new SavedColumnDaoImpl(this);
        }
        return savedColumnsDao;
      }
    }
  }
}
