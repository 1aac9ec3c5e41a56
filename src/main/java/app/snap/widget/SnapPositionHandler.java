package app.snap.widget;

/**
 * Keeps the last position that the list snapped to; -1 until the first snap.
 */
public class SnapPositionHandler implements SnapRecyclerView.OnSnapListener {
    public int position = -1;

    @Override
    public void onSnap(int position) {
        // Every snap overwrites the value, so only the latest position is kept.
        this.position = position;
    }
}
