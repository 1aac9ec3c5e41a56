/*
 * Parses the server's JSON reply for one column and hands the result to Column.showColumn with a
 * TRUE final flag; FetchColumnRunnable passes FALSE when the column comes from the saved database.
 * Any JSONException, such as one from a missing key or an empty array, leads to the same
 * dismiss-and-error steps as ColumnErrorListener.
 */
package app.columns;

import android.text.Html;

import com.android.volley.Response;
import com.galdetro.urducolumns.Column;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ColumnResponseListener implements Response.Listener<String> {
  public final Column column;
  public final String columnId;
  public ColumnResponseListener(Column column, String columnId) {
    this.column = column;
    this.columnId = columnId;
  }

  @Override
  public final void onResponse(String response) {

    try {
      // Only the first element of the column array is used; an empty array throws JSONException
      // and the error layout is shown, as for a failed request.
      JSONArray responseArray = new JSONObject(response).getJSONArray("column");
      JSONObject responseObj = responseArray.getJSONObject(0);

      // Html.fromHtml turns the HTML title and body into plain text, so markup tags never reach
      // the TextViews.
      String title = Html.fromHtml(responseObj.getString("title")).toString();
      String text = Html.fromHtml(responseObj.getString("column")).toString();
      String date = responseObj.getString("date");
      String author = responseObj.getString("author");
      String authorId = responseObj.getString("author_id");
      String authorImageUrl = responseObj.getString("author_img_url");

      // Integer.parseInt throws NumberFormatException for a non-numeric column or author id, and
      // that exception is outside the JSONException handler below.
      int _columnId = Integer.parseInt(columnId);
      column.showColumn(_columnId, title, text, author, Integer.parseInt(authorId),
              authorImageUrl, date, Boolean.TRUE);
    } catch (JSONException e) {
      e.printStackTrace();
      column.utils.dismissProgress();
      column.utils.showErrorLayout();
    }
  }
}
