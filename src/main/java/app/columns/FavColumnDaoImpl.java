/*
 * Implements FavColumnDao with hand-bound SQLite statements over fav_columns_table on a Room
 * database. AddFavoriteRunnable, LoadFavoritesRunnable and RemoveFavoriteRunnable reach it through
 * favColumnDao(). Insert and delete run in their own transactions; the delete reuses one shared
 * compiled statement. getAll and findById map cursor rows into FavColumn objects. Every method
 * asserts it is off the main thread, which is why those callers are Runnables.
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
public final class FavColumnDaoImpl implements FavColumnDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<FavColumn> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public FavColumnDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<FavColumn>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores the default rowId of 0 as NULL. OR IGNORE skips a row that breaks a
        // table constraint instead of throwing. The parameter order is row_id, id, title, author,
        // author_id, author_image_url, date.
        return "INSERT OR IGNORE INTO `fav_columns_table` (`row_id`,`id`,`title`,`author`,`author_id`,`author_image_url`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavColumn value) {
        // Bind indices follow the column order in createQuery, so imageUrl goes to 6 and date to
        // 7, even though FavColumn's constructor lists date first.
        stmt.bindLong(1, value.rowId);
        // Each nullable field is bound with bindNull when null, because bindLong would throw
        // NullPointerException on unboxing a null Integer.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.author == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.author);
        }
        // A non-null authorId is widened from Integer to long by bindLong.
        if (value.authorId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.authorId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageUrl);
        }
        if (value.date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.date);
        }
      }
    };
    // The DELETE is compiled once and handed out through acquire and release, so repeated calls
    // share one statement.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM fav_columns_table WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(FavColumn article) {
    database.assertNotMainThread();
    // If insert throws, setTransactionSuccessful is skipped: endTransaction rolls the insert back
    // and the exception reaches the caller.
    database.beginTransaction();
    try {
      insertAdapter.insert(article);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(String id) {
    database.assertNotMainThread();
    SupportSQLiteStatement stmt = deleteStatement.acquire();
    // A null id binds NULL. Since id = NULL is never true in SQL, nothing is deleted. Otherwise,
    // every row with that id is removed.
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
      // The statement is released in finally, so a failed delete still returns it for the next
      // acquire.
      deleteStatement.release(stmt);
    }
  }

  @Override
  public List<FavColumn> getAll() {
    // Rows come back with the highest row_id first; for example, row_ids 2, 9 and 4 return as 9,
    // 4, 2.
    final String _sql = "SELECT * from fav_columns_table ORDER BY row_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotMainThread();
    // The cursor is opened outside the try; once it exists, finally closes it and releases the
    // query back to Room's pool, even if mapping throws.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the table has no such column, so a renamed
      // column fails here rather than reading index -1.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // An empty table yields an empty list, never null.
      final List<FavColumn> _result = new ArrayList<FavColumn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        // isNull is checked before getInt because getInt gives no null for a NULL value; a missing
        // id or authorId would otherwise become a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final Integer _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Arguments follow the constructor order, with date before imageUrl, the reverse of their
        // order in the table. Swapping them would silently exchange the two strings.
        final FavColumn _item = new FavColumn(_tmpId,_tmpTitle,_tmpAuthor,_tmpAuthorId,_tmpDate,_tmpImageUrl);
        // rowId is assigned after construction because the constructor has no parameter for it.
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
  public List<FavColumn> findById(String id) {
    final String _sql = "SELECT * from fav_columns_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // For example, findById("12") returns every row whose id equals 12, or an empty list if there
    // is none. LoadFavoritesRunnable only checks whether the list is empty.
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
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_image_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<FavColumn> _result = new ArrayList<FavColumn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final Integer _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final FavColumn _item = new FavColumn(_tmpId,_tmpTitle,_tmpAuthor,_tmpAuthorId,_tmpDate,_tmpImageUrl);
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
