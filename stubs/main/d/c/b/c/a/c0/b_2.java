// Plain stand-in for the ads SDK's native ad (shortened name d.c.b.c.a.c0.b_2).
package d.c.b.c.a.c0;

public abstract class b_2 {
    /** Listener for loaded native ads; none load here, so it is never called. */
    public interface c_2 {
    }
}
