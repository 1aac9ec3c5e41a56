// Stand-in for Glide's RequestOptions (shortened name d.b.a.q.f_2): options built apart from a
// request and applied with a(options).
package d.b.a.q;

public class f_2 extends a {
    /** Sets the disk cache strategy; there is no disk cache here, so it changes nothing. */
    public f_2 d(d.b.a.m.s.k strategy) {
        return this;
    }
}
