// Stand-in for AndroidX RecyclerView: a plain ViewGroup that lays the item views added to it out in
// a line (per its layout manager), scrolls by moving them and tells its scroll listeners the state.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {

    /** Scroll listener. */
    public abstract static class p {
        /** The scroll state changed: 0 idle (stopped), 2 settling. */
        public void a(RecyclerView recyclerView, int newState) {
        }
    }

    /** Layout manager: the position of an item is the index of its child view. */
    public abstract static class l {
        /** The list this manager lays out. */
        public RecyclerView recyclerView;

        /** Scrolls horizontally. */
        public abstract boolean e();

        /** Scrolls vertically. */
        public abstract boolean f();

        /** The view at an adapter position, or null. */
        public View t(int position) {
            return recyclerView.getChildAt(position);
        }

        /** The item count. */
        public int J() {
            return recyclerView.getChildCount();
        }
    }

    public l layout;
    public final ArrayList<p> scrollListeners = new ArrayList<>();
    /** How far the items are moved back along the line, in pixels. */
    public int scrolled;

    public RecyclerView(Context context) {
        super(context);
    }

    public l getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(l layoutManager) {
        layout = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    /** Adds a scroll listener. */
    public void i(p listener) {
        scrollListeners.add(listener);
    }

    /** A label naming this list and its layout manager, for messages. */
    public String B() {
        return super.toString() + " laid out by " + layout;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        placeChildren();
    }

    /** Lays the children one after another from the start edge, less the scrolled distance. */
    public void placeChildren() {
        boolean horizontal = layout.e();
        int at = (horizontal ? getPaddingLeft() : getPaddingTop()) - scrolled;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (horizontal) {
                child.layout(at, getPaddingTop(), at + width, getPaddingTop() + height);
                at += width;
            } else {
                child.layout(getPaddingLeft(), at, getPaddingLeft() + width, at + height);
                at += height;
            }
        }
    }

    /** Moves the items by the distance along the layout manager's axis. */
    @Override
    public void scrollBy(int x, int y) {
        scrolled += layout.e() ? x : y;
        placeChildren();
    }

    /** Scrolls by the distance, then reports that the list has stopped. */
    public void smoothScrollBy(int dx, int dy) {
        // AndroidX animates a smooth scroll over frames. This stub moves at once and reports
        // settling, then idle, before returning.
        setScrollState(2);
        scrollBy(dx, dy);
        setScrollState(0);
    }

    public void setScrollState(int state) {
        for (int i = 0; i < scrollListeners.size(); i++) {
            scrollListeners.get(i).a(this, state);
        }
    }
}
