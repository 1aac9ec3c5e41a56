/*
 * Handles any failed Volley request by dismissing the progress dialog through
 * latestColumns.helper, hiding the list view and showing the error layout, in that order.
 */
package app.columns;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galdetro.urducolumns.LatestColumns;

public class ColumnsErrorHandler implements Response.ErrorListener {
    public final LatestColumns latestColumns;
    public ColumnsErrorHandler(LatestColumns latestColumns) {
        this.latestColumns = latestColumns;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        latestColumns.helper.dismissProgress();
        latestColumns.listView.setVisibility(View.GONE);
        latestColumns.helper.showErrorLayout();
    }
}
