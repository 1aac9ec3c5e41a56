// Plain stand-in for the ads SDK's entry point (shortened name d.c.b.c.a.n): nothing is loaded
// from anywhere; initialisation calls the listener back at once.
package d.c.b.c.a;

import android.content.Context;

public class n {
    /** The last request configuration given to m. */
    public static q a;

    /** Initialises the SDK: reports a ready status to the listener. */
    public static void l(Context context, d.c.b.c.a.y.c_2 listener) {
        // The listener runs before this returns, unlike the SDK, which initialises asynchronously.
        listener.a(new d.c.b.c.a.y.b_2());
    }

    /** Sets the request configuration (test devices) for later requests. */
    public static void m(q configuration) {
        a = configuration;
    }

    /** Throws NullPointerException with the message when obj is null. */
    public static void h(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
}
