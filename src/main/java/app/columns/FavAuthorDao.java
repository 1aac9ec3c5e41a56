/*
 * Declares reads, insert and delete for favorite authors, each keyed by an id passed as a string.
 */
package app.columns;

import java.util.List;

public interface FavAuthorDao {
    List<FavAuthor> getAll();

    List<FavAuthor> findById(String id);

    void insert(FavAuthor favAuthor);

    void deleteById(String id);
}
