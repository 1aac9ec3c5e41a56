// Stand-in for AndroidX RecyclerView's OrientationHelper (shortened name c.s.b.t): edges and sizes
// of the children along one axis of the layout manager's list.
package c.s.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class t {
    public final RecyclerView.l layoutManager;

    public t(RecyclerView.l layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Decorated start of the view. */
    public abstract int e(View view);

    /** Decorated end of the view. */
    public abstract int b(View view);

    /** Decorated size of the view. */
    public abstract int c(View view);

    /** Start of the list after its padding. */
    public abstract int k();

    /** End of the list before its padding. */
    public abstract int g();

    /** Space between the paddings. */
    public int l() {
        return g() - k();
    }
}
