// Stand-in for AndroidX RecyclerView's SnapHelper (shortened name c.s.b.p): once attached, when the
// list stops scrolling it scrolls by the distance that lines up the view the subclass picks.
package c.s.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class p {

    /** Attaches to the list: snaps each time it stops scrolling. */
    public void a(RecyclerView recyclerView) {
        // Unlike AndroidX, this stub neither snaps on attach nor handles flings.
        recyclerView.i(new RecyclerView.p() {
            @Override
            public void a(RecyclerView list, int newState) {
                RecyclerView.l layoutManager = list.getLayoutManager();
                View target = newState == 0 ? d(layoutManager) : null;
                if (target != null) {
                    int[] distance = b(layoutManager, target);
                    if (distance[0] != 0 || distance[1] != 0) {
                        list.smoothScrollBy(distance[0], distance[1]);
                    }
                }
            }
        });
    }

    /** The distances {x, y} that line the target view up. */
    public abstract int[] b(RecyclerView.l layoutManager, View targetView);

    /** The view to snap to, or null. */
    public abstract View d(RecyclerView.l layoutManager);
}
