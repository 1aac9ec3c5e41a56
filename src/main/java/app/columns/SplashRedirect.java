/*
 * Starts MainActivity from the splash screen and then finishes the splash, so going back from
 * MainActivity does not return to it.
 */
package app.columns;

import android.content.Intent;

import com.galdetro.urducolumns.MainActivity;
import com.galdetro.urducolumns.SplashScreen;

public final class SplashRedirect implements Runnable {
    public final SplashScreen splash;

    public SplashRedirect(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(splash, MainActivity.class);
        splash.startActivity(intent);
        splash.finish();
    }
}
