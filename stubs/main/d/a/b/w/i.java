// Stand-in for Volley's StringRequest (shortened name d.a.b.w.i): a GET whose body is handed to the
// listener as a String.
package d.a.b.w;

import d.a.b.n;
import d.a.b.p;

public class i extends n {
    private final p.b_2 listener;

    public i(String url, p.b_2 listener, p.a errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliver(String body) {
        listener.a(body);
    }
}
