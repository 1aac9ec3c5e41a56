/*
 * One cached list: the key it is stored under and its JSON content, with rowId left at 0 by the
 * constructor.
 */
package app.columns;

public class CacheEntry {
    public long rowId;

    public String key;

    public String content;

    public CacheEntry(String key, String content) {
        this.key = key;
        this.content = content;
    }
}
