package app.columns;

import android.database.Cursor;

/**
 * Binds SavedColumn fields to and from saved_columns_table.
 */
public final class SavedColumnDaoImpl implements SavedColumnDao {
    public final c.t.i __db;
    public final c.t.e_2<SavedColumn> __insertionAdapterOfSavedColumn;

    public SavedColumnDaoImpl(c.t.i database) {
        this.__db = database;
        this.__insertionAdapterOfSavedColumn = new c.t.e_2<SavedColumn>(database) {
            @Override
            public String c() {
                // INSERT OR IGNORE silently skips rows that break a constraint. nullif(?, 0) turns
                // rowId 0 into NULL, so SQLite assigns row_id.
                return "INSERT OR IGNORE INTO `saved_columns_table` (`row_id`,`id`,`title`,`date`,`authorId`,`authorName`,`content`,`authorImageUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void e(c.v.a.f_2 stmt, SavedColumn value) {
                // Indexes are 1-based and must follow the column order in the INSERT.
                stmt.v(1, value.rowId);
                // A null boxed field binds SQL NULL instead of throwing on unboxing.
                if (value.columnId == null) {
                    stmt.m(2);
                } else {
                    stmt.v(2, value.columnId.intValue());
                }

                if (value.title == null) {
                    stmt.m(3);
                } else {
                    stmt.h(3, value.title);
                }

                if (value.date == null) {
                    stmt.m(4);
                } else {
                    stmt.h(4, value.date);
                }

                if (value.authorId == null) {
                    stmt.m(5);
                } else {
                    stmt.v(5, value.authorId.intValue());
                }

                if (value.authorName == null) {
                    stmt.m(6);
                } else {
                    stmt.h(6, value.authorName);
                }

                if (value.content == null) {
                    stmt.m(7);
                } else {
                    stmt.h(7, value.content);
                }

                if (value.authorImageUrl == null) {
                    stmt.m(8);
                } else {
                    stmt.h(8, value.authorImageUrl);
                }

            }
        };
    }

    @Override
    public void insert(SavedColumn column) {
        this.__db.b();
        // The insert runs between c() and f(); n() runs only if it returns normally. f() runs even
        // on an exception.
        this.__db.c();

        try {
            this.__insertionAdapterOfSavedColumn.f(column);
            this.__db.n();
        } finally {
            this.__db.f();
        }

    }

    @Override
    public SavedColumn findById(Integer id) {
        c.t.k _statement = c.t.k.C("SELECT * from saved_columns_table WHERE id = ?", 1);
        if (id == null) {
            _statement.m(1);
        } else {
            _statement.v(1, id.intValue());
        }

        this.__db.b();
        SavedColumn _result = null;
        Cursor _cursor = c.t.o.b_2.c(this.__db, _statement, false, null);

        try {
            int _cursorIndexOfRowId = c.i.b.g_2.F(_cursor, "row_id");
            int _cursorIndexOfColumnId = c.i.b.g_2.F(_cursor, "id");
            int _cursorIndexOfTitle = c.i.b.g_2.F(_cursor, "title");
            int _cursorIndexOfDate = c.i.b.g_2.F(_cursor, "date");
            int _cursorIndexOfAuthorId = c.i.b.g_2.F(_cursor, "authorId");
            int _cursorIndexOfAuthorName = c.i.b.g_2.F(_cursor, "authorName");
            int _cursorIndexOfContent = c.i.b.g_2.F(_cursor, "content");
            int _cursorIndexOfAuthorImageUrl = c.i.b.g_2.F(_cursor, "authorImageUrl");
            // Only the first matching row is read. The method returns null when none matches.
            if (_cursor.moveToFirst()) {
                Integer _tmpColumnId;
                if (_cursor.isNull(_cursorIndexOfColumnId)) {
                    _tmpColumnId = null;
                } else {
                    _tmpColumnId = _cursor.getInt(_cursorIndexOfColumnId);
                }

                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }

                String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }

                Integer _tmpAuthorId;
                if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                    _tmpAuthorId = null;
                } else {
                    _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
                }

                String _tmpAuthorName;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                } else {
                    _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                }

                String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }

                String _tmpAuthorImageUrl;
                if (_cursor.isNull(_cursorIndexOfAuthorImageUrl)) {
                    _tmpAuthorImageUrl = null;
                } else {
                    _tmpAuthorImageUrl = _cursor.getString(_cursorIndexOfAuthorImageUrl);
                }

                SavedColumn _item = new SavedColumn(_tmpColumnId, _tmpTitle, _tmpDate, _tmpAuthorId, _tmpAuthorName, _tmpAuthorImageUrl, _tmpContent);
                // rowId is set separately because the constructor does not take it.
                _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
                _result = _item;
            }

            return _result;
        } finally {
            // The cursor and statement are released on every path, including exceptions.
            _cursor.close();
            _statement.G();
        }
    }
}
