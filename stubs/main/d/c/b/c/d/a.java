// Stand-in for the GMS binder object wrapper (shortened name d.c.b.c.d.a): an IInterface over a
// binder; a_2.l0 wraps a binder read from a parcel.
package d.c.b.c.d;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {

    /** Turns binders into wrappers. */
    class a_2 {
        /** Wraps the binder, or gives null for none. */
        public static a l0(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new a() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
