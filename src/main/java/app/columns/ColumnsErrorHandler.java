package app.columns;

import android.view.View;

import com.galdetro.urducolumns.LatestColumns;

/**
 * On a request failure, dismisses any progress dialog, hides the list and shows the error layout.
 */
public class ColumnsErrorHandler implements d.a.b.p.a {
    public final LatestColumns columns;
    public ColumnsErrorHandler(LatestColumns columns) {
        this.columns = columns;
    }

    @Override
    public void a(d.a.b.t error) {
        columns.helper.dismissProgress();
        columns.listView.setVisibility(View.GONE);
        columns.helper.showErrorLayout();
    }
}
