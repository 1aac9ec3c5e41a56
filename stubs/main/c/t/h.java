// Stand-in for Room's InvalidationTracker (shortened name c.t.h): made by each database with its
// tables; nothing in this app observes table changes, so it tracks nothing.
package c.t;

import java.util.Map;
import java.util.Set;

public class h {

    public h(i database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
    }
}
