/*
 * Singleton with an empty callback method, which the AdController constructor passes to n.l.
 */
package app.columns;

public final class NoopAdListener implements d.c.b.c.a.y.c_2 {
    public static final NoopAdListener INSTANCE = new NoopAdListener();

    @Override
    public final void a(d.c.b.c.a.y.b_2 initializationStatus) {
    }
}
