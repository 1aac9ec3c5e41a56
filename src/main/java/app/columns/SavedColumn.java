/*
 * Row of saved_columns_table as SavedColumnDaoImpl maps it: rowId to row_id, columnId to id, and
 * the rest to same-named columns. A new object keeps rowId at 0, which the insert stores as NULL.
 * The constructor takes authorImageUrl before content.
 */
package app.columns;

public class SavedColumn {
    public long rowId;

    public Integer columnId;

    public String title;

    public String date;

    public Integer authorId;

    public String authorName;

    public String content;

    public String authorImageUrl;

    public SavedColumn(Integer columnId, String title, String date, Integer authorId, String authorName, String authorImageUrl, String content) {
        this.columnId = columnId;
        this.title = title;
        this.date = date;
        this.authorId = authorId;
        this.authorName = authorName;
        this.content = content;
        this.authorImageUrl = authorImageUrl;
    }
}
