// Plain stand-in for the ads SDK's ad request (shortened name d.c.b.c.a.f_2) and its builder.
package d.c.b.c.a;

public class f_2 {
    public f_2(a builder) {
    }

    /** Request builder. */
    public static class a {
    }
}
