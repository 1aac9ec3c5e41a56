// Plain stand-in for the ads SDK's interstitial load callback (shortened name d.c.b.c.a.a0.b_2).
package d.c.b.c.a.a0;

import d.c.b.c.a.l;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(l error);

    /** The ad loaded. */
    public abstract void b(Object ad);
}
