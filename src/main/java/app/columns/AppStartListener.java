/*
 * Singleton implementation of the c_2 callback whose one method reads MyApplication.activityCount.
 */
package app.columns;

import com.galdetro.urducolumns.MyApplication;

public final class AppStartListener implements d.c.b.c.a.y.c_2 {
    public static final AppStartListener INSTANCE = new AppStartListener();

    @Override
    public final void a(d.c.b.c.a.y.b_2 initializationStatus) {
        int initCount = MyApplication.activityCount;
    }
}
