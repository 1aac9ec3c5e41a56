// Stand-in for Glide's BaseRequestOptions (shortened name d.b.a.q.a): the options of a load; only
// the transformation changes what is shown.
package d.b.a.q;

public class a {
    /** The circle crop to apply, or null. */
    protected d.b.a.m.u.c.i transformation;

    /** Applies the options that are set in options to this one. */
    public a a(a options) {
        if (options.transformation != null) {
            transformation = options.transformation;
        }
        return this;
    }

    /** Sets the downsample strategy (images are decoded at full size here) and the transformation. */
    public a n(d.b.a.m.u.c.l downsample, d.b.a.m.u.c.i transformation) {
        this.transformation = transformation;
        return this;
    }
}
