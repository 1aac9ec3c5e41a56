// Stand-in for AndroidX Fragment: a plain class (StringHelper only prints one).
package androidx.fragment.app;

public class Fragment {
}
