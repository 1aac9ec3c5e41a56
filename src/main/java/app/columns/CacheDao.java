/*
 * Saves a CacheEntry and loads one back by its key; ColumnsCacheWriter and ColumnsLoader are the
 * callers here.
 */
package app.columns;

public interface CacheDao {
    void save(CacheEntry cacheEntry);

    CacheEntry load(String key);
}
