package com.galdetro.urducolumns;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.widget.ListView;

import c.b.c.h;

import d.a.b.o;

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
    public o requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        helper = new AdController(this, ColumnsByAuthor.this);
        listView = findViewById(R.id.list);
        if(getIntent().getStringExtra("name") != null)
            setTitle(getIntent().getStringExtra("name"));
        helper.showProgress(getResources().getString(R.string.latest_columns_loading));

        SecretKey key = Keys.hmacShaKeyFor(helper.getTodayTitle().getBytes(Charset.forName("UTF-8")));
        String jwt = Jwts.builder().claim("a", "get_columns_by_author").claim("author_id", getIntent().getStringExtra("id")).signWith(key, SignatureAlgorithm.HS256).compact();
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("api_url", "https://columns.example/crawler") + "/urdu_columns.php?r=" + jwt;
        d.a.b.n request = new d.a.b.w.i(url, new AuthorColumnsHandler(this), new d.a.b.p.a() {
            @Override
            public void a(d.a.b.t error) {
                helper.dismissProgress();
                helper.showErrorLayout();
            }
        });
        request.y = "ColumnsByAuthor";
        requestQueue = c.i.b.g_2.f0(getApplicationContext());
        requestQueue.a(request);
    }

    @Override
    public void onStop() {
        super.onStop();
        helper.dismissProgress();
        if(requestQueue != null)
            requestQueue.b("ColumnsByAuthor");
    }

    /**
     * Fills the columns list from the response and binds it, with a click listener over the same
     * list.
     */
    public static class AuthorColumnsHandler implements d.a.b.p.b_2 {
        public final ColumnsByAuthor owner;

        public AuthorColumnsHandler(ColumnsByAuthor owner) {
            this.owner = owner;
        }

        @Override
        public void a(Object response) {
            try {
                JSONArray array = new JSONObject((String) response).getJSONArray("columns");
                owner.columns = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject column = array.getJSONObject(i);
                    owner.columns.add(new ColumnItem(column.getString("id"), Html.fromHtml(column.getString("title")).toString(), column.getString("date"), column.getString("author"), column.getString("author_id"), "", column.getString("author_img_url")));
                }
                owner.listView.setAdapter(new ColumnAdapter(owner.columns, owner));
                owner.listView.setOnItemClickListener(new AuthorColumnClickListener(this));
            } catch (JSONException e) {
                e.printStackTrace();
                owner.helper.showErrorLayout();
            }
            owner.helper.dismissProgress();
        }
    }
}
