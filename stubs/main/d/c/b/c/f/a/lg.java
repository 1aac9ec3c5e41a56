// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.lg): wraps a native ad loaded listener.
package d.c.b.c.f.a;

import d.c.b.c.a.c0.b_2;

public class lg {
    public lg(b_2.c_2 listener) {
    }
}
