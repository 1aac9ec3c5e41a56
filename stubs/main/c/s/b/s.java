// Stand-in for AndroidX RecyclerView's vertical OrientationHelper (shortened name c.s.b.s).
package c.s.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class s extends t {
    public s(RecyclerView.l layoutManager) {
        super(layoutManager);
    }

    @Override
    public int e(View view) {
        // Plain top; OrientationHelper also counts item decorations and the top margin.
        return view.getTop();
    }

    @Override
    public int b(View view) {
        return view.getBottom();
    }

    @Override
    public int c(View view) {
        return view.getHeight();
    }

    @Override
    public int k() {
        return layoutManager.recyclerView.getPaddingTop();
    }

    @Override
    public int g() {
        RecyclerView list = layoutManager.recyclerView;
        return list.getHeight() - list.getPaddingBottom();
    }
}
