// Stand-in for the date picker library's day picker group (shortened name d.e.a.e.i). The
// framework dialog draws its own days, so g_2 never has one.
package d.e.a.e;

public class i {
    public a n_2;

    /** The day list in the group. */
    public static class a {
        /** Redraws for a changed day. */
        public void t0() {
        }
    }
}
