/*
 * Serializes a column list to JSON with Gson and stores it as a CacheEntry under cacheKey through
 * latestColumns.savedDatabase.savedListsDao(). The JSON is fully built before save is called, so a
 * serialization failure throws and nothing is stored.
 */
package app.columns;

import com.galdetro.urducolumns.LatestColumns;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ColumnsCacheWriter implements Runnable {
    public final ArrayList<ColumnItem> columnsList;
    public final String cacheKey;
    public final LatestColumns latestColumns;

    public ColumnsCacheWriter(LatestColumns latestColumns, ArrayList<ColumnItem> columnsList, String cacheKey) {
        this.latestColumns = latestColumns;
        this.columnsList = columnsList;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void run() {
        Gson gson = new Gson();
        ColumnCacheToken token = new ColumnCacheToken(latestColumns);
        // The token carries the element type that erasure hides from the list at runtime.
        Type type = token.getType();

        StringWriter stringWriter = new StringWriter();

        // Serializes the list to JSON for the cache
        try {
            // Nulls are left out. An IOException is rethrown unchecked as JsonIOException.
            JsonWriter jsonWriter = gson.newJsonWriter(stringWriter);
            jsonWriter.setSerializeNulls(false);
            gson.toJson(columnsList, type, jsonWriter);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }

        // The whole array as one string; an empty list gives [].
        String json = stringWriter.toString();

        CacheEntry entry = new CacheEntry(cacheKey, json);
        latestColumns.savedDatabase.savedListsDao().save(entry);
    }
}
