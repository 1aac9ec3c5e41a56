/*
 * Runs once at process start, before any activity. It first calls n.l with
 * AppStartListener.INSTANCE, then AdController.configureTestDevices. It then registers activity
 * lifecycle callbacks, most of them empty, and finally creates an AppOpenManager for this
 * application.
 */
package com.galdetro.urducolumns;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import d.c.b.c.a.n;

import app.columns.AdController;
import app.columns.AppStartListener;

public class MyApplication extends MultiDexApplication {

    public String tag = "MyApplication";
    public static final int activityCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Called before AdController.configureTestDevices and before any activity is created.
        n.l(this, AppStartListener.INSTANCE);
        AdController.configureTestDevices();

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The returned class name is discarded.
                activity.getLocalClassName();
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
        });

        // The instance is not kept in a field here; it is handed the application in its
        // constructor.
        new AppOpenManager(this);
    }
}
