/*
 * Binds AuthorItem rows to the author_row layout and keeps each row's favourite marker in step
 * with a Room database that the constructor builds. Each getView call starts a FavCheckTask on the
 * AsyncTask executor; it queries favAuthorDao by the item's id and passes the list to
 * runOnUiThread, where an empty list gives the fav label and a non-empty one fav_remove. Tapping
 * the marker runs the same lookup in FavToggleTask, then FavToggleUiTask adds or removes the
 * author on a new Thread and flips the label. lastPosition carries the previous bind's position to
 * pick the row animation.
 */
package app.columns;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galdetro.urducolumns.FavAuthorsDatabase;
import com.galdetro.urducolumns.R;

import java.util.ArrayList;
import java.util.List;

// Adapter for the Author List
public class AuthorAdapter extends ArrayAdapter<AuthorItem> implements View.OnClickListener{

    /**
     * Starts at -1 so the first bound row, position 0, counts as moving forward and gets
     * up_from_bottom.
     */
    public int lastPosition = -1;
    public static final int DEFAULT_ID = 0;
    public Context context;
    public Activity activity;
    public FavAuthorsDatabase database;

    public AuthorAdapter(ArrayList<AuthorItem> dataSet, Context context, Activity activity) {
        super(context, R.layout.author_row, dataSet);
        this.context = context;
        this.activity = activity;
        // Builds the fav_auth_db database each time an adapter is constructed;
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when a schema
        // version has no migration, so stored favourites are lost rather than the open failing.
        RoomDatabase.Builder<FavAuthorsDatabase> builder = Room.databaseBuilder(context, FavAuthorsDatabase.class, "fav_auth_db");
        builder.fallbackToDestructiveMigration();
        this.database = builder.build();
    }

    @Override
    public void onClick(View v) {
        int position=(Integer) v.getTag();
        AuthorItem dataModel= getItem(position);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View result;
        AuthorItem dataModel = getItem(position);
        AuthorHolder viewHolder;

        // A null convertView means no recycled row: the row is inflated and its holder stored as
        // the view tag, which the else branch reads back on later reuse.
        if (convertView == null) {

            viewHolder = new AuthorHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.author_row, parent, false);
            viewHolder.authorName = convertView.findViewById(R.id.author_name);
            viewHolder.authorImage = convertView.findViewById(R.id.author_img);

            result=convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AuthorHolder) convertView.getTag();
            result=convertView;
        }
        // The marker is looked up on every bind rather than kept in the holder, and its click
        // listener is replaced each time, so a recycled row acts on the item now at this position.
        TextView fav = convertView.findViewById(R.id.fav);
        // The lookup goes to the background executor because Room rejects queries on the main
        // thread by default; the label itself is set later on the UI thread.
        AsyncTask.execute(new FavCheckTask(dataModel, fav));
        fav.setOnClickListener(new FavClickListener(dataModel, fav));
        // Direction picks the animation: with lastPosition 4, binding position 5 uses
        // up_from_bottom, while position 3, or 4 again, uses down_from_top.
        Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        result.startAnimation(animation);
        lastPosition = position;
        viewHolder.authorName.setText(dataModel.name);
        // Load the author image into the row's image view
        d.b.a.i requestManager = d.b.a.b_2.d(context);
        d.b.a.q.a request = new d.b.a.h<>(requestManager.m, requestManager, Drawable.class, requestManager.n)
                .x(dataModel.imageUrl)
                .a(new d.b.a.q.f_2().d(d.b.a.m.s.k.c));
        ((d.b.a.h) request.n(d.b.a.m.u.c.l.c, new d.b.a.m.u.c.i())).w(viewHolder.authorImage);
        return convertView;
    }


    /**
     * Each call starts a fresh Thread; the task writes the row and then toasts on the activity's
     * UI thread.
     */
    private void addToFavoriteList(Integer id, String name, String imageUrl){
        new Thread(new AddFavoriteTask(this, id, name, imageUrl)).start();
    }

    private void removeFromFavoriteList(String id){
        new Thread(new RemoveFavoriteTask(this, id)).start();
    }

    public static class AuthorHolder{
        public TextView authorName;
        public ImageView authorImage;
    }

    class FavClickListener implements View.OnClickListener{

        private final AuthorItem item;
        private final TextView textView;

        public FavClickListener(AuthorItem item, TextView textView) {
            this.item = item;
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            AsyncTask.execute(new FavToggleTask(this));
        }

        class FavToggleTask implements Runnable {

            private final FavClickListener listener;

            public FavToggleTask(FavClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // The decision rests on what the database holds now, not on the label text, so a
                // tap made before FavCheckTask has finished still toggles the stored state.
                List<FavAuthor> favs = database.favAuthorDao().findById(listener.item.id);
                activity.runOnUiThread(new FavToggleUiTask(this, favs));
            }

            class FavToggleUiTask implements Runnable {

                private final FavToggleTask task;
                private final List favs;

                public FavToggleUiTask(FavToggleTask task, List favs) {
                    this.task = task;
                    this.favs = favs;
                }

                @Override
                public void run() {
                    // An empty result means the author is not stored, so it is added and the label
                    // becomes fav_remove; otherwise it is removed and the label returns to fav.
                    // The label changes at once, before the background write completes.
                    if(favs.isEmpty()){
                        // Integer.valueOf throws NumberFormatException here when the item's id
                        // string is not a decimal integer.
                        addToFavoriteList(Integer.valueOf(listener.item.id), listener.item.name, listener.item.imageUrl);
                        listener.textView.setText(context.getResources().getString(R.string.fav_remove));
                    }else{
                        removeFromFavoriteList(listener.item.id);
                        listener.textView.setText(context.getResources().getString(R.string.fav));
                    }
                }
            }
        }
    }

    class FavCheckTask implements Runnable {

        private final AuthorItem item;
        private final TextView textView;

        public FavCheckTask(AuthorItem item, TextView textView) {
            this.item = item;
            this.textView = textView;
        }

        @Override
        public void run() {
            List<FavAuthor> favs = database.favAuthorDao().findById(item.id);
            activity.runOnUiThread(new FavCheckUiTask(this, favs));
        }

        class FavCheckUiTask implements Runnable {

            private final FavCheckTask task;
            private final List favs;

            public FavCheckUiTask(FavCheckTask task, List favs) {
                this.task = task;
                this.favs = favs;
            }

            @Override
            public void run() {
                // A found favourite gets the remove label, anything else the add label, so a
                // recycled row never keeps the label of the author it showed before.
                if(!favs.isEmpty()){
                    task.textView.setText(context.getResources().getString(R.string.fav_remove));
                }else{
                    task.textView.setText(context.getResources().getString(R.string.fav));
                }
            }
        }
    }
}
