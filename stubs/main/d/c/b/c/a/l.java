// Plain stand-in for the ads SDK's load error (shortened name d.c.b.c.a.l).
package d.c.b.c.a;

public class l extends a {
}
