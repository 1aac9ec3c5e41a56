// Stand-in for Glide's DiskCacheStrategy (shortened name d.b.a.m.s.k): a plain option value.
package d.b.a.m.s;

public final class k {
    public static final k c = new k();

    private k() {}
}
