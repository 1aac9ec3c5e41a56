/*
 * Attaches the shared static LatestColumns.columnsAdapter to the activity's list view and installs
 * a LatestColumnClickListener over the given list.
 */
package app.columns;

import com.galdetro.urducolumns.LatestColumns;

import java.util.ArrayList;

public final class ColumnsListBinder implements Runnable {
    public final ArrayList<ColumnItem> list;
    public final LatestColumns latestColumns;

    public ColumnsListBinder(LatestColumns latestColumns, ArrayList<ColumnItem> list) {
        this.latestColumns = latestColumns;
        this.list = list;
    }

    @Override
    public final void run() {
        latestColumns.listView.setAdapter(LatestColumns.columnsAdapter);
        // The listener indexes this list by row position, so it must hold the same items in the
        // same order as the adapter.
        latestColumns.listView.setOnItemClickListener(new LatestColumnClickListener(latestColumns, list));
    }
}
