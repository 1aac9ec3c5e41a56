/*
 * Binds each ColumnItem's title and date into an author_column_row view and reuses recycled rows
 * through a ViewHolder kept in the view tag. Each bound row slides in from below or above,
 * depending on whether its position is past the last one bound.
 */
package app.columns;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galdetro.urducolumns.R;

import java.util.ArrayList;

public class ColumnAdapter extends ArrayAdapter<ColumnItem> implements View.OnClickListener {
    /**
     * Position of the most recently bound row; starting at -1 makes the first row bound, position
     * 0, slide up from the bottom.
     */
    public int lastPosition = -1;

    // View lookup cache
    public static class ViewHolder {
        public TextView titleView;
        public TextView dateView;
    }

    public Context context;

    public ColumnAdapter(ArrayList<ColumnItem> data, Context context) {
        super(context, R.layout.author_column_row, data);
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        int position = (Integer) v.getTag();
        ColumnItem columnObject = getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ColumnItem column = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.author_column_row, parent, false);
            viewHolder.titleView = convertView.findViewById(R.id.title);
            viewHolder.dateView = convertView.findViewById(R.id.date);
            // The tag holds the ViewHolder, so a recycled row skips the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // For example, binding 5 after 4 picks up_from_bottom, going back to 3 picks
        // down_from_top, and rebinding the same position also picks down_from_top.
        Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        convertView.startAnimation(animation);
        lastPosition = position;


        viewHolder.titleView.setText(column.title);
        viewHolder.dateView.setText(column.date);
        return convertView;
    }
}
