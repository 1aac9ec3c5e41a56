/*
 * Declares reads, insert and delete for favorite columns, each keyed by an id passed as a string.
 */
package app.columns;

import java.util.List;

public interface FavColumnDao {
    List<FavColumn> getAll();

    List<FavColumn> findById(String id);

    void insert(FavColumn article);

    void deleteById(String id);
}
