/*
 * Loads one column, trying the saved-columns database first. A saved row goes straight to
 * showColumn with a FALSE flag. Otherwise, when the network is available, it queues a signed
 * request whose reply goes to ColumnResponseListener or ColumnErrorListener. With no saved row and
 * no network, the method does nothing further.
 */
package app.columns;

import android.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galdetro.urducolumns.Column;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.Charset;

import javax.crypto.SecretKey;

public final class FetchColumnRunnable implements Runnable {
  public final Column column;
  public final String columnId;
  public FetchColumnRunnable(Column column, String columnId) {
    this.column = column;
    this.columnId = columnId;
  }

  @Override
  public final void run() {
    SavedColumn row = column.savedDatabase.savedColumnDao().findById(
            Integer.parseInt(columnId));
    if (row == null) {
      if (column.utils.isNetworkAvailable()) {
        // The HMAC key is the UTF-8 bytes of getTodayTitle(). Keys.hmacShaKeyFor rejects keys
        // shorter than 256 bits, so that string must encode to at least 32 bytes.
        SecretKey key = Keys.hmacShaKeyFor(
                column.utils.getTodayTitle()
                        .getBytes(Charset.forName("UTF-8")));
        // The compact token carries the action and the column id as claims and is sent as the r
        // query parameter.
        String jwt =  Jwts.builder()
                .claim("a", "get_column_by_id")
                .claim("id", columnId)
                .signWith(key, SignatureAlgorithm.HS256)
                .compact();
        // An api_url value in the default preferences replaces the built-in base; the endpoint
        // path is appended in both cases.
        String url = PreferenceManager.getDefaultSharedPreferences(column).getString("api_url", "https://columns-api.example/crawler") + "/urdu_columns.php?r=" + jwt;
        Request<String> jsonReq = new StringRequest(url,
                new ColumnResponseListener(column, columnId),
                new ColumnErrorListener(column));
        jsonReq.setTag("Column");
        // A new request queue is created and stored on the Column for each fetch.
        column.requestQueue = Volley.newRequestQueue(column.getApplicationContext());
        column.requestQueue.add(jsonReq);
      }
    }
    else {
      column.showColumn(row.columnId, row.title, row.content, row.authorName, row.authorId, row.authorImageUrl, row.date, Boolean.FALSE);
    }
  }
}
