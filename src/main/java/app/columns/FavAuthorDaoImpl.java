package app.columns;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FavAuthorDaoImpl implements FavAuthorDao {
  public final c.t.i database;

  public final c.t.e_2<FavAuthor> insertAdapter;

  public final c.t.m deleteStatement;

  public FavAuthorDaoImpl(c.t.i __db) {
    this.database = __db;
    this.insertAdapter = new c.t.e_2<FavAuthor>(__db) {
      @Override
      public String c() {
        // nullif turns rowId 0 into NULL so SQLite assigns a fresh row id; conflicts are silently
        // ignored.
        return "INSERT OR IGNORE INTO `fav_authors_table` (`row_id`,`id`,`name`,`image_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void e(c.v.a.f_2 stmt, FavAuthor value) {
        // Binds rowId as-is; nullif in the SQL handles the unsaved value 0.
        stmt.v(1, value.rowId);
        if (value.id == null) {
          stmt.m(2);
        } else {
          stmt.v(2, value.id);
        }
        if (value.name == null) {
          stmt.m(3);
        } else {
          stmt.h(3, value.name);
        }
        if (value.imageUrl == null) {
          stmt.m(4);
        } else {
          stmt.h(4, value.imageUrl);
        }
      }
    };
    this.deleteStatement = new c.t.m(__db) {
      @Override
      public String c() {
        return "DELETE FROM fav_authors_table WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(FavAuthor favAuthor) {
    // The insert runs inside a transaction; the finally always ends it, and it commits only if n()
    // was reached.
    database.b();
    database.c();
    try {
      insertAdapter.f(favAuthor);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteById(String id) {
    // The shared delete statement is acquired and released in finally so it can be reused.
    database.b();
    c.v.a.f_2 stmt = deleteStatement.a();
    // A null id binds NULL, and "id = NULL" never matches in SQL, so nothing is deleted.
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
  public List<FavAuthor> getAll() {
    // Newest first, since larger row ids were inserted later.
    final String _sql = "SELECT * from fav_authors_table ORDER BY row_id DESC";
    final c.t.k _statement = c.t.k.C(_sql, 0);
    database.b();
    final Cursor _cursor = c.t.o.b_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = c.i.b.g_2.F(_cursor, "row_id");
      final int _cursorIndexOfId = c.i.b.g_2.F(_cursor, "id");
      final int _cursorIndexOfName = c.i.b.g_2.F(_cursor, "name");
      final int _cursorIndexOfImageUrl = c.i.b.g_2.F(_cursor, "image_url");
      // Sized by row count, so the list is allocated once; an empty table gives an empty list.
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
        // rowId is set after construction because the constructor does not take it.
        _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the query statement after the cursor closes, in every outcome.
      _statement.G();
    }
  }

  @Override
  public List<FavAuthor> findById(String id) {
    final String _sql = "SELECT * from fav_authors_table WHERE id = ?";
    final c.t.k _statement = c.t.k.C(_sql, 1);
    // A null id binds NULL, which matches no row, so the result is empty.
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
      final int _cursorIndexOfName = c.i.b.g_2.F(_cursor, "name");
      final int _cursorIndexOfImageUrl = c.i.b.g_2.F(_cursor, "image_url");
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
      _statement.G();
    }
  }
}
