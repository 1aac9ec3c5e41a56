/*
 * Loads the column list for one date, either from the server or from the cache. It first reads the
 * cache entry under cacheKey. When there is none, or when the network is up, it sends a signed
 * Volley request handled by ColumnsResponseHandler and ColumnsErrorHandler. Only when offline with
 * a cached entry does it parse the cached JSON itself, rewrite the entry and call displayColumns.
 */
package app.columns;

import android.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galdetro.urducolumns.LatestColumns;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.SecretKey;

public final class ColumnsLoader implements Runnable {
    public final Integer year;
    public final Integer month;
    public final Integer day;
    public final String cacheKey;
    /**
     * Written back as the cache entry's content on the cached path; the network path does not use
     * it.
     */
    public final String content;
    public final LatestColumns latestColumns;

    public ColumnsLoader(LatestColumns latestColumns, String cacheKey, Integer year, Integer month, Integer day, String content) {
        this.latestColumns = latestColumns;
        this.cacheKey = cacheKey;
        this.year = year;
        this.month = month;
        this.day = day;
        this.content = content;
    }

    @Override
    public final void run() {
        CacheEntry cacheEntry = latestColumns.savedDatabase.savedListsDao().load(cacheKey);
        // Stays true until the first peek succeeds, which is how an EOFException from an empty
        // document is told apart from one partway through the JSON.
        boolean isEmpty = true;
        if (cacheEntry == null || latestColumns.helper.isNetworkAvailable()) {
            // Requests the columns of the given day with a signed token
            SecretKey key = Keys.hmacShaKeyFor(latestColumns.helper.getTodayTitle().getBytes(Charset.forName("UTF-8")));
            // Signed with HS256 using the getTodayTitle key. month is sent plus one, so a
            // zero-based month such as 0 goes out as 1, while year and day go out unchanged.
            String jwt = Jwts.builder().claim("a", "get_columns_by_date").claim("date_y", year).claim("date_m", Integer.valueOf(month + 1)).claim("date_d", day).signWith(key, SignatureAlgorithm.HS256).compact();
            // The base URL comes from the api_url preference, with a built-in fallback, and the
            // compact token is sent as the r query parameter.
            String url = PreferenceManager.getDefaultSharedPreferences(latestColumns).getString("api_url", "https://columns.example/crawler") + "/urdu_columns.php?r=" + jwt;
            // Joined with hyphens and no padding, using month as passed in rather than plus one;
            // ColumnsResponseHandler later hands this string to displayColumns.
            String date = year.toString() + "-" + month.toString() + "-" + day.toString();

            Request<String> request = new StringRequest(url, new ColumnsResponseHandler(latestColumns, date), new ColumnsErrorHandler(latestColumns));
            request.setTag("LatestColumns");
            // Each run creates a new queue and replaces the field before adding the request.
            latestColumns.requestQueue = Volley.newRequestQueue(latestColumns.getApplicationContext());
            latestColumns.requestQueue.add(request);
        } else {
            Gson gson = new Gson();
            Type type = new ColumnListToken(latestColumns).getType();
            String cachedJson = cacheEntry.content;
            Object parsed = null;
            if (cachedJson != null) {
                // Parses the cached JSON leniently into the column list
                StringReader stringReader = new StringReader(cachedJson);
                JsonReader jsonReader = new JsonReader(stringReader);
                jsonReader.setLenient(true);
                try {
                    jsonReader.peek();
                    isEmpty = false;
                    parsed = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
                } catch (EOFException e) {
                    // An empty document yields no list
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    // Leniency is reset even when reading throws, so the trailing check below
                    // reads strictly.
                    jsonReader.setLenient(false);
                }
                if (parsed != null) {
                    try {
                        // Anything after the list other than the end of the document is rejected,
                        // so a cached array followed by more data fails instead of being half
                        // used.
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            // Null when the entry has null content or an empty document, and that null is what
            // displayColumns receives.
            ArrayList<ColumnItem> items = (ArrayList<ColumnItem>) parsed;
            CacheEntry entry = new CacheEntry(cacheKey, content);
            latestColumns.savedDatabase.savedListsDao().save(entry);
            // Passes false here, where ColumnsResponseHandler passes true.
            latestColumns.displayColumns(items, cacheKey, false);
        }
    }
}
