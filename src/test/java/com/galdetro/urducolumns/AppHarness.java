package com.galdetro.urducolumns;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import columnsapi.ColumnsApiServer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared test plumbing: the columns API stand-in behind the app's api_url setting, waiting for
 * the app's background threads and HTTP callbacks, database work off the main thread, and
 * taking the network away.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /** Starts the API stand-in on a free 127.0.0.1 port and points the api_url setting at it. */
    public static ColumnsApiServer startServer() throws Exception {
        // Port 0 lets the system pick a free port, so repeated runs and other listeners on the
        // machine never collide with the server.
        ColumnsApiServer server = ColumnsApiServer.start(0);
        // commit rather than apply, so the setting is on disk before the next screen reads
        // api_url.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("api_url", server.baseUrl()).commit();
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs whatever background threads have posted to the main looper. The sleep
            // gives those threads time to get further between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not met in 10 s");
            Thread.sleep(20);
        }
    }

    /** Runs database work on another thread, as Room refuses the main one. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (ExecutionException e) {
            // The cause is rethrown as itself, so an AssertionError or IllegalStateException from
            // the work reaches the test unwrapped. assertThrows depends on this.
            if (e.getCause() instanceof Error)
                throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    /** Takes the active network away, so AdController.isNetworkAvailable answers false. */
    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline state that the app's check sees.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
