// Stand-in for the Kotlin runtime's constrained-once sequence (shortened name f.k.a): its iterator
// can be taken once; a second iterator() throws IllegalStateException.
package f.k;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class a<T> implements b_2<T> {
    public final AtomicReference<b_2<T>> sequence;

    public a(b_2<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        b_2<T> source = sequence.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("the sequence can be iterated only once");
        }
        return source.iterator();
    }
}
