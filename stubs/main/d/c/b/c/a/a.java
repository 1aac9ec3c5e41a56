// Plain stand-in for the ads SDK's ad error (shortened name d.c.b.c.a.a).
package d.c.b.c.a;

public class a {
}
