/*
 * Gson TypeToken for ArrayList<ColumnItem>, which ColumnsLoader uses to parse cached JSON back
 * into that list type.
 */
package app.columns;

import com.galdetro.urducolumns.LatestColumns;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ColumnListToken extends TypeToken<ArrayList<ColumnItem>> {
    public ColumnListToken(LatestColumns latestColumns) {
        super();
    }
}
