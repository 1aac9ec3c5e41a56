// Stand-in for the GMS ads logging helper (shortened name d.c.b.c.c.l.e_2): writes to android.util.Log.
package d.c.b.c.c.l;

import android.util.Log;

public class e_2 {
    public static final String TAG = "Ads";

    /** Logs a warning with its exception. */
    public static void G2(String message, Throwable th) {
        Log.w(TAG, message, th);
    }

    /** Logs an error with its exception. */
    public static void r2(String message, Throwable th) {
        Log.e(TAG, message, th);
    }
}
