// Stand-in for the fragments library's DialogFragment (shortened name c.m.a.c_2) over the
// framework's android.app.DialogFragment.
package c.m.a;

import android.app.DialogFragment;

public class c_2 extends DialogFragment {
    /** Dismissed. */
    public boolean n0;
    /** Shown by its owner. */
    public boolean o0;
}
