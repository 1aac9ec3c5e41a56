/*
 * Binds ColumnItem rows to the column_row layout for a list view. Each getView reuses a recycled
 * row's ViewHolder when one is given, animates the row by scroll direction and sets its text
 * fields. It then starts a background lookup in the saved-columns database, and ColumnRowUpdater
 * and ColumnVisibilityRunnable use the result to show or hide the row's offline marker. The
 * database is opened once in the constructor and reaches those runnables through the db and
 * activity fields.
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

import com.galdetro.urducolumns.R;
import com.galdetro.urducolumns.SavedColumnsDatabase;

import java.util.ArrayList;

public class ColumnListAdapter extends ArrayAdapter<ColumnItem> implements View.OnClickListener{

  /**
   * Caches a row's child views and is stored as the row view's tag, so a recycled row is bound
   * without repeating findViewById.
   */
  public static class ViewHolder {
    public TextView title;
    public TextView date;
    public TextView author;
    public ImageView authorImage;
    public TextView offlineAvailable;

    public ViewHolder() {}
  }

  /**
   * Last position bound. It starts at -1 so that the first row bound counts as moving down the
   * list.
   */
  public int lastPosition = -1;
  public Context context;
  public Activity activity;
  public SavedColumnsDatabase db;

  public ColumnListAdapter(ArrayList<ColumnItem> columnItemArrayList, Context context, Activity activity) {
    super(context, R.layout.column_row, columnItemArrayList);
    this.context = context;
    this.activity = activity;
    // With destructive fallback, Room drops and recreates the tables when the schema version
    // changes without a migration. Saved rows are lost in that case, but opening the database does
    // not fail.
    RoomDatabase.Builder<SavedColumnsDatabase> dbBuilder = Room.databaseBuilder(context, SavedColumnsDatabase.class, "saved_col_db");
    dbBuilder.fallbackToDestructiveMigration();
    db = dbBuilder.build();
  }

  @Override
  public void onClick(View v) {
    int position = (Integer) v.getTag();
    ColumnItem columnItem = getItem(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ColumnItem columnItem = getItem(position);
    ViewHolder viewHolder;

    if (convertView == null) {
      viewHolder = new ViewHolder();
      LayoutInflater inflater = LayoutInflater.from(getContext());
      convertView = inflater.inflate(R.layout.column_row, parent, false);
      viewHolder.title = convertView.findViewById(R.id.title);
      viewHolder.author = convertView.findViewById(R.id.author);
      viewHolder.date = convertView.findViewById(R.id.date);
      viewHolder.authorImage = convertView.findViewById(R.id.author_img);
      viewHolder.offlineAvailable = convertView.findViewById(R.id.offline_available);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    // Only a strictly larger position counts as forward. For example, after position 4, binding 5
    // uses up_from_bottom, while binding 3 or binding 4 again uses down_from_top.
    Animation animation = AnimationUtils.loadAnimation(context,
            (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
    convertView.startAnimation(animation);
    lastPosition = position;

    viewHolder.title.setText(columnItem.title);
    viewHolder.author.setText(columnItem.author);
    viewHolder.date.setText(columnItem.date);
    // looks up in the background whether the column is saved for offline reading
    AsyncTask.execute(new ColumnRowUpdater(this, columnItem, viewHolder));

    d.b.a.i requestManager = d.b.a.b_2.d(context);
    d.b.a.q.a request = new d.b.a.h<>(requestManager.m, requestManager, Drawable.class, requestManager.n)
            .x(columnItem.imageUrl)
            .a(new d.b.a.q.f_2().d(d.b.a.m.s.k.c));
    ((d.b.a.h) request.n(d.b.a.m.u.c.l.c, new d.b.a.m.u.c.i())).w(viewHolder.authorImage);

    return convertView;
  }
}
