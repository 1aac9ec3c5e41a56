// Stand-in for AndroidX LinearLayoutManager: a line of items, answering the position questions from
// the laid-out children.
package androidx.recyclerview.widget;

import android.view.View;

import c.s.b.r;
import c.s.b.s;
import c.s.b.t;

public class LinearLayoutManager extends RecyclerView.l {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean e() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean f() {
        return orientation == VERTICAL;
    }

    /** First visible position, or -1. */
    public int l1() {
        return find(0, J(), 1, false);
    }

    /** First completely visible position, or -1. */
    public int h1() {
        return find(0, J(), 1, true);
    }

    /** Last visible position, or -1. */
    public int o1() {
        return find(J() - 1, -1, -1, false);
    }

    /** Last completely visible position, or -1. */
    public int m1() {
        return find(J() - 1, -1, -1, true);
    }

    /** The first position from `from` (towards `to`) shown, or shown whole, between the paddings. */
    public int find(int from, int to, int step, boolean completely) {
        t helper = e() ? new r(this) : new s(this);
        for (int i = from; i != to; i += step) {
            View child = t(i);
            int start = helper.e(child);
            int end = helper.b(child);
            boolean shown = completely ? start >= helper.k() && end <= helper.g()
                    : start < helper.g() && end > helper.k();
            if (shown) {
                return i;
            }
        }
        return -1;
    }
}
