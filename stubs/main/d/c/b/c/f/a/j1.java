// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.j1): the ad request builder.
package d.c.b.c.f.a;

import java.util.ArrayList;
import java.util.List;

public class j1 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
