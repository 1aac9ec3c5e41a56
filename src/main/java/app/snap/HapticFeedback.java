/*
 * Holds a context and a ContentObserver whose onChange re-reads the haptic_feedback_enabled system
 * setting into hapticEnabled.
 */
package app.snap;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Vibrator;
import android.provider.Settings;

// Tracks whether the system haptic feedback setting is enabled.
public class HapticFeedback {
    public Vibrator vibrator;
    public boolean hapticEnabled;
    public long lastVibrateTime;
    public final Context context;
    public final ContentObserver contentObserver;

    public HapticFeedback(Context context) {
        this.context = context;
        this.contentObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                // A missing setting reads as 0, and any value but 1 counts as disabled.
                hapticEnabled = Settings.System.getInt(HapticFeedback.this.context.getContentResolver(), "haptic_feedback_enabled", 0) == 1;
            }
        };
    }
}
