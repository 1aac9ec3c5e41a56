/*
 * Looks up the item's saved row by its numeric id off the main thread. It then posts the result,
 * which is null when the column is not saved, to the UI thread for ColumnVisibilityRunnable.
 */
package app.columns;

public final class ColumnRowUpdater implements Runnable {
  public final ColumnListAdapter adapter;
  public final ColumnItem item;
  public final ColumnListAdapter.ViewHolder holder;
  public ColumnRowUpdater(ColumnListAdapter adapter, ColumnItem item, ColumnListAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public final void run() {
    SavedColumn row = adapter.db.savedColumnDao().findById(Integer.parseInt(item.id));
    adapter.activity.runOnUiThread(new ColumnVisibilityRunnable(row, holder));
  }
}
