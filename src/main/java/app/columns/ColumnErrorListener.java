/*
 * Handles a failed column request by dismissing the progress indicator and showing the error
 * layout, the same steps the response listener takes when the JSON can't be parsed.
 */
package app.columns;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galdetro.urducolumns.Column;

public class ColumnErrorListener implements Response.ErrorListener {
    public final Column column;

    public ColumnErrorListener(Column column) {
        this.column = column;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        column.utils.dismissProgress();
        column.utils.showErrorLayout();
    }
}
