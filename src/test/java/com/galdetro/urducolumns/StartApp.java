package com.galdetro.urducolumns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import columnsapi.ColumnsApiServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a user would: the columns API stand-in on 127.0.0.1, the launcher activity,
 * its delay, then the screen it leads to, whose title and buttons are printed. Run by the
 * README's start command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ColumnsApiServer server = AppHarness.startServer();
        try {
            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // The extra 100 ms past the splash delay lets the splash's posted start of the next
            // screen run.
            ShadowLooper.idleMainLooper(SplashScreen.DELAY_MS + 100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(splash).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The screen is built from the splash's intent, extras included, as the app would
            // start it.
            Activity main = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("Screen: " + main.getTitle());
            print(main.getWindow().getDecorView());
        } finally {
            // The server is stopped even when a step throws, so it never outlives the run.
            server.stop();
        }
    }

    private static void print(View view) {
        // isShown() also needs every parent to be visible, so buttons under hidden layouts are
        // skipped.
        if (view instanceof Button && view.isShown())
            System.out.println("  [" + ((Button) view).getText() + "]");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
