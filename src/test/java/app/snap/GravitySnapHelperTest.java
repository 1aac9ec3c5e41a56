package app.snap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.snap.widget.SnapListenerAdapter;
import app.snap.widget.SnapPositionHandler;
import app.snap.widget.SnapRecyclerView;

import c.s.b.r;
import c.s.b.s;
import c.s.b.t;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * GravitySnapHelper on a laid-out list of ten 200 px items in a 1000 px window: after a scroll
 * stops, the nearest item lines up with the helper's edge and its position is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class GravitySnapHelperTest {

    /** Scrolls by distance along the list and gives {reported position, its start, its end}. */
    private static int[] scrollAndSnap(int orientation, int gravity, int distance) {
        SnapRecyclerView list = new SnapRecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layoutManager = new LinearLayoutManager(orientation);
        list.setLayoutManager(layoutManager);
        boolean horizontal = orientation == LinearLayoutManager.HORIZONTAL;
        for (int i = 0; i < 10; i++) {
            // Views go straight onto the list with no adapter. Each is 200 px along the scroll
            // axis and fills the other, so five fit in the 1000 px window.
            list.addView(new View(list.getContext()), new ViewGroup.LayoutParams(horizontal ? 200 : 1000, horizontal ? 1000 : 200));
        }
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        // EXACTLY fixes the window at 1000 by 1000, whatever the content asks for.
        list.measure(exactly, exactly);
        // Laid out at 0,0, so the start edge is at 0 and the end edge at 1000.
        list.layout(0, 0, 1000, 1000);
        SnapPositionHandler handler = new SnapPositionHandler();
        // Set before the helper attaches, so the first snap is reported. Until then position stays
        // -1.
        list.onSnapListener = handler;
        new GravitySnapHelper(gravity, new SnapListenerAdapter(list)).a(list);

        // Scrolls only along the list's axis; the other component is 0.
        list.smoothScrollBy(horizontal ? distance : 0, horizontal ? 0 : distance);
        // This works because all ten views stay attached in order, so a child's index equals its
        // position. With no snap, getChildAt(-1) gives null.
        View snapped = list.getChildAt(handler.position);
        t helper = horizontal ? new r(layoutManager) : new s(layoutManager);
        return new int[]{handler.position, helper.e(snapped), helper.b(snapped)};
    }

    /**
     * Item 1 spans 200..400. Scrolling 250 leaves it at -50..150, and scrolling 350 leaves it at
     * -150..50. More than half of its 200 px showing keeps it; less passes the snap to item 2.
     */
    @Test
    public void startSnapsThePartlyShownItemOrTheNextToTheStartEdge() {
        // 150 px of item 1 still shows: it comes back to the start edge.
        assertArrayEquals(new int[]{1, 0, 200}, scrollAndSnap(LinearLayoutManager.HORIZONTAL, Gravity.START, 250));
        // Only 50 px of item 1 shows: item 2 moves up to the start edge.
        assertArrayEquals(new int[]{2, 0, 200}, scrollAndSnap(LinearLayoutManager.HORIZONTAL, Gravity.START, 350));
    }

    @Test
    public void endAndVerticalGravitiesSnapTheSameWay() {
        int horizontal = LinearLayoutManager.HORIZONTAL;
        int vertical = LinearLayoutManager.VERTICAL;
        // END: item 6 shows 50 px, so item 5 lines up with the end; with 150 px item 6 does.
        assertArrayEquals(new int[]{5, 800, 1000}, scrollAndSnap(horizontal, Gravity.END, 250));
        // After 350 the window is 350..1350. Item 6 spans 1200..1400, so 150 px show and it moves
        // to 800..1000.
        assertArrayEquals(new int[]{6, 800, 1000}, scrollAndSnap(horizontal, Gravity.END, 350));
        // TOP and BOTTOM on a vertical list repeat the START and END numbers on the other axis.
        assertArrayEquals(new int[]{1, 0, 200}, scrollAndSnap(vertical, Gravity.TOP, 250));
        assertArrayEquals(new int[]{2, 0, 200}, scrollAndSnap(vertical, Gravity.TOP, 350));
        assertArrayEquals(new int[]{5, 800, 1000}, scrollAndSnap(vertical, Gravity.BOTTOM, 250));
        assertArrayEquals(new int[]{6, 800, 1000}, scrollAndSnap(vertical, Gravity.BOTTOM, 350));
    }

    @Test
    public void anInvalidGravityIsRefused() {
        // START, END, TOP and BOTTOM each name one edge and work. CENTER, or a mix of two edges,
        // throws.
        assertThrows(IllegalArgumentException.class, () -> new GravitySnapHelper(Gravity.CENTER, null));
        assertThrows(IllegalArgumentException.class, () -> new GravitySnapHelper(Gravity.START | Gravity.TOP, null));
    }
}
