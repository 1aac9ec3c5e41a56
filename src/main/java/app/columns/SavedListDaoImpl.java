package app.columns;

import android.database.Cursor;

public final class SavedListDaoImpl implements CacheDao {
  public final c.t.i __db;

  public final c.t.e_2<CacheEntry> __insertionAdapterOfCacheEntry;

  public SavedListDaoImpl(c.t.i __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntry = new c.t.e_2<CacheEntry>(__db) {
      @Override
      public String c() {
        // nullif turns a rowId of 0 into NULL, so 0 means the entry has no id yet. INSERT OR
        // REPLACE overwrites a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `saved_lists_table` (`row_id`,`date`,`columns`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void e(c.v.a.f_2 stmt, CacheEntry value) {
        // Placeholders are numbered from 1 in the INSERT column order: rowId, then key into
        // `date`, then content into `columns`.
        stmt.v(1, value.rowId);
        if (value.key == null) {
          stmt.m(2);
        } else {
          stmt.h(2, value.key);
        }
        if (value.content == null) {
          stmt.m(3);
        } else {
          stmt.h(3, value.content);
        }
      }
    };
  }

  @Override
  public void save(CacheEntry entry) {
    __db.b();
    __db.c();
    // f() sits in finally so it runs even when the insert throws. n() is reached only after a
    // successful insert.
    try {
      __insertionAdapterOfCacheEntry.f(entry);
      __db.n();
    } finally {
      __db.f();
    }
  }

  @Override
  public CacheEntry load(final String key) {
    final String _sql = "SELECT * from saved_lists_table WHERE date = ?";
    final c.t.k _statement = c.t.k.C(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, key);
    }
    __db.b();
    final Cursor _cursor = c.t.o.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = c.i.b.g_2.F(_cursor, "row_id");
      final int _cursorIndexOfKey = c.i.b.g_2.F(_cursor, "date");
      final int _cursorIndexOfContent = c.i.b.g_2.F(_cursor, "columns");
      final CacheEntry _result;
      // Only the first matching row is read, and no match returns null.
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
        // rowId is set after construction because the constructor takes only key and content.
        _result.rowId = _cursor.getLong(_cursorIndexOfRowId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.G();
    }
  }
}
