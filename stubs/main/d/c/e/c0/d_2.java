// Stand-in for Gson's MalformedJsonException (shortened name d.c.e.c0.d_2).
package d.c.e.c0;

import java.io.IOException;

public class d_2 extends IOException {
    public d_2(String message) {
        super(message);
    }
}
