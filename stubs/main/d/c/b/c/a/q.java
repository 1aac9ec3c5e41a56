// Plain stand-in for the ads SDK's request configuration (shortened name d.c.b.c.a.q).
package d.c.b.c.a;

import java.util.List;

public class q {
    public final int a;
    public final int b;
    public final String c;
    /** Test device ids. */
    public final List<String> d;

    public q(int childDirected, int underAge, String maxRating, List<String> testDeviceIds) {
        a = childDirected;
        b = underAge;
        c = maxRating;
        d = testDeviceIds;
    }
}
