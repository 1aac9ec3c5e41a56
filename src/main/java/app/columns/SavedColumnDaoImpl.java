/*
 * Implements SavedColumnDao on saved_columns_table through Room. insert binds every SavedColumn
 * field to a prepared INSERT OR IGNORE and runs it inside a transaction. findById binds one id,
 * reads the first matching row and rebuilds a SavedColumn from it. Both call assertNotMainThread
 * before touching the database, and both map null fields to SQL NULL and back.
 */
package app.columns;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SavedColumnDaoImpl implements SavedColumnDao {
    public final RoomDatabase __db;
    /**
     * Built once here and reused by every insert call.
     */
    public final EntityInsertionAdapter<SavedColumn> __insertionAdapterOfSavedColumn;

    public SavedColumnDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSavedColumn = new EntityInsertionAdapter<SavedColumn>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips, without error, a row that breaks a uniqueness constraint and
                // keeps the stored row. nullif(?, 0) turns a rowId of 0, the value a new
                // SavedColumn carries, into NULL; any other rowId is inserted as given.
                return "INSERT OR IGNORE INTO `saved_columns_table` (`row_id`,`id`,`title`,`date`,`authorId`,`authorName`,`content`,`authorImageUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavedColumn value) {
                // Indexes 1 to 8 follow the column list in createQuery, so the two must change
                // together; rowId is a primitive long and needs no null check.
                stmt.bindLong(1, value.rowId);
                // Each boxed or String field binds NULL when null and its value otherwise; Integer
                // fields go in through bindLong.
                if (value.columnId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.columnId.intValue());
                }

                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }

                if (value.date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.date);
                }

                if (value.authorId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.authorId.intValue());
                }

                if (value.authorName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.authorName);
                }

                if (value.content == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.content);
                }

                if (value.authorImageUrl == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.authorImageUrl);
                }

            }
        };
    }

    @Override
    public void insert(SavedColumn column) {
        // Room's assertNotMainThread throws on the main thread unless the database was built to
        // allow main-thread queries.
        this.__db.assertNotMainThread();
        // The insert runs between beginTransaction() and endTransaction();
        // setTransactionSuccessful() runs only if it returns normally. endTransaction() runs even on
        // an exception.
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfSavedColumn.insert(column);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public SavedColumn findById(Integer id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from saved_columns_table WHERE id = ?", 1);
        // A null id binds NULL, and id = NULL never matches in SQL, so findById(null) returns
        // null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id.intValue());
        }

        this.__db.assertNotMainThread();
        SavedColumn _result = null;
        // false means the cursor is not copied into memory first; null passes no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // Columns are looked up by name because SELECT * does not fix their order here; a
            // missing column throws IllegalArgumentException.
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfAuthorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorImageUrl");
            // Only the first row is read: with no row the result stays null, and further rows with
            // the same id are ignored.
            if (_cursor.moveToFirst()) {
                Integer _tmpColumnId;
                // isNull is checked first so that a stored NULL comes back as null rather than as
                // a number.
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

                // The constructor takes authorImageUrl before content, matching its signature;
                // rowId is not a parameter and is set afterwards.
                SavedColumn _item = new SavedColumn(_tmpColumnId, _tmpTitle, _tmpDate, _tmpAuthorId, _tmpAuthorName, _tmpAuthorImageUrl, _tmpContent);
                _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
                _result = _item;
            }

            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
