/*
 * Opens ColumnsByAuthor for the tapped author, passing the author's id and name as the id and name
 * extras. The author is read from holder.allAuthors.authors at the clicked position, so that list
 * must be in the same order as the rows shown.
 */
package app.columns;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galdetro.urducolumns.AllAuthors;
import com.galdetro.urducolumns.ColumnsByAuthor;

public class AuthorClickListener implements AdapterView.OnItemClickListener {
    public final AllAuthors.AuthorListHolder holder;

    public AuthorClickListener(AllAuthors.AuthorListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        final AuthorItem author = holder.allAuthors.authors.get(position);
        Intent intent = new Intent(holder.allAuthors, ColumnsByAuthor.class);
        intent.putExtra("id", author.id);
        intent.putExtra("name", author.name);
        holder.allAuthors.startActivity(intent);
    }
}
