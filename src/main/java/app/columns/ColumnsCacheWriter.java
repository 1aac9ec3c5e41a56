package app.columns;

import com.galdetro.urducolumns.LatestColumns;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Serializes the list to JSON and saves it under cacheKey. The database write happens on whatever
 * thread runs this.
 */
public final class ColumnsCacheWriter implements Runnable {
    public final ArrayList columnsList;
    public final String cacheKey;
    public final LatestColumns columns;

    public ColumnsCacheWriter(LatestColumns columns, ArrayList columnsList, String cacheKey) {
        this.columns = columns;
        this.columnsList = columnsList;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void run() {
        LatestColumns latestColumns = this.columns;
        ArrayList columnsList = this.columnsList;
        String cacheKey = this.cacheKey;

        d.c.e.i gson = new d.c.e.i();
        ColumnCacheToken token = new ColumnCacheToken(latestColumns);
        Type type = token.b;

        StringWriter stringWriter = new StringWriter();

        // Serializes the list to JSON for the cache
        try {
            d.c.e.c0.c_2 jsonWriter = new d.c.e.c0.c_2(stringWriter);
            // Sets v to false before writing. An IOException is rethrown unchecked as o.
            jsonWriter.v = false;
            gson.d(columnsList, type, jsonWriter);
        } catch (IOException e) {
            throw new d.c.e.o(e);
        }

        String json = stringWriter.toString();

        CacheEntry entry = new CacheEntry(cacheKey, json);
        latestColumns.savedDatabase.savedListsDao().save(entry);
    }
}
