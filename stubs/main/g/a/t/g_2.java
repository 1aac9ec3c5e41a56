// Stand-in for kotlinx.coroutines' system properties holder (shortened name g.a.t.g_2): a is the
// processor count.
package g.a.t;

public class g_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();
}
