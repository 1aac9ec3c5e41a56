/*
 * Runs on the UI thread after a favorites lookup. When the list has any entry, the fav label
 * changes to the remove text; an empty list leaves the label as it was.
 */
package app.columns;

import android.widget.TextView;

import com.galdetro.urducolumns.Column;
import com.galdetro.urducolumns.R;

import java.util.List;

public final class FavoriteLabelUpdater implements Runnable {
  public final Column column;
  public final List items;
  public FavoriteLabelUpdater(Column column, List items) {
    this.column = column;
    this.items = items;
  }

  @Override
  public final void run() {
    if (!items.isEmpty()) {
      TextView tvFav = column.findViewById(R.id.fav);
      tvFav.setText(column.getResources()
              .getString(R.string.fav_remove));
    }
  }
}
