package app.columns;

import android.content.Intent;

import com.galdetro.urducolumns.LatestColumns;

/**
 * Starts the column intent around an interstitial. a() loads the next interstitial first, b()
 * starts the intent on error, and c() clears the stored ad.
 */
public class IntentAdCallback extends d.c.b.c.a.k {
    public final Intent intent;
    public final LatestColumns columns;

    public IntentAdCallback(LatestColumns columns, Intent intent) {
        super();
        this.columns = columns;
        this.intent = intent;
    }

    @Override
    public void a() {
        LatestColumns latestColumns = this.columns;
        ColumnListAdapter adapter = LatestColumns.columnsAdapter;
        latestColumns.loadInterstitialAd();
        this.columns.startActivity(this.intent);
    }

    @Override
    public void b(d.c.b.c.a.a adError) {
        this.columns.startActivity(this.intent);
    }

    @Override
    public void c() {
        this.columns.interstitialAd = null;
    }
}
