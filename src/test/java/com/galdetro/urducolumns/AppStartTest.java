/*
 * Robolectric tests that drive the app from launch. They cover the launcher intent's target and
 * the splash screen's delayed hand-off. They check the app-open ad loaded at start, which is shown
 * or skipped depending on the static isShowingAd flag. They cover MainActivity's notification
 * channel, its four buttons and its offline check, the gcm.column_id extra that opens a column,
 * and the favourites banner. Buttons are found by their visible label in the view tree and
 * clicked. Each started activity is read from Robolectric's queue of started activities.
 */
package com.galdetro.urducolumns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import d.c.b.c.a.n;
import d.c.b.c.a.x.a;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start (ads SDK, test devices, app-open ad), the launcher leading to the main screen,
 * the main screen's channel, buttons and column extra, and the favourites banner.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // isShowingAd is static, so it outlives a single test; resetting it stops one test that
        // leaves it set from suppressing the next test's app-open ad.
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void launcherLeadsToMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must name SplashScreen, not MainActivity, so the app always enters
        // through the splash.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Right after setup nothing has been started and the splash is still open; the move on is
        // delayed, not immediate.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Advancing the main looper by exactly DELAY_MS runs the delayed step, which must both
        // start MainActivity and finish the splash.
        ShadowLooper.idleMainLooper(SplashScreen.DELAY_MS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appStartLoadsAndShowsAppOpenAd() {
        Application app = RuntimeEnvironment.getApplication();
        // The ads setup done at application start must leave exactly this one-entry list in place;
        // the value is compared as it stands.
        assertEquals(Collections.singletonList("133527CBFE636A4D92C0598B30C864E4"), n.a.d);
        // This is the framework's private list of registered lifecycle callbacks; the app
        // registers two, and the AppOpenManager is the second, at index 1.
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertEquals(2, callbacks.size());
        AppOpenManager manager = (AppOpenManager) callbacks.get(1);
        assertSame(app, manager.application);
        // An ad is already loaded by application start, before any activity has run.
        a first = manager.appOpenAd;
        assertNotNull(first);

        // While an ad shows, a starting activity shows none.
        AppOpenManager.isShowingAd = true;
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The same object is still held, so no ad was shown and no reload followed.
        assertSame(first, manager.appOpenAd);

        // Otherwise it is shown; its dismissal resets the flag and loads the next ad.
        AppOpenManager.isShowingAd = false;
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A different object shows the ad was shown, dismissed and replaced by a new load; the
        // flag being false again shows the dismissal cleared it.
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void mainScreenCreatesChannelAndButtonsOpenScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // The channel is looked up by its id string and must carry the channel name string once
        // MainActivity has started.
        assertEquals(main.getString(R.string.default_notification_channel_name),
                notifications.getNotificationChannel(main.getString(R.string.default_notification_channel_id)).getName().toString());

        assertOpens(main, R.string.latest_columns, LatestColumns.class);
        assertOpens(main, R.string.all_authors, AllAuthors.class);
        assertOpens(main, R.string.fav_columns, FavColumnsList.class);
        assertOpens(main, R.string.fav_authors, FavAuthorsList.class);
    }

    @Test
    public void allAuthorsOfflineShowsToastAndOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The network is taken away only after setup, so the screen starts normally and only the
        // click meets the missing network.
        AppHarness.goOffline();
        button(main.getWindow().getDecorView(), main.getString(R.string.all_authors)).performClick();
        assertEquals("You need an active internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void columnIdExtraOpensColumn() {
        // With from set to notification, MainActivity reads gcm.column_id; its value 104 must
        // reach Column as the id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("from", "notification").putExtra("gcm.column_id", "104");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Column.class.getName(), started.getComponent().getClassName());
        assertEquals("104", started.getStringExtra("id"));
        // Only Column is started; MainActivity launches nothing else from this intent.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void favouritesBannerShowsWhenLoaded() throws Exception {
        FavColumnsList list = Robolectric.buildActivity(FavColumnsList.class).setup().get();
        // The banner view is already visible when setup returns.
        assertEquals(View.VISIBLE, list.findViewById(R.id.adView).getVisibility());
        // Waiting for the empty view lets the screen's read of an empty fav_col_db finish inside
        // the test.
        AppHarness.until(() -> list.findViewById(R.id.col_list_empty).getVisibility() == View.VISIBLE);
    }

    private static void assertOpens(Activity main, int label, Class<?> screen) {
        button(main.getWindow().getDecorView(), main.getString(label)).performClick();
        // getNextStartedActivity removes the intent it returns, so each call checks only the
        // screen opened by its own click.
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Finds the button with the label in the view tree, or null. */
    private static Button button(View view, String label) {
        // This is a depth-first search in child order that returns the first match; contentEquals
        // compares characters, so a styled CharSequence label still matches a plain String.
        if (view instanceof Button && label.contentEquals(((Button) view).getText()))
            return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null)
                    return found;
            }
        return null;
    }
}
