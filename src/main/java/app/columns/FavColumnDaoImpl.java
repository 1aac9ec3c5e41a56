package app.columns;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FavColumnDaoImpl implements FavColumnDao {
  public final c.t.i database;

  public final c.t.e_2<FavColumn> insertAdapter;

  public final c.t.m deleteStatement;

  public FavColumnDaoImpl(c.t.i __db) {
    this.database = __db;
    this.insertAdapter = new c.t.e_2<FavColumn>(__db) {
      @Override
      public String c() {
        // Column list order differs from FavColumn's field order; binding indexes must follow this
        // string.
        return "INSERT OR IGNORE INTO `fav_columns_table` (`row_id`,`id`,`title`,`author`,`author_id`,`author_image_url`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void e(c.v.a.f_2 stmt, FavColumn value) {
        stmt.v(1, value.rowId);
        if (value.id == null) {
          stmt.m(2);
        } else {
          stmt.v(2, value.id);
        }
        if (value.title == null) {
          stmt.m(3);
        } else {
          stmt.h(3, value.title);
        }
        if (value.author == null) {
          stmt.m(4);
        } else {
          stmt.h(4, value.author);
        }
        if (value.authorId == null) {
          stmt.m(5);
        } else {
          stmt.v(5, value.authorId);
        }
        // Index 6 is author_image_url and 7 is date, matching the SQL rather than the constructor
        // order.
        if (value.imageUrl == null) {
          stmt.m(6);
        } else {
          stmt.h(6, value.imageUrl);
        }
        if (value.date == null) {
          stmt.m(7);
        } else {
          stmt.h(7, value.date);
        }
      }
    };
    this.deleteStatement = new c.t.m(__db) {
      @Override
      public String c() {
        return "DELETE FROM fav_columns_table WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(FavColumn article) {
    // Same transaction pattern as the author insert: commit only after a successful insert.
    database.b();
    database.c();
    try {
      insertAdapter.f(article);
      database.n();
    } finally {
      database.f();
    }
  }

  /**
   * NULL id deletes nothing; the statement is released for reuse in finally.
   */
  @Override
  public void deleteById(String id) {
    database.b();
    c.v.a.f_2 stmt = deleteStatement.a();
    if (id == null) {
      stmt.m(1);
    } else {
      stmt.h(1, id);
    }
    database.c();
    try {
      stmt.i();
      database.n();
    } finally {
      database.f();
      deleteStatement.d(stmt);
    }
  }

  @Override
  public List<FavColumn> getAll() {
    // Newest favorites first, by descending row id.
    final String _sql = "SELECT * from fav_columns_table ORDER BY row_id DESC";
    final c.t.k _statement = c.t.k.C(_sql, 0);
    database.b();
    final Cursor _cursor = c.t.o.b_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = c.i.b.g_2.F(_cursor, "row_id");
      final int _cursorIndexOfId = c.i.b.g_2.F(_cursor, "id");
      final int _cursorIndexOfTitle = c.i.b.g_2.F(_cursor, "title");
      final int _cursorIndexOfAuthor = c.i.b.g_2.F(_cursor, "author");
      final int _cursorIndexOfAuthorId = c.i.b.g_2.F(_cursor, "author_id");
      final int _cursorIndexOfImageUrl = c.i.b.g_2.F(_cursor, "author_image_url");
      final int _cursorIndexOfDate = c.i.b.g_2.F(_cursor, "date");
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
        // Constructor takes date before imageUrl, unlike the column order in the table.
        final FavColumn _item = new FavColumn(_tmpId,_tmpTitle,_tmpAuthor,_tmpAuthorId,_tmpDate,_tmpImageUrl);
        _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.G();
    }
  }

  @Override
  public List<FavColumn> findById(String id) {
    final String _sql = "SELECT * from fav_columns_table WHERE id = ?";
    // One bind argument; a null id matches no rows.
    final c.t.k _statement = c.t.k.C(_sql, 1);
    if (id == null) {
      _statement.m(1);
    } else {
      _statement.h(1, id);
    }
    database.b();
    final Cursor _cursor = c.t.o.b_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = c.i.b.g_2.F(_cursor, "row_id");
      final int _cursorIndexOfId = c.i.b.g_2.F(_cursor, "id");
      final int _cursorIndexOfTitle = c.i.b.g_2.F(_cursor, "title");
      final int _cursorIndexOfAuthor = c.i.b.g_2.F(_cursor, "author");
      final int _cursorIndexOfAuthorId = c.i.b.g_2.F(_cursor, "author_id");
      final int _cursorIndexOfImageUrl = c.i.b.g_2.F(_cursor, "author_image_url");
      final int _cursorIndexOfDate = c.i.b.g_2.F(_cursor, "date");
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
      // Releases the query statement once the cursor is closed.
      _statement.G();
    }
  }
}
