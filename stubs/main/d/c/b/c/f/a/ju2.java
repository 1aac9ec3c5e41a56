// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.ju2): holds the shared ads client.
package d.c.b.c.f.a;

public class ju2 {
    public static final ju2 a = new ju2();

    public final hu2 c = new hu2();
}
