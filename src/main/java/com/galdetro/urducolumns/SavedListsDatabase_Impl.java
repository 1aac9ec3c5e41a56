/*
 * Concrete Room database, at schema version 6, for one table, saved_lists_table. createOpenHelper
 * hands a RoomOpenHelper delegate to the configured SQLite helper factory. The delegate builds or
 * drops the table and, before use, compares its live shape with the expected columns and date
 * index. On open it starts the invalidation tracker that createInvalidationTracker builds for that
 * table. savedListsDao makes the DAO once per instance, and clearAllTables deletes all rows in a
 * transaction.
 */
package com.galdetro.urducolumns;

import android.content.Context;

import app.columns.CacheDao;
import app.columns.SavedListDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedListsDatabase_Impl extends SavedListsDatabase {
  /**
   * Volatile so that the lock-free read in savedListsDao never sees a partly built DAO.
   */
  public volatile CacheDao savedListsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 6 is the schema version the open helper compares with the file; the first hash passed after
    // the delegate is the same one written into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // row_id is the autoincrement key; date and columns are nullable text, and their names and
        // types must match onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_lists_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `columns` TEXT)");
        // Index on date, which onValidateSchema expects under this exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_lists_table_date` ON `saved_lists_table` (`date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first hash passed to RoomOpenHelper; a mismatch makes the open
        // check reject the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f2fb5e0358a35ce038fa1cf18270096')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Drops only saved_lists_table; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `saved_lists_table`");
        if (SavedListsDatabase_Impl.this.mCallbacks != null) {
          int _size = SavedListsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedListsDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (SavedListsDatabase_Impl.this.mCallbacks != null) {
          int _size = SavedListsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedListsDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Stores the database before the invalidation tracker and the listeners run.
        SavedListsDatabase_Impl.this.mDatabase = _db;
        // Starts change tracking on the newly opened database before the listeners receive onOpen.
        SavedListsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SavedListsDatabase_Impl.this.mCallbacks != null) {
          int _size = SavedListsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedListsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Three expected columns, matching the CREATE TABLE statement; row_id alone is not null,
        // with primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsSavedLists = new HashMap<String, TableInfo.Column>(3);
        _columnsSavedLists.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLists.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLists.put("columns", new TableInfo.Column("columns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedLists = new HashSet<TableInfo.Index>(1);
        _indicesSavedLists.add(new TableInfo.Index("index_saved_lists_table_date", false, Arrays.asList("date")));
        final TableInfo _infoSavedLists = new TableInfo("saved_lists_table", _columnsSavedLists, _foreignKeysSavedLists, _indicesSavedLists);
        // Reads the table's live columns, foreign keys and indices; any difference, including a
        // missing index_saved_lists_table_date, fails validation.
        final TableInfo _existingSavedLists = TableInfo.read(_db, "saved_lists_table");
        if (! _infoSavedLists.equals(_existingSavedLists)) {
          // Returns a failed result with the expected and found shapes, which stops the open.
          return new RoomOpenHelper.ValidationResult(false, "saved_lists_table(com.galdetro.urducolumns.SavedLists).\n"
                  + " Expected:\n" + _infoSavedLists + "\n"
                  + " Found:\n" + _existingSavedLists);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f2fb5e0358a35ce038fa1cf18270096", "9aede2135c92cfd493366b2683e33f95");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails here with IllegalArgumentException before the factory is called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration builds the helper; the open callback runs when the
    // database is opened through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    assertNotMainThread();
    beginTransaction();
    try {
      // Deletes rows only; the table, its index and room_master_table remain.
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `saved_lists_table`");
      setTransactionSuccessful();
    } finally {
      // Ends the transaction even if the delete throws; in that case the delete is rolled back
      // because setTransactionSuccessful was not reached.
      endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps mean there are no FTS shadow tables or views, so saved_lists_table is the only
    // tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_lists_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CacheDao needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Lazy, double-checked creation of one SavedListDaoImpl per database instance.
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
