package app.columns;

import android.view.View;

import com.galdetro.urducolumns.LatestColumns;

/**
 * On a request failure, dismisses any progress dialog, hides the list and shows the error layout.
 */
public class ColumnsErrorHandler implements d.a.b.p.a {
    public final LatestColumns latestColumns;
    public ColumnsErrorHandler(LatestColumns latestColumns) {
        this.latestColumns = latestColumns;
    }

    @Override
    public void a(d.a.b.t error) {
        latestColumns.helper.dismissProgress();
        latestColumns.listView.setVisibility(View.GONE);
        latestColumns.helper.showErrorLayout();
    }
}
