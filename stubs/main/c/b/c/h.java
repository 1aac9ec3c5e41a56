// Stand-in for AppCompat's AppCompatActivity (shortened name c.b.c.h): a framework Activity whose
// fragment manager is the framework's, wrapped as c.m.a.j.
package c.b.c;

import android.app.Activity;

import c.m.a.j;

public class h extends Activity {
    /** The fragment manager of this activity. */
    public j k() {
        return new j(getFragmentManager());
    }
}
