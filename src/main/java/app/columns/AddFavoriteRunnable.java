/*
 * Copies the open column's fields into a FavColumn, inserts it through the favorites DAO and shows
 * a confirmation toast. The DAO insert asserts it is off the main thread, so run() has to execute
 * on a background thread.
 */
package app.columns;

import com.galdetro.urducolumns.Column;
import com.galdetro.urducolumns.R;

public final class AddFavoriteRunnable implements Runnable {
  public final Column column;
  public AddFavoriteRunnable(Column column) {
    this.column = column;
  }

  @Override
  public final void run() {
    FavColumn favColumn = new FavColumn(
            Integer.valueOf(column.columnId),
            column.title,
            column.author,
            Integer.valueOf(column.authorId),
            column.date,
            column.authorImageUrl
    );
    column.favDatabase.favColumnDao().insert(favColumn);
    column.utils.showToast(column.getResources()
            .getString(R.string.column_fav_made));
  }
}
