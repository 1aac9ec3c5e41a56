/*
 * Handles a successful columns response. It reads the columns array and the curr_date flag,
 * rebuilds latestColumns.columns with one ColumnItem per element and calls displayColumns with the
 * request's date string and true. A missing key or a malformed body goes to the catch, which
 * dismisses the progress dialog and shows the error layout without displaying anything.
 */
package app.columns;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.android.volley.Response;
import com.galdetro.urducolumns.LatestColumns;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColumnsResponseHandler implements Response.Listener<String> {
    public final LatestColumns latestColumns;
    public final String date;
    public ColumnsResponseHandler(LatestColumns latestColumns, String date) {
        this.latestColumns = latestColumns;
        this.date = date;
    }
    @Override
    public void onResponse(String body) {
        try {
            JSONObject object = new JSONObject(body);
            JSONArray columnsArray = object.getJSONArray("columns");
            Boolean isToday = Boolean.valueOf(object.getBoolean("curr_date"));
            if (isToday) {
                // When curr_date is true, errorText is shown; when it is false, its visibility is
                // left as it was.
                latestColumns.errorText.setVisibility(View.VISIBLE);
            }
            // The list is replaced before it is filled, so a failure partway leaves a partial list
            // in the field.
            latestColumns.columns = new ArrayList<>();

            for (int i = 0; i < columnsArray.length(); i++) {
                JSONObject columnObj = columnsArray.getJSONObject(i);
                Spanned title;
                // fromHtml decodes entities and drops tags, so a title of A &amp; B becomes A & B.
                title = Html.fromHtml(columnObj.getString("title"));
                // The sixth argument is always empty here.
                latestColumns.columns.add(new ColumnItem(columnObj.getString("id"), title.toString(), columnObj.getString("date"), columnObj.getString("author"), columnObj.getString("author_id"), "", columnObj.getString("author_img_url")));
            }
            latestColumns.displayColumns(latestColumns.columns, date, true);
        } catch (JSONException e) {
            e.printStackTrace();
            latestColumns.helper.dismissProgress();
            latestColumns.helper.showErrorLayout();
        }
    }

}
