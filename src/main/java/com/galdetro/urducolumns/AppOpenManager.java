/*
 * Loads an app-open ad and shows it on each activity start. The constructor registers the manager
 * for activity lifecycle callbacks and starts the first load. The load callback keeps the loaded
 * ad in appOpenAd. The static isShowingAd flag is shared by all instances.
 */
package com.galdetro.urducolumns;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import d.c.b.c.a.f_2;
import d.c.b.c.a.l;
import d.c.b.c.a.x.a;
import d.c.b.c.a.x.b_2;

import app.columns.AppOpenAdCallback;

/**
 * Keeps one app-open ad loaded and shows it when an activity starts, unless one is already showing.
 * AppOpenAdCallback loads the next ad after a dismissal.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public final MyApplication application;
    public a appOpenAd;
    public static boolean isShowingAd = false;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        // A failed load leaves appOpenAd as it was, so a previously loaded ad can still be shown.
        a.load(application, application.getString(R.string.app_open_ad_unit_id), new f_2(new f_2.a()),
                new b_2() {
                    @Override
                    public void a(l error) {
                    }

                    @Override
                    public void b(a ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Shows nothing until a load has succeeded, and never starts a second ad while the flag
        // says one is up.
        if (appOpenAd != null && !isShowingAd) {
            // The callback is attached before show so that it sees the ad's whole display.
            appOpenAd.b(new AppOpenAdCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
