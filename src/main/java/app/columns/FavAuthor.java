/*
 * Plain favorite-author record. rowId defaults to 0, which the DAO insert binds as NULL through
 * nullif.
 */
package app.columns;

public class FavAuthor {
    public long rowId = 0;

    public Integer id;

    public String name;

    public String imageUrl;

    public FavAuthor(Integer id, String name, String imageUrl){
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
