// Stand-in for Glide (shortened name d.b.a.b_2): the one image loader, whose threads fetch and
// decode the images.
package d.b.a;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static final b_2 GLIDE = new b_2();

    /** Threads that fetch and decode images off the main thread. */
    final ExecutorService loader = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private b_2() {}

    /** Returns a request manager for the context. */
    public static i d(Context context) {
        return new i(GLIDE, context);
    }
}
