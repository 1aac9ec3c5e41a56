// Plain stand-in for the ads SDK's app-open ad (shortened name d.c.b.c.a.x.a): a blank ad that
// always loads and, when shown, reports shown then dismissed.
package d.c.b.c.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.c.a.f_2;
import d.c.b.c.a.k;

public class a {
    private k callback;

    /** Loads a blank ad and hands it to the callback. */
    public static void load(Context context, String unitId, f_2 request, b_2 callback) {
        // This calls back before load returns, unlike the SDK, which loads asynchronously.
        callback.b(new a());
    }

    /** Sets the callback that show reports to. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows the ad: on the main thread, reports it shown, then dismissed. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.c();
                callback.a();
            }
        });
    }
}
