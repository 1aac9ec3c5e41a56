/*
 * Room database for favourite authors, with one table, fav_authors_table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates that table and writes the
 * identity hash. Room calls these hooks when it opens the database. clearAllTables empties the
 * table in a transaction. favAuthorDao hands out one lazily built FavAuthorDaoImpl per database
 * instance.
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

import app.columns.FavAuthorDao;
import app.columns.FavAuthorDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavAuthorsDatabase_Impl extends FavAuthorsDatabase {
    /**
     * volatile so that a thread taking the unlocked fast path in favAuthorDao sees a fully built
     * DAO.
     */
    public volatile FavAuthorDao _favAuthorDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The hashes passed below must match the identity hash written into
        // room_master_table, or the open is rejected.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                @Override
                public void createAllTables(SupportSQLiteDatabase _db) {
                    // row_id is the auto-assigned key. id, name and image_url are nullable, so one
                    // author can appear in several rows.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_authors_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `image_url` TEXT)");
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // room_master_table keeps a single row, keyed 42; INSERT OR REPLACE overwrites
                    // it rather than adding another.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c41e7a0d93b25f86e1d4a7c02b9f35e8')");
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase _db) {
                    // Destructive path: drops the only table, and the saved favourites with it.
                    _db.execSQL("DROP TABLE IF EXISTS `fav_authors_table`");
                    if (FavAuthorsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = FavAuthorsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            FavAuthorsDatabase_Impl.this.mCallbacks.get(_i).getClass();
                        }
                    }
                }

                @Override
                public void onCreate(SupportSQLiteDatabase _db) {
                    if (FavAuthorsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = FavAuthorsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            FavAuthorsDatabase_Impl.this.mCallbacks.get(_i).getClass();
                        }
                    }
                }

                @Override
                public void onOpen(SupportSQLiteDatabase _db) {
                    // mDatabase is set before the invalidation tracker starts, because the tracker
                    // works on this connection.
                    FavAuthorsDatabase_Impl.this.mDatabase = _db;
                    FavAuthorsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                    if (FavAuthorsDatabase_Impl.this.mCallbacks != null) {
                        for (int _i = 0, _size = FavAuthorsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                            // Registered callbacks get onOpen only after the tracker is ready.
                            FavAuthorsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                        }
                    }
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase _db) {
                }

                @Override
                public void onPreMigrate(SupportSQLiteDatabase _db) {
                    // Removes Room's FTS sync triggers before a migration runs.
                    DBUtil.dropFtsSyncTriggers(_db);
                }

                @Override
                public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                    // Expected column layout, matching the CREATE TABLE above exactly.
                    final HashMap<String, TableInfo.Column> _columnsFavAuthorsTable = new HashMap<String, TableInfo.Column>(4);
                    // The arguments are name, SQL type, not-null, primary-key position (1 for the
                    // only key column) and default value.
                    _columnsFavAuthorsTable.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                    // Nullable and not part of the key (position 0), matching the bare INTEGER and
                    // TEXT columns.
                    _columnsFavAuthorsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsFavAuthorsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsFavAuthorsTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    // Empty sets mean the table on disk must also have no foreign keys and no
                    // indices, or validation fails.
                    final HashSet<TableInfo.ForeignKey> _foreignKeysFavAuthorsTable = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> _indicesFavAuthorsTable = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoFavAuthorsTable = new TableInfo("fav_authors_table", _columnsFavAuthorsTable, _foreignKeysFavAuthorsTable, _indicesFavAuthorsTable);
                    final TableInfo _existingFavAuthorsTable = TableInfo.read(_db, "fav_authors_table");
                    // A mismatch reports both the expected and the found layout.
                    if (!_infoFavAuthorsTable.equals(_existingFavAuthorsTable)) {
                        return new RoomOpenHelper.ValidationResult(false, "fav_authors_table(com.galdetro.urducolumns.FavAuthors).\n"
                                + " Expected:\n" + _infoFavAuthorsTable + "\n"
                                + " Found:\n" + _existingFavAuthorsTable);
                    }
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }, "c41e7a0d93b25f86e1d4a7c02b9f35e8", "7b3d90e2f5a14c68d0e9b2a713c5f4d6");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            // A missing context stops the open before any SQLite helper is created.
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name from the configuration yields an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed on the
        // builder.
        assertNotMainThread();
        beginTransaction();
        try {
            // DELETE empties the rows but keeps the table and its schema, so no reopen or
            // migration follows.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `fav_authors_table`");
            setTransactionSuccessful();
        } finally {
            // endTransaction in finally rolls back the delete if setTransactionSuccessful was not
            // reached.
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists fav_authors_table as the table to track. There are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fav_authors_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // FavAuthorDao is listed with no type converters.
        _typeConvertersMap.put(FavAuthorDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public FavAuthorDao favAuthorDao() {
        // Double-checked lazy creation, as in FavColumnsDatabase_Impl.
        if (_favAuthorDao != null) {
            // Fast path: once built, the DAO is returned without taking the lock.
            return _favAuthorDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one FavAuthorDaoImpl.
                if(_favAuthorDao == null) {
                    _favAuthorDao = new FavAuthorDaoImpl(this);
                }
                return _favAuthorDao;
            }
        }
    }
}
