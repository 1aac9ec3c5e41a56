// Plain stand-in for the ads SDK's full-screen content callback (shortened name d.c.b.c.a.k).
package d.c.b.c.a;

public abstract class k {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b(a error);

    /** The ad was shown. */
    public abstract void c();
}
