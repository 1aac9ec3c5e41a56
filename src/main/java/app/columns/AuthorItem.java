package app.columns;

/**
 * One author row: id, name and the address of the author's picture.
 */
public class AuthorItem {
    public String id;
    public String name;
    /**
     * AllAuthors fills this from the API's "author_img_url" key.
     */
    public String imageUrl;

    public AuthorItem(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
