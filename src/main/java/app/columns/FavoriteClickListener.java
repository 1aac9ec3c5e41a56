/*
 * Forwards a click on the favorite control to Column.toggleFavorite with the screen's current
 * columnId.
 */
package app.columns;

import android.view.View;

import com.galdetro.urducolumns.Column;

public final class FavoriteClickListener implements View.OnClickListener {
  public final Column column;
  public FavoriteClickListener(Column column) {
    this.column = column;
  }

  @Override
  public final void onClick(View v) {
    column.toggleFavorite(column.columnId);
  }
}
