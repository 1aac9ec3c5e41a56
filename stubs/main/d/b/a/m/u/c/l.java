// Stand-in for Glide's DownsampleStrategy (shortened name d.b.a.m.u.c.l): a plain option value.
package d.b.a.m.u.c;

public final class l {
    public static final l c = new l();

    private l() {}
}
