package app.snap.widget;

import app.snap.GravitySnapHelper;

/**
 * The SnapListener that GravitySnapHelper expects: it leads to the list whose OnSnapListener is told.
 */
public class SnapListenerAdapter implements GravitySnapHelper.SnapListener {
    /**
     * The list whose onSnapListener field holds the listener to be told.
     */
    public final SnapRecyclerView recyclerView;

    public SnapListenerAdapter(SnapRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
