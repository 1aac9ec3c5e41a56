/*
 * Looks up favorites for the current columnId off the UI thread, as the DAO requires, then posts
 * the list to FavoriteLabelUpdater through runOnUiThread.
 */
package app.columns;

import com.galdetro.urducolumns.Column;

import java.util.List;

public final class LoadFavoritesRunnable implements Runnable {
  public final Column column;
  public LoadFavoritesRunnable(Column column) {
    this.column = column;
  }

  @Override
  public final void run() {
    List<FavColumn> favs = column.favDatabase.favColumnDao().findById(column.columnId);

    column.runOnUiThread(new FavoriteLabelUpdater(column, favs));
  }
}
