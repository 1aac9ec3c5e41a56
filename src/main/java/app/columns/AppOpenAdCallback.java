/*
 * Keeps AppOpenManager's shared state in step with the ad's callbacks. a() drops the stored ad,
 * clears the static isShowingAd flag and starts a new load; c() sets the flag, and b() does
 * nothing.
 */
package app.columns;

import com.galdetro.urducolumns.AppOpenManager;

public class AppOpenAdCallback extends d.c.b.c.a.k {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(d.c.b.c.a.a adError) {
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
