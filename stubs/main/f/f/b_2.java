// Stand-in for the Kotlin runtime's platform implementations holder (shortened name f.f.b_2): the
// object in static field a.
package f.f;

public class b_2 {
    public static final b_2 a = new b_2();
}
