package app.columns;

import com.galdetro.urducolumns.LatestColumns;

import java.util.ArrayList;

/**
 * Binds the shared static adapter to the list view and adds a click listener over this list. The
 * list must be the one the adapter shows, or clicked positions map to the wrong item.
 */
public final class ColumnsListBinder implements Runnable {
    public final ArrayList list;
    public final LatestColumns columns;

    public ColumnsListBinder(LatestColumns columns, ArrayList list) {
        this.columns = columns;
        this.list = list;
    }

    @Override
    public final void run() {
        LatestColumns latestColumns = this.columns;
        ArrayList columns = this.list;
        latestColumns.listView.setAdapter(LatestColumns.columnsAdapter);
        latestColumns.listView.setOnItemClickListener(new ColumnClickListener2(latestColumns, columns));
    }
}
