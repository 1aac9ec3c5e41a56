package app.columns;

import com.galdetro.urducolumns.Column;

/**
 * Failure callback for the column request: clears the spinner before showing the load error.
 */
public class ColumnErrorListener implements d.a.b.p.a {
    public final Column column;

    public ColumnErrorListener(Column column) {
        this.column = column;
    }

    @Override
    public void a(d.a.b.t error) {
        column.utils.dismissProgress();
        column.utils.showErrorLayout();
    }
}
