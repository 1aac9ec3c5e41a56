/*
 * Runs off the UI thread: stores the given author id, name and image URL as a FavAuthor row
 * through the adapter's database, then posts a ShowToastTask with the auth_fav_made message to the
 * adapter's activity.
 */
package app.columns;

import com.galdetro.urducolumns.R;

public class AddFavoriteTask implements Runnable {

    public final AuthorAdapter adapter;
    public final Integer authorId;
    public final String authorName;
    public final String imageUrl;

    public AddFavoriteTask(AuthorAdapter adapter, Integer authorId, String authorName, String imageUrl) {
        this.adapter = adapter;
        this.authorId = authorId;
        this.authorName = authorName;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        FavAuthor favAuthor = new FavAuthor(authorId, authorName, imageUrl);
        adapter.database.favAuthorDao().insert(favAuthor);
        String s = adapter.context.getResources().getString(R.string.auth_fav_made);
        adapter.activity.runOnUiThread(new ShowToastTask(adapter, s));
    }
}
