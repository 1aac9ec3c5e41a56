// Stand-in for Gson's TypeToken (shortened name d.c.e.b0.a): the full generic type, captured from a
// subclass's type argument or given directly.
package d.c.e.b0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    /** The captured type. */
    public final Type b;

    /** Captures the type argument of the subclass (e.g. ArrayList&lt;ColumnItem&gt;). */
    protected a() {
        this.b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public a(Type type) {
        this.b = type;
    }
}
