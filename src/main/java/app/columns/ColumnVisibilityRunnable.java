/*
 * Shows the row's offline marker when a saved row was found. When the lookup returned null, it
 * hides the marker with GONE, which also frees its space.
 */
package app.columns;

import android.view.View;

public final class ColumnVisibilityRunnable implements Runnable {
  public final SavedColumn column;
  public final ColumnListAdapter.ViewHolder holder;
  public ColumnVisibilityRunnable(SavedColumn column, ColumnListAdapter.ViewHolder holder) {
    this.column = column;
    this.holder = holder;
  }

  @Override
  public final void run() {
    if (column == null) {
      holder.offlineAvailable.setVisibility(View.GONE);
    }
    else {
      holder.offlineAvailable.setVisibility(View.VISIBLE);
    }
  }
}
