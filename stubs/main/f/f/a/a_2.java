// Stand-in for the Kotlin runtime's reflective Throwable helper (shortened name f.f.a.a_2): static
// field a is Throwable.addSuppressed(Throwable), or null where the platform lacks it.
package f.f.a;

import java.lang.reflect.Method;

public class a_2 {
    public static final Method a = find();

    public static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
