/*
 * Runs off the UI thread: deletes the favourite row matching the id string through the adapter's
 * database, then posts the auth_fav_removed toast to the adapter's activity.
 */
package app.columns;

import com.galdetro.urducolumns.R;

public class RemoveFavoriteTask implements Runnable {

    public final AuthorAdapter adapter;
    public final String authorId;


    public RemoveFavoriteTask(AuthorAdapter adapter, String authorId) {
        this.adapter = adapter;
        this.authorId = authorId;
    }

    @Override
    public void run() {
        adapter.database.favAuthorDao().deleteById(authorId);
        String s = adapter.context.getResources().getString(R.string.auth_fav_removed);
        adapter.activity.runOnUiThread(new ShowToastTask(adapter, s));
    }


}
