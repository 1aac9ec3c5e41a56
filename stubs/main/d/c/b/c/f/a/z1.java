// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.z1): a loader that does nothing.
package d.c.b.c.f.a;

public class z1 {
}
