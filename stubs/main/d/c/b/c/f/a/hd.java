// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.hd): the mediation adapter factory.
package d.c.b.c.f.a;

public class hd {
}
