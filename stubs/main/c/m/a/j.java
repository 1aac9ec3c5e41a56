// Stand-in for the fragments library's FragmentManager (shortened name c.m.a.j) over the
// framework's android.app.FragmentManager.
package c.m.a;

import android.app.FragmentManager;

public class j {
    private final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public r a() {
        return new a(manager.beginTransaction());
    }
}
