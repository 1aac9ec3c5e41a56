package app.columns;

import com.galdetro.urducolumns.LatestColumns;

import java.util.ArrayList;

/**
 * Captures ArrayList<ColumnItem> as a type for reading the cache. The argument is not stored.
 */
public class ColumnListToken extends d.c.e.b0.a<ArrayList<ColumnItem>> {
    public ColumnListToken(LatestColumns latestColumns) {
        super();
    }
}
