// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.k1): an ad request built from j1.
package d.c.b.c.f.a;

public class k1 {
    public k1(j1 builder) {
    }
}
