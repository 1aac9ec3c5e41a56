/*
 * Opens the Column screen for the tapped row, with the column's id as the id extra. When an
 * interstitial is stored, it calls d() on it and registers an IntentAdCallback through b(), whose
 * callbacks start the Intent. Otherwise the Intent starts at once.
 */
package app.columns;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galdetro.urducolumns.Column;
import com.galdetro.urducolumns.LatestColumns;

import java.util.ArrayList;

public final class LatestColumnClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList<ColumnItem> columnsList;
    public final LatestColumns latestColumns;

    public LatestColumnClickListener(LatestColumns latestColumns, ArrayList<ColumnItem> columnsList) {
        this.latestColumns = latestColumns;
        this.columnsList = columnsList;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Rows are matched to columnsList by position.
        ColumnItem column = columnsList.get(position);
        Intent intent = new Intent(latestColumns, Column.class);
        intent.putExtra("id", column.id);

        // Shows the interstitial first when one is loaded
        d.c.b.c.a.a0.a interstitialAd = latestColumns.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(latestColumns);
            latestColumns.interstitialAd.b(new IntentAdCallback(latestColumns, intent));
        } else {
            latestColumns.startActivity(intent);
        }
    }
}
