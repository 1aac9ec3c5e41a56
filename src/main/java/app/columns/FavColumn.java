/*
 * Plain favorite-column record. The constructor takes date before imageUrl, while the DAO binds
 * imageUrl, stored as author_image_url, before date. rowId defaults to 0, which the insert binds
 * as NULL.
 */
package app.columns;

public class FavColumn {
    public long rowId = 0;

    public Integer id;

    public String title;

    public String author;

    public Integer authorId;

    public String date;

    public String imageUrl;

    public FavColumn(Integer id, String title, String author,
                     Integer authorId, String date, String imageUrl){
        this.id = id;
        this.title = title;
        this.author = author;
        this.authorId = authorId;
        this.date = date;
        this.imageUrl = imageUrl;
    }
}
