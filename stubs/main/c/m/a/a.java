// Stand-in for the fragments library's transaction implementation (shortened name c.m.a.a).
package c.m.a;

import android.app.FragmentTransaction;

public class a extends r {
    a(FragmentTransaction transaction) {
        super(transaction);
    }

    /** Commits, allowing state loss when asked. */
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
