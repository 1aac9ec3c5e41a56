// Stand-in for Volley's VolleyError (shortened name d.a.b.t): a failed request, either a non-2xx
// answer or an I/O failure.
package d.a.b;

public class t extends Exception {
    public t(Throwable cause) {
        super(cause);
    }
}
