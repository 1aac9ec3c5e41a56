// Stand-in for AndroidX RecyclerView's horizontal OrientationHelper (shortened name c.s.b.r).
package c.s.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class r extends t {
    public r(RecyclerView.l layoutManager) {
        super(layoutManager);
    }

    @Override
    public int e(View view) {
        return view.getLeft();
    }

    @Override
    public int b(View view) {
        return view.getRight();
    }

    @Override
    public int c(View view) {
        return view.getWidth();
    }

    @Override
    public int k() {
        return layoutManager.recyclerView.getPaddingLeft();
    }

    @Override
    public int g() {
        RecyclerView list = layoutManager.recyclerView;
        return list.getWidth() - list.getPaddingRight();
    }
}
