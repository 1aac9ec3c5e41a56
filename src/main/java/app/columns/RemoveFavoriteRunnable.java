/*
 * Deletes every favorite row whose id equals the column's columnId, then shows the removal toast.
 * The DAO's thread check means run() must execute off the main thread.
 */
package app.columns;

import com.galdetro.urducolumns.Column;
import com.galdetro.urducolumns.R;

public final class RemoveFavoriteRunnable implements Runnable {
  public final Column column;
  public RemoveFavoriteRunnable(Column column) {
    this.column = column;
  }

  @Override
  public final void run() {
    column.favDatabase.favColumnDao().deleteById(column.columnId);
    column.utils.showToast(column.getResources().getString(R.string.column_fav_removed));
  }
}
