// Stand-in for the fragments library's FragmentTransaction (shortened name c.m.a.r) over the
// framework's android.app.FragmentTransaction.
package c.m.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

public abstract class r {
    final FragmentTransaction transaction;

    r(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment under the tag. */
    public r b(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }
}
