// Plain stand-in for the ads SDK's initialisation listener (shortened name d.c.b.c.a.y.c_2).
package d.c.b.c.a.y;

public interface c_2 {
    /** Called once the SDK is initialised. */
    void a(b_2 status);
}
