/*
 * Opens the Column screen for a tapped row of an author's column list, passing that row's id as
 * the "id" extra.
 */
package app.columns;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galdetro.urducolumns.Column;
import com.galdetro.urducolumns.ColumnsByAuthor;

public class AuthorColumnClickListener implements AdapterView.OnItemClickListener {
  public final ColumnsByAuthor.AuthorColumnsHandler handler;

  public AuthorColumnClickListener(ColumnsByAuthor.AuthorColumnsHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
    // The position indexes handler.owner.columns directly, so that list must stay in the same
    // order as the rows the list view shows.
    ColumnItem column = handler.owner.columns.get(position);
    Intent i = new Intent(handler.owner, Column.class);
    i.putExtra("id", column.id);
    handler.owner.startActivity(i);
  }
}
