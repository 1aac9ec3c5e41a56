/*
 * Home screen. onCreate starts Firebase Analytics and the native ad, creates the default
 * notification channel on API 26 and up, and opens Column for any launch extra whose key contains
 * "column_id". The four public View methods each start another screen. The one for all authors
 * starts it only when helper reports a network connection, and otherwise posts a toast.
 */
package com.galdetro.urducolumns;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import c.b.c.h;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.columns.AdController;
import app.columns.AdController.ToastRunnable;

public class MainActivity extends h {

    public AdController helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FirebaseAnalytics.getInstance(MainActivity.this);
        // Gets the application context, while the other screens pass the activity itself as the
        // first argument.
        helper = new AdController(getApplicationContext(), MainActivity.this);
        helper.loadNativeAd();
        // Notification channels exist only from API 26 (O); creating a channel whose id already
        // exists does not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (getIntent().getExtras() != null) {
            // Every key is checked, so two keys containing "column_id" start Column twice.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                String messageString = "Key: " + key + " Value: " + value;
                // A substring match, so any key that merely contains column_id also counts.
                if(key.contains("column_id")) {
                    Intent intent = new Intent(MainActivity.this, Column.class);
                    // The value is cast to String, so a non-String extra under a matching key
                    // throws ClassCastException.
                    intent.putExtra("id", (String) value);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void get_latest_columns(View v) {
        startActivity(new Intent(MainActivity.this, LatestColumns.class));
    }

    public void get_all_authors(View v) {
        // With no network, a toast is posted instead of opening AllAuthors.
        if (helper.isNetworkAvailable())
            startActivity(new Intent(MainActivity.this, AllAuthors.class));
        else
            helper.activity.runOnUiThread(new ToastRunnable(helper, "You need an active internet connection"));
    }

    public void get_fav_columns(View v) {
        startActivity(new Intent(MainActivity.this, FavColumnsList.class));
    }

    public void get_fav_authors(View v) {
        startActivity(new Intent(MainActivity.this, FavAuthorsList.class));
    }
}
