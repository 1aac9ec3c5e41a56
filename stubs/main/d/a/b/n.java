// Stand-in for Volley's Request (shortened name d.a.b.n): the address, the error listener, the tag
// that the queue cancels by, and the hand-over of the answer.
package d.a.b;

public abstract class n {
    /** Tag that d.a.b.o.b(tag) cancels by. */
    public Object y;
    final String url;
    final p.a errorListener;
    volatile boolean cancelled;

    protected n(String url, p.a errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Hands the answer's body to the response listener (on the main thread). */
    protected abstract void deliver(String body);
}
