package app.columns;

import com.galdetro.urducolumns.LatestColumns;

import java.util.ArrayList;

/**
 * Captures the same list type for writing the cache. The argument is not stored.
 */
public class ColumnCacheToken extends d.c.e.b0.a<ArrayList<ColumnItem>> {
    public ColumnCacheToken(LatestColumns latestColumns) {
        super();
    }
}
