package com.galdetro.urducolumns;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.b.c.h;

import app.columns.SplashRedirect;

/**
 * Launcher screen. It shows the app name briefly, then SplashRedirect opens MainActivity.
 */
public class SplashScreen extends h {

    /**
     * The delay is in milliseconds: 1500 ms keeps the splash up for 1.5 s before SplashRedirect
     * runs.
     */
    public static final long DELAY_MS = 1500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRedirect(this), DELAY_MS);
    }
}
