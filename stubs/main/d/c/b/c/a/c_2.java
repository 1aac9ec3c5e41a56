// Plain stand-in for the ads SDK's ad listener (shortened name d.c.b.c.a.c_2).
package d.c.b.c.a;

public abstract class c_2 {
    /** The ad loaded. */
    public abstract void f();
}
