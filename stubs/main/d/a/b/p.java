// Stand-in for Volley's Response (shortened name d.a.b.p): its two listener interfaces, both called
// on the main thread.
package d.a.b;

public final class p {
    private p() {}

    /** Response listener. */
    public interface b_2 {
        void a(Object response);
    }

    /** Error listener. */
    public interface a {
        void a(t error);
    }
}
