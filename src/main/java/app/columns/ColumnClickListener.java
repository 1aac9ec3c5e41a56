package app.columns;

import android.view.View;

import com.galdetro.urducolumns.Column;

/**
 * Forwards a tap to the column screen, which toggles the favorite state of the column it currently
 * shows.
 */
public final class ColumnClickListener implements View.OnClickListener {
  public final Column column;
  public ColumnClickListener(Column column) {
    this.column = column;
  }

  @Override
  public final void onClick(View v) {
    column.toggleFavorite(column.columnId);
  }
}
