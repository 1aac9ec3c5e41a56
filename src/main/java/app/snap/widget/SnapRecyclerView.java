package app.snap.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that tells its OnSnapListener which position a GravitySnapHelper snapped to.
 */
public class SnapRecyclerView extends RecyclerView {

    /**
     * Told the position that the list snapped to.
     */
    public interface OnSnapListener {
        void onSnap(int position);
    }

    /**
     * Null until set. GravitySnapHelperTest sets it before attaching the snap helper.
     */
    public OnSnapListener onSnapListener;

    public SnapRecyclerView(Context context) {
        super(context);
    }
}
