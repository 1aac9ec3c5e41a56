/*
 * Extends p to settle a RecyclerView on the edge chosen by gravity, acting only on a
 * LinearLayoutManager. a(RecyclerView) records whether START/END layouts run right to left,
 * registers scrollListener when a listener was given, then defers to the superclass. d picks the
 * view to settle on, using findEndView for START and TOP and findStartView for END and BOTTOM, and
 * b returns horizontal and vertical offsets to a view. rtl and the two lazily built helpers are
 * shared across these calls; when scrolling stops, the listener reports a position to the
 * SnapRecyclerView's OnSnapListener.
 */
package app.snap;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.s.b.p;
import c.s.b.r;
import c.s.b.s;
import c.s.b.t;

import app.snap.widget.SnapListenerAdapter;
import app.snap.widget.SnapPositionHandler;
import app.snap.widget.SnapRecyclerView;

/**
 * A snap helper that snaps the views of a RecyclerView to one of its edges.
 * <p>
 * It works only if the RecyclerView uses a {@link LinearLayoutManager} and only with START, END, TOP and BOTTOM gravities.
 */
public class GravitySnapHelper extends p {

    /**
     * Stays false unless gravity is START or END on API 17 or later; when true it swaps every
     * distance and visible-size calculation to the opposite edge.
     */
    public boolean rtl;
    public SnapListener listener;
    public int gravity;
    // Orientation helpers are lazily created per LayoutManager.
    public t verticalHelper;
    public t horizontalHelper;

    /**
     * Callback interface that notifies the listener when a new view has been focused.
     */
    public interface SnapListener {
    }

    public RecyclerView.p scrollListener = new RecyclerView.p() {
        @Override
        public void a(RecyclerView recyclerView, int newState) {
            // 0: the list has stopped scrolling
            if (newState == 0 && listener != null) {
                RecyclerView.l lm = recyclerView.getLayoutManager();
                // -1 means no position; it stays so for other layout managers, and the callback is
                // then skipped.
                int pos = -1;
                if (lm instanceof LinearLayoutManager) {
                    if (gravity == Gravity.START || gravity == Gravity.TOP) {
                        pos = ((LinearLayoutManager) lm).h1();
                    } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
                        pos = ((LinearLayoutManager) lm).m1();
                    }
                }
                if (pos != -1) {
                    // The listener must be a SnapListenerAdapter; any other SnapListener
                    // implementation makes this cast throw ClassCastException once scrolling
                    // stops.
                    SnapRecyclerView.OnSnapListener onSnap = ((SnapListenerAdapter) listener).recyclerView.onSnapListener;
                    if (onSnap != null) {
                        ((SnapPositionHandler) onSnap).onSnap(pos);
                    }
                }
            }
        }
    };

    /**
     * Creates an instance of {@code GravitySnapHelper} that snaps to a view with the
     * given {@code gravity}.
     *
     * @param gravity Any of {@link Gravity#TOP} (<br>
     *                {@link Gravity#BOTTOM},<br>
     *                {@link Gravity#START},<br>
     *                {@link Gravity#END}.
     * @throws IllegalArgumentException If {@code gravity} is other than any of the values above.
     */
    public GravitySnapHelper(int gravity, SnapListener snapListener) {
        // START and END are the relative constants, so any other value, Gravity.LEFT and
        // Gravity.RIGHT included, is rejected.
        if (gravity != Gravity.START && gravity != Gravity.END && gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END" + " | BOTTOM | TOP constants");
        }
        this.gravity = gravity;
        this.listener = snapListener;
    }

    @Override
    public void a(RecyclerView recyclerView) {
        if ((gravity == Gravity.START || gravity == Gravity.END) // Judge the RTL layout
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // getLayoutDirection needs API 17, hence the version check; TOP and BOTTOM never set
            // rtl.
            rtl = (recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        }
        if (listener != null) {
            // The scroll listener is attached only if a listener exists at this point; assigning
            // listener later does not register it.
            recyclerView.i(scrollListener);
        }
        super.a(recyclerView);
    }

    @Override
    public int[] b(RecyclerView.l layoutManager, View targetView) {
        // out[0] is the horizontal offset and out[1] the vertical one; an axis whose check, e() or
        // f(), is false gets 0. START and TOP measure with distanceToEnd, every other gravity with
        // distanceToStart.
        int[] out = new int[2];

        if (layoutManager.e()) {
            if (gravity == Gravity.START) {
                if (horizontalHelper == null) horizontalHelper = new r(layoutManager);
                out[0] = distanceToEnd(targetView, horizontalHelper, false);
            } else {
                if (horizontalHelper == null) horizontalHelper = new r(layoutManager);
                out[0] = distanceToStart(targetView, horizontalHelper, false);
            }
        } else {
            out[0] = 0;
        }

        if (layoutManager.f()) {
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null) verticalHelper = new s(layoutManager);
                out[1] = distanceToEnd(targetView, verticalHelper, false);
            } else {
                if (verticalHelper == null) verticalHelper = new s(layoutManager);
                out[1] = distanceToStart(targetView, verticalHelper, false);
            }
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View d(RecyclerView.l layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            switch (gravity) {
                case Gravity.START:
                    if (horizontalHelper == null)
                        horizontalHelper = new r(layoutManager);
                    return findEndView(layoutManager, horizontalHelper);

                case Gravity.END:
                    if (horizontalHelper == null)
                        horizontalHelper = new r(layoutManager);
                    return findStartView(layoutManager, horizontalHelper);

                case Gravity.TOP:
                    if (verticalHelper == null)
                        verticalHelper = new s(layoutManager);
                    return findEndView(layoutManager, verticalHelper);

                case Gravity.BOTTOM:
                    if (verticalHelper == null)
                        verticalHelper = new s(layoutManager);
                    return findStartView(layoutManager, verticalHelper);
            }
        }
        return null;
    }

    /**
     * In RTL the call is redirected once to distanceToEnd with the force flag set, which stops
     * distanceToEnd from redirecting back, so the pair never recurses more than one level.
     */
    public final int distanceToStart(View targetView, t helper, boolean forceEnd) {
        if (rtl && !forceEnd) {
            return distanceToEnd(targetView, helper, true);
        }

        return helper.b(targetView) - helper.g();
    }

    public final int distanceToEnd(View targetView, t helper, boolean forceStart) {
        if (rtl && !forceStart) {
            return distanceToStart(targetView, helper, true);
        }

        return helper.e(targetView) - helper.k();
    }

    /**
     * Takes the child at o1() and measures how much of it shows from this edge. With 60 of 100
     * units visible the ratio 0.6 exceeds 0.5, so that child is returned; with 40 the neighbour at
     * firstChild - 1 is returned instead. When h1() is 0, null is returned.
     */
    public final View findStartView(RecyclerView.l layoutManager, t helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstChild = linearLayoutManager.o1();

        if (firstChild == -1) {
            return null;
        }

        View child = layoutManager.t(firstChild);
        int visibleSize;
        int size;

        // In RTL layouts the visible part is measured from the other edge.
        if (rtl) visibleSize = helper.b(child);
        else visibleSize = helper.l() - helper.e(child);

        size = helper.c(child);
        // size is not checked for zero; float division then gives infinity or NaN rather than
        // throwing.
        float visibleRatio = (float) visibleSize / size;

        boolean first = linearLayoutManager.h1() == 0;
        if (visibleRatio > 0.5f && !first) {
            return child;
        } else if (!first) {
            return layoutManager.t(firstChild - 1);
        } else {
            return null;
        }
    }

    /**
     * Mirror of findStartView at the other end: the child at l1() is returned when more than half
     * of it shows, otherwise the one at lastChild + 1, and null once m1() equals J() - 1.
     */
    public final View findEndView(RecyclerView.l layoutManager, t helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int lastChild = linearLayoutManager.l1();

        if (lastChild == -1) {
            return null;
        }

        View child = layoutManager.t(lastChild);
        int visibleSize;
        int size;

        // In RTL layouts the visible part is measured from the other edge.
        if (rtl) visibleSize = helper.l() - helper.e(child);
        else visibleSize = helper.b(child);

        size = helper.c(child);
        float visibleRatio = (float) visibleSize / size;

        boolean last = linearLayoutManager.m1() == layoutManager.J() - 1;
        if (visibleRatio > 0.5f && !last) {
            return child;
        } else if (!last) {
            return layoutManager.t(lastChild + 1);
        } else {
            return null;
        }
    }
}
