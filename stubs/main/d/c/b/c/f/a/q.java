// Plain stand-in for a GMS ads internal (shortened name d.c.b.c.f.a.q): the native ad loader builder.
package d.c.b.c.f.a;

import android.os.RemoteException;

public class q {
    /** Adds a native ad listener; no ad loads, so it is never called. */
    public void X1(lg listener) throws RemoteException {
    }

    /** Builds the loader. */
    public y1 b() throws RemoteException {
        return new y1(new z1());
    }
}
