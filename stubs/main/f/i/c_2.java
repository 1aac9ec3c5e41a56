// Stand-in for the Kotlin runtime's IntRange (shortened name f.i.c_2): prints as first..last.
package f.i;

public class c_2 {
    public final int first;
    public final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
