// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.hu2): the ads client.
package d.c.b.c.f.a;

public class hu2 {
}
