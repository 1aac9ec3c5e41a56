/*
 * Concrete Room database for saved columns. createOpenHelper wraps a delegate in a RoomOpenHelper
 * and passes it to the configured SQLite helper factory. The delegate creates or drops
 * saved_columns_table and checks the table's live shape against the expected columns and index. On
 * open it stores the database and starts the invalidation tracker that createInvalidationTracker
 * builds over the same table. savedColumnDao creates the DAO on first use and returns that
 * instance afterwards, and clearAllTables empties the table inside a transaction.
 */
package com.galdetro.urducolumns;

import android.content.Context;

import app.columns.SavedColumnDao;
import app.columns.SavedColumnDaoImpl;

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

/**
 * Room-style database holding one table, saved_columns_table; opening runs through the callback
 * built in createOpenHelper and checks the schema against a fixed identity hash.
 */
public final class SavedColumnsDatabase_Impl extends SavedColumnsDatabase {
  /**
   * Volatile so that the unlocked null check in savedColumnDao sees a fully built DAO once another
   * thread has assigned it.
   */
  public volatile SavedColumnDao savedColumnsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed here is the schema version; raising it without matching the hashes and table
    // definitions makes the open check in onValidateSchema fail.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // row_id is the autoincrement key, while id is a separate nullable integer; every column
        // and type here must match the TableInfo built in onValidateSchema, or validation rejects
        // the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_columns_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `title` TEXT, `date` TEXT, `authorId` INTEGER, `authorName` TEXT, `content` TEXT, `authorImageUrl` TEXT)");
        // The index name and its single column, id, must match the TableInfo.Index expected in
        // onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_columns_table_id` ON `saved_columns_table` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash, which must equal the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '778f3d325a131d14e23b9c4f309c4685')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table and its stored hash stay.
        _db.execSQL("DROP TABLE IF EXISTS `saved_columns_table`");
        if (SavedColumnsDatabase_Impl.this.mCallbacks != null) {
          int _size = SavedColumnsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedColumnsDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (SavedColumnsDatabase_Impl.this.mCallbacks != null) {
          int _size = SavedColumnsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedColumnsDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker and the listeners run, so
        // they can reach it through this instance.
        SavedColumnsDatabase_Impl.this.mDatabase = _db;
        SavedColumnsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SavedColumnsDatabase_Impl.this.mCallbacks != null) {
          int _size = SavedColumnsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SavedColumnsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
        // Describes the expected shape of the table; there are eight columns, so the map is sized
        // to 8.
        final HashMap<String, TableInfo.Column> _columnsSavedColumns = new HashMap<String, TableInfo.Column>(8);
        // row_id is the only column marked not null and the only one with a primary key position,
        // 1; all the others have position 0 and no default.
        _columnsSavedColumns.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedColumns.put("authorId", new TableInfo.Column("authorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedColumns.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedColumns.put("authorImageUrl", new TableInfo.Column("authorImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedColumns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedColumns = new HashSet<TableInfo.Index>(1);
        _indicesSavedColumns.add(new TableInfo.Index("index_saved_columns_table_id", false, Arrays.asList("id")));
        final TableInfo _infoSavedColumns = new TableInfo("saved_columns_table", _columnsSavedColumns, _foreignKeysSavedColumns, _indicesSavedColumns);
        // Reads the columns, foreign keys and indices actually present in the open file; equals
        // compares all three against the expected TableInfo.
        final TableInfo _existingSavedColumns = TableInfo.read(_db, "saved_columns_table");
        if (! _infoSavedColumns.equals(_existingSavedColumns)) {
          // A mismatch returns a failed result whose message shows both shapes, which stops the
          // open rather than using a table with the wrong layout.
          return new RoomOpenHelper.ValidationResult(false, "saved_columns_table(com.galdetro.urducolumns.SavedColumns).\n"
                  + " Expected:\n" + _infoSavedColumns + "\n"
                  + " Found:\n" + _existingSavedColumns);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "778f3d325a131d14e23b9c4f309c4685", "4a091d925e6e4b9405912d5561cb605f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Checked before the SQLite configuration is built, so a missing context fails here with
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name from the configuration makes the SQLite helper open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread before the transaction opens.
    assertNotMainThread();
    beginTransaction();
    try {
      // DELETE empties the table but keeps its schema and the room_master_table hash, unlike
      // dropAllTables.
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `saved_columns_table`");
      setTransactionSuccessful();
    } finally {
      // In finally so the transaction always ends; if execSQL throws, setTransactionSuccessful is
      // skipped and the delete is rolled back.
      endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so the tracker watches
    // saved_columns_table alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_columns_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(SavedColumnDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SavedColumnDao savedColumnDao() {
    // Fast path without locking; the second null check under the lock stops two threads that both
    // saw null from each creating a DAO.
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
