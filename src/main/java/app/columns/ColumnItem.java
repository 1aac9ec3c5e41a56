/*
 * Holds one row of a column list. The constructor stores id, title, date, author and imageUrl and
 * keeps none of its other arguments.
 */
package app.columns;

public class ColumnItem {
  public String id;
  public String title;
  public String date;
  public String author;
  public String imageUrl;

  public ColumnItem(String id, String title, String date, String author,
                    String authorId, String thumbnailUrl, String imageUrl) {
    this.id = id;
    this.title = title;
    this.date = date;
    this.author = author;
    this.imageUrl = imageUrl;
  }
}
