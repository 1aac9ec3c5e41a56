// Stand-in for the Kotlin runtime's Intrinsics (shortened name f.g.b.c_2): the null-parameter check.
package f.g.b;

public class c_2 {
    /** Throws NullPointerException naming the parameter when the value is null. */
    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("parameter " + name + " must not be null");
        }
    }
}
