// Plain stand-in for the ads SDK's banner view (com.google.android.gms.ads.AdView): an empty view
// that "loads" at once and tells its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.c.a.c_2;
import d.c.b.c.a.f_2;

public class AdView extends View {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner: nothing is fetched, the listener is told it loaded. */
    public void a(f_2 request) {
        // Instant and never fails, unlike the SDK.
        listener.f();
    }
}
