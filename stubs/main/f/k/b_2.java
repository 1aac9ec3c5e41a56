// Stand-in for the Kotlin runtime's Sequence (shortened name f.k.b_2).
package f.k;

import java.util.Iterator;

public interface b_2<T> {
    Iterator<T> iterator();
}
