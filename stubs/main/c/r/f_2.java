// Stand-in for multidex's MultiDexApplication (shortened name c.r.f_2): a plain Application, as
// the host needs no multidex.
package c.r;

import android.app.Application;

public class f_2 extends Application {
}
