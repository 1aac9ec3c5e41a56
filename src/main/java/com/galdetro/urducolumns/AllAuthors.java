/*
 * Fetches the author list from the columns API and binds it to the list view. onCreate shows a
 * progress dialog, signs a token, builds the URL from the "api_url" preference and queues one
 * tagged Volley request. AuthorListHolder parses the reply and binds the adapter. The error
 * listener and onStop both clear the progress dialog.
 */
package com.galdetro.urducolumns;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ListView;

import c.b.c.h;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.columns.AdController;
import app.columns.AuthorAdapter;
import app.columns.AuthorClickListener;
import app.columns.AuthorItem;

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
 * Lists every author from the API. A tap opens ColumnsByAuthor with the author's id and name.
 */
public class AllAuthors extends h {

    public ListView listView;
    public ArrayList<AuthorItem> authors;
    public AdController helper;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        helper = new AdController(this, AllAuthors.this);
        listView = findViewById(R.id.list);
        helper.showProgress(getResources().getString(R.string.authors_loading));

        // The HMAC key is the UTF-8 bytes of getTodayTitle(). jjwt's hmacShaKeyFor throws
        // WeakKeyException when these are under 256 bits (32 bytes), which HS256 needs.
        SecretKey key = Keys.hmacShaKeyFor(helper.getTodayTitle().getBytes(Charset.forName("UTF-8")));
        String jwt = Jwts.builder().claim("a", "get_all_authors").signWith(key, SignatureAlgorithm.HS256).compact();
        // Falls back to the built-in crawler address when no "api_url" preference is stored; the
        // signed token is the only query parameter.
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("api_url", "https://columns.example/crawler") + "/urdu_columns.php?r=" + jwt;
        Request<String> request = new StringRequest(url, new AuthorListHolder(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                helper.dismissProgress();
                helper.showErrorLayout();
            }
        });
        // This tag must match the one onStop passes to cancelAll, or a stopped screen still gets
        // the reply.
        request.setTag("AllAuthors");
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(request);
    }

    @Override
    public void onStop() {
        super.onStop();
        helper.dismissProgress();
        // Guards against a queue that onCreate never got to create.
        if(requestQueue != null)
            requestQueue.cancelAll("AllAuthors");
    }

    /**
     * Fills the authors list from the response and binds it, with a click listener over the same
     * list.
     */
    public static class AuthorListHolder implements Response.Listener<String> {
        public final AllAuthors allAuthors;

        public AuthorListHolder(AllAuthors allAuthors) {
            this.allAuthors = allAuthors;
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONArray array = new JSONObject(response).getJSONArray("authors");
                // A fresh list on each reply, so a repeated response replaces the authors rather
                // than adding to them.
                allAuthors.authors = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject author = array.getJSONObject(i);
                    // getString throws JSONException on a missing key. The list is then left
                    // partly filled, unbound, and the error layout is shown.
                    allAuthors.authors.add(new AuthorItem(author.getString("id"), author.getString("name"), author.getString("author_img_url")));
                }
                allAuthors.listView.setAdapter(new AuthorAdapter(allAuthors.authors, allAuthors.getApplicationContext(), allAuthors));
                allAuthors.listView.setOnItemClickListener(new AuthorClickListener(this));
            } catch (JSONException e) {
                e.printStackTrace();
                allAuthors.helper.showErrorLayout();
            }
            // Runs on both the success and JSON-error paths, so the dialog never stays up after a
            // reply.
            allAuthors.helper.dismissProgress();
        }
    }
}
