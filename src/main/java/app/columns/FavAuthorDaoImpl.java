/*
 * Implements FavAuthorDao with hand-bound SQLite statements over fav_authors_table on a Room
 * database. Insert and delete each run in their own transaction; the delete reuses one compiled
 * statement, acquired and released on each call. The two queries map cursor rows back into
 * FavAuthor objects. Every method asserts it is not on the main thread, so callers must run them
 * in the background.
 */
package app.columns;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FavAuthorDaoImpl implements FavAuthorDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<FavAuthor> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public FavAuthorDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<FavAuthor>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default rowId of 0 into NULL, so a new FavAuthor does not store 0
        // as its row_id. OR IGNORE makes a row that breaks a table constraint be skipped silently
        // instead of throwing.
        return "INSERT OR IGNORE INTO `fav_authors_table` (`row_id`,`id`,`name`,`image_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavAuthor value) {
        // Bind indices 1 to 4 follow the column list in createQuery: row_id, id, name, image_url.
        stmt.bindLong(1, value.rowId);
        // Null fields go through bindNull because bindLong and bindString take no null, and
        // unboxing a null Integer would throw NullPointerException.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
      }
    };
    // The DELETE is compiled once and handed out through acquire and release, so repeated calls
    // reuse it.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM fav_authors_table WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(FavAuthor favAuthor) {
    // The insert runs inside a transaction; the finally always ends it, and it commits only if
    // setTransactionSuccessful() was reached.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertAdapter.insert(favAuthor);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(String id) {
    database.assertNotMainThread();
    SupportSQLiteStatement stmt = deleteStatement.acquire();
    // A null id binds NULL. Since id = NULL is never true in SQL, the delete then removes no rows.
    if (id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, id);
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws, so the next
      // acquire can reuse it.
      deleteStatement.release(stmt);
    }
  }

  @Override
  public List<FavAuthor> getAll() {
    // The highest row_id comes first; for example, rows 3, 7 and 5 are returned as 7, 5, 3.
    final String _sql = "SELECT * from fav_authors_table ORDER BY row_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotMainThread();
    // The cursor is opened before the try, so if the query throws there is nothing to close. Once
    // it is open, finally closes it and returns the statement to Room's pool.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException if the table lacks one of these
      // columns, instead of reading index -1.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // An empty table yields an empty list, never null.
      final List<FavAuthor> _result = new ArrayList<FavAuthor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        // isNull is checked first because getInt does not yield null for a NULL value, which would
        // turn a missing id into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final FavAuthor _item = new FavAuthor(_tmpId,_tmpName,_tmpImageUrl);
        // rowId is set after construction because the constructor has no parameter for it.
        _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavAuthor> findById(String id) {
    final String _sql = "SELECT * from fav_authors_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The mapping is the same as in getAll. A null id binds NULL and so matches no row, giving an
    // empty list.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final List<FavAuthor> _result = new ArrayList<FavAuthor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final FavAuthor _item = new FavAuthor(_tmpId,_tmpName,_tmpImageUrl);
        _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
