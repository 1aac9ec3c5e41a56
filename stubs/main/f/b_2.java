// Stand-in for the Kotlin runtime's Result (shortened name f.b_2): nested a is a failure holding
// its exception.
package f;

public class b_2 {
    /** A failed result. */
    public static final class a {
        public final Throwable exception;

        public a(Throwable exception) {
            this.exception = exception;
        }
    }
}
