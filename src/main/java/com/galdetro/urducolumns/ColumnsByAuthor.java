/*
 * Fetches one author's columns from the API and binds them to the list view. The author comes from
 * the "id" extra, which is signed into the token as "author_id". The optional "name" extra becomes
 * the screen title. AuthorColumnsHandler turns each JSON entry into a ColumnItem and binds the
 * adapter. The error listener shows the error layout, and onStop cancels the tagged request.
 */
package com.galdetro.urducolumns;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.widget.ListView;

import c.b.c.h;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.columns.AdController;
import app.columns.AuthorColumnClickListener;
import app.columns.ColumnAdapter;
import app.columns.ColumnItem;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the columns of the author given by the "id" extra; "name", when given, is the title. A
 * tap opens Column with the column's id.
 */
public class ColumnsByAuthor extends h {

    public ListView listView;
    public ArrayList<ColumnItem> columns;
    public AdController helper;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        helper = new AdController(this, ColumnsByAuthor.this);
        listView = findViewById(R.id.list);
        // Without a "name" extra the title set by the manifest or theme stays.
        if(getIntent().getStringExtra("name") != null)
            setTitle(getIntent().getStringExtra("name"));
        helper.showProgress(getResources().getString(R.string.latest_columns_loading));

        // Same key as AllAuthors: the UTF-8 bytes of getTodayTitle(), which must reach 256 bits
        // for HS256.
        SecretKey key = Keys.hmacShaKeyFor(helper.getTodayTitle().getBytes(Charset.forName("UTF-8")));
        // A null "id" extra still goes into the token as the claim value; nothing here checks it.
        String jwt = Jwts.builder().claim("a", "get_columns_by_author").claim("author_id", getIntent().getStringExtra("id")).signWith(key, SignatureAlgorithm.HS256).compact();
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("api_url", "https://columns.example/crawler") + "/urdu_columns.php?r=" + jwt;
        Request<String> request = new StringRequest(url, new AuthorColumnsHandler(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                helper.dismissProgress();
                helper.showErrorLayout();
            }
        });
        // Tag shared with cancelAll in onStop; both must change together.
        request.setTag("ColumnsByAuthor");
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(request);
    }

    @Override
    public void onStop() {
        super.onStop();
        helper.dismissProgress();
        // requestQueue is null only if onCreate stopped before creating it.
        if(requestQueue != null)
            requestQueue.cancelAll("ColumnsByAuthor");
    }

    /**
     * Fills the columns list from the response and binds it, with a click listener over the same
     * list.
     */
    public static class AuthorColumnsHandler implements Response.Listener<String> {
        public final ColumnsByAuthor owner;

        public AuthorColumnsHandler(ColumnsByAuthor owner) {
            this.owner = owner;
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONArray array = new JSONObject(response).getJSONArray("columns");
                // Replaced on each reply, so items from an earlier response do not pile up.
                owner.columns = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject column = array.getJSONObject(i);
                    // Titles arrive as HTML and are stripped to plain text with Html.fromHtml. Any
                    // missing key throws and leaves the list unbound.
                    owner.columns.add(new ColumnItem(column.getString("id"), Html.fromHtml(column.getString("title")).toString(), column.getString("date"), column.getString("author"), column.getString("author_id"), "", column.getString("author_img_url")));
                }
                owner.listView.setAdapter(new ColumnAdapter(owner.columns, owner));
                owner.listView.setOnItemClickListener(new AuthorColumnClickListener(this));
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure shows the error layout, but any items parsed before it are kept
                // in owner.columns.
                owner.helper.showErrorLayout();
            }
            // Reached after both success and a JSON error, so the progress dialog always closes
            // once a reply arrives.
            owner.helper.dismissProgress();
        }
    }
}
