// Plain stand-in for the ads SDK's initialisation status (shortened name d.c.b.c.a.y.b_2).
package d.c.b.c.a.y;

public class b_2 {
}
