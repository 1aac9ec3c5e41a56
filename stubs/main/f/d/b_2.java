// Stand-in for the Kotlin runtime's collection helpers (shortened name f.d.b_2): a(list) gives a
// read-only view of the list.
package f.d;

import java.util.Collections;
import java.util.List;

public class b_2 {
    public static <T> List<T> a(List<T> list) {
        return Collections.unmodifiableList(list);
    }
}
