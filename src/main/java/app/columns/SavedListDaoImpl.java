/*
 * Implements CacheDao over saved_lists_table, mapping CacheEntry.rowId, key and content to the
 * row_id, date and columns columns. save writes one entry inside a transaction through a single
 * insertion adapter built in the constructor; load binds a key into a one-parameter query and
 * turns at most the first matching row back into a CacheEntry. Both assert they are not on the
 * main thread before touching the database.
 */
package app.columns;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SavedListDaoImpl implements CacheDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CacheEntry> __insertionAdapterOfCacheEntry;

  public SavedListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntry = new EntityInsertionAdapter<CacheEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif sends a rowId of 0 as NULL, so an entry not yet saved does not claim id 0; OR
        // REPLACE overwrites a row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `saved_lists_table` (`row_id`,`date`,`columns`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheEntry value) {
        stmt.bindLong(1, value.rowId);
        // Null strings are bound explicitly as SQL NULL rather than passed to bindString.
        if (value.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.key);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
      }
    };
  }

  @Override
  public void save(CacheEntry entry) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    // endTransaction() sits in finally so it runs even when the insert throws.
    // setTransactionSuccessful() is reached only after a successful insert.
    try {
      __insertionAdapterOfCacheEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CacheEntry load(final String key) {
    final String _sql = "SELECT * from saved_lists_table WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and because date = NULL is never true in SQL, load then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "columns");
      final CacheEntry _result;
      // Only the first row is read and no match gives null; rowId is assigned after construction
      // because the constructor takes only key and content.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result = new CacheEntry(_tmpKey,_tmpContent);
        _result.rowId = _cursor.getLong(_cursorIndexOfRowId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
