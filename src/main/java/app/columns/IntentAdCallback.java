/*
 * Ties a pending Intent to an interstitial's callbacks. a() loads the next interstitial and then
 * starts the Intent, and b() starts it without reloading. c() clears latestColumns.interstitialAd,
 * so the click listener goes straight to the Intent until a new ad is stored.
 */
package app.columns;

import android.content.Intent;

import com.galdetro.urducolumns.LatestColumns;

public class IntentAdCallback extends d.c.b.c.a.k {
    public final Intent intent;
    public final LatestColumns latestColumns;

    public IntentAdCallback(LatestColumns latestColumns, Intent intent) {
        super();
        this.latestColumns = latestColumns;
        this.intent = intent;
    }

    @Override
    public void a() {
        latestColumns.loadInterstitialAd();
        this.latestColumns.startActivity(this.intent);
    }

    @Override
    public void b(d.c.b.c.a.a adError) {
        this.latestColumns.startActivity(this.intent);
    }

    @Override
    public void c() {
        this.latestColumns.interstitialAd = null;
    }
}
