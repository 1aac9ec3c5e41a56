/*
 * Gson TypeToken for ArrayList<ColumnItem>, which ColumnsCacheWriter uses to serialize the list
 * with its element type.
 */
package app.columns;

import com.galdetro.urducolumns.LatestColumns;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ColumnCacheToken extends TypeToken<ArrayList<ColumnItem>> {
    public ColumnCacheToken(LatestColumns latestColumns) {
        super();
    }
}
