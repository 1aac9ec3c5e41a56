/*
 * Inserts a SavedColumn and finds one by its id column; SavedColumnDaoImpl implements both.
 */
package app.columns;

public interface SavedColumnDao {
    void insert(SavedColumn column);

    SavedColumn findById(Integer id);
}
