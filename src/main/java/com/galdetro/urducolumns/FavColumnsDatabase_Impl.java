/*
 * Concrete Room database behind FavColumnsDatabase. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops and checks the single fav_columns_table at schema version 6, and hands
 * that callback to the configured SQLite open helper factory. On each open, the delegate stores
 * the connection and starts the invalidation tracker, which watches fav_columns_table for writes.
 * clearAllTables empties that table in a transaction off the main thread. favColumnDao creates one
 * DAO per database instance, lazily and under a lock.
 */
package com.galdetro.urducolumns;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
    /**
     * Volatile so that the unlocked read in favColumnDao sees a fully built DAO published by
     * another thread.
     */
    public volatile FavColumnDao _favColumnDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 6 is the schema version; when the file's stored version differs, Room migrates, or, with
        // fallbackToDestructiveMigration as the list screen sets, calls dropAllTables and then
        // createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
                @Override
                public void createAllTables(SupportSQLiteDatabase _db) {
                    // row_id is the only NOT NULL column; every other column may hold null, which
                    // matches the notNull false flags checked in onValidateSchema.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_columns_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `title` TEXT, `author` TEXT, `author_id` INTEGER, `author_image_url` TEXT, `date` TEXT)");
                    // This index must match the Index declared in onValidateSchema, or the schema
                    // check on open fails.
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_fav_columns_table_title` ON `fav_columns_table` (`title`)");
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // The hash stored here is the same string passed as the expected identity hash
                    // below; Room compares the two on open to catch schema changes made without a
                    // version bump.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '451f87a9e2423ce4d38620f6bd4801dc')");
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase _db) {
                    _db.execSQL("DROP TABLE IF EXISTS `fav_columns_table`");
                    if (FavColumnsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = FavColumnsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            FavColumnsDatabase_Impl.this.mCallbacks.get(_i).getClass();
                        }
                    }
                }

                @Override
                public void onCreate(SupportSQLiteDatabase _db) {
                    if (FavColumnsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = FavColumnsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            FavColumnsDatabase_Impl.this.mCallbacks.get(_i).getClass();
                        }
                    }
                }

                @Override
                public void onOpen(SupportSQLiteDatabase _db) {
                    // The connection is stored and the tracker set up before the registered
                    // callbacks' onOpen run.
                    FavColumnsDatabase_Impl.this.mDatabase = _db;
                    FavColumnsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                    if (FavColumnsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = FavColumnsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            FavColumnsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                        }
                    }
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase _db) {
                }

                @Override
                public void onPreMigrate(SupportSQLiteDatabase _db) {
                    // Runs before any migration step; this schema declares no FTS tables.
                    DBUtil.dropFtsSyncTriggers(_db);
                }

                @Override
                public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                    // Expected shape of the table, built column by column as name, SQL type,
                    // notNull, primary-key position and default; for example row_id is INTEGER,
                    // notNull true, position 1, while every other column is nullable with position
                    // 0.
                    final HashMap<String, TableInfo.Column> _columnsFavColumnsTable = new HashMap<String, TableInfo.Column>(7);
                    _columnsFavColumnsTable.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsFavColumnsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsFavColumnsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsFavColumnsTable.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsFavColumnsTable.put("author_id", new TableInfo.Column("author_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsFavColumnsTable.put("author_image_url", new TableInfo.Column("author_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsFavColumnsTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    final HashSet<TableInfo.ForeignKey> _foreignKeysFavColumnsTable = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesFavColumnsTable = new HashSet<TableInfo.Index>(1);
                    _indicesFavColumnsTable.add(new TableInfo.Index("index_fav_columns_table_title", false, Arrays.asList("title")));
                    final TableInfo _infoFavColumnsTable = new TableInfo("fav_columns_table", _columnsFavColumnsTable, _foreignKeysFavColumnsTable, _indicesFavColumnsTable);
                    // Reads the table's actual shape from the opened file; any difference in
                    // columns, foreign keys or indices makes equals return false.
                    final TableInfo _existingFavColumnsTable = TableInfo.read(_db, "fav_columns_table");
                    if (!_infoFavColumnsTable.equals(_existingFavColumnsTable)) {
                        // A false result stops the open, and Room reports this text listing the
                        // expected and found shapes side by side.
                        return new RoomOpenHelper.ValidationResult(false, "fav_columns_table(com.galdetro.urducolumns.FavColumns).\n"
                                + " Expected:\n" + _infoFavColumnsTable + "\n"
                                + " Found:\n" + _existingFavColumnsTable);
                    }
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }, "451f87a9e2423ce4d38620f6bd4801dc", "3fdc0a0af1b10156541a108a01772b64");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // The SQLite open helper configuration is built from this context, so a null context is
        // rejected here.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name gives an in-memory database; the list screen passes "fav_col_db".
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        assertNotMainThread();
        // endTransaction sits in finally, so the delete commits only when setTransactionSuccessful
        // was reached and is rolled back if execSQL throws.
        beginTransaction();
        try {
            // Rows are deleted but the table stays, and AUTOINCREMENT keeps its counter, so new
            // row_id values continue above the highest one used before.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `fav_columns_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty and the tracker
        // watches fav_columns_table alone.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fav_columns_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(FavColumnDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public FavColumnDao favColumnDao() {
        // Fast path with no lock once the DAO exists.
        if (_favColumnDao != null) {
            return _favColumnDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads racing on first use both get the
                // same DAO.
                if(_favColumnDao == null) {
                    _favColumnDao = new FavColumnDaoImpl(this);
                }
                return _favColumnDao;
            }
        }
    }
}
