// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.y1): the native ad loader; loads nothing.
package d.c.b.c.f.a;

import android.os.RemoteException;

public class y1 {
    public y1(z1 loader) {
    }

    /** Takes a load request; nothing is loaded. */
    public void V(k1 request) throws RemoteException {
    }
}
