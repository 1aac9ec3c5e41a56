// Stand-in for Gson's JsonIOException (shortened name d.c.e.o).
package d.c.e;

public class o extends RuntimeException {
    public o(String message) {
        super(message);
    }

    public o(Throwable cause) {
        super(cause);
    }
}
