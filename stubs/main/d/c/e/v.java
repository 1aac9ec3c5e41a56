// Stand-in for Gson's JsonSyntaxException (shortened name d.c.e.v).
package d.c.e;

public class v extends RuntimeException {
    public v(Throwable cause) {
        super(cause);
    }
}
