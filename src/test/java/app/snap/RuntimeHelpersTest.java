/*
 * Runs GeneralKt, StringHelper and HapticFeedback under Robolectric and checks their observable
 * behaviour. The getSystemLong test writes one system property, reads it back through GeneralKt
 * and clears it in finally so later tests start clean. Other tests cover single-pass sequences,
 * suppressed exceptions, radix and modulo checks, the haptic setting observer, and StringHelper's
 * parser, logging, parcel, list and Uri output.
 */
package app.snap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.util.Xml;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringHelper;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import kotlin.sequences.Sequence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

/**
 * GeneralKt, StringHelper and HapticFeedback over the Kotlin runtime and their stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeHelpersTest {
    private static final String PROPERTY = "app.snap.test.value";

    /** Sets the property (null clears it) and reads it in 1..10 with default 70. */
    private static long read(String value) {
        if (value == null) {
            System.clearProperty(PROPERTY);
        } else {
            System.setProperty(PROPERTY, value);
        }
        // Default 70, bounds -10..10: an absent property yields 70 even though 70 lies outside the
        // bounds.
        return GeneralKt.getSystemLong(PROPERTY, 70, -10, 10);
    }

    private static void assertRefused(String value, String message) {
        // Refusals are IllegalStateException; only a substring of the message is checked.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> read(value));
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    @Test
    public void getSystemLongParseRules() {
        try {
            assertEquals(70, read(null));
            // A leading plus sign is accepted.
            assertEquals(7, read("+7"));
            assertEquals(-10, read("-10"));
            assertEquals(10, read("10"));
            // A non-ASCII Unicode decimal digit parses to its value, here 3.
            assertEquals(3, read("\u0663"));
            assertRefused("11", "should be in range -10..10, but is '11'");
            // Long.MIN_VALUE parses but falls outside -10..10, so the range message is used, not
            // the unrecognized one.
            assertRefused("-9223372036854775808", "but is '-9223372036854775808'");
            // Empty text, a lone sign, trailing junk, a leading space, and values one past either
            // long limit are all unparseable.
            for (String bad : new String[]{"", "-", "+", "1x", " 1", "9223372036854775808", "-9223372036854775809"}) {
                assertRefused(bad, "has unrecognized value '" + bad + "'");
            }
            System.setProperty(PROPERTY, "9223372036854775807");
            // Mask 12 sets bits 4 and 8, so both bounds take their defaults; the long maximum is
            // accepted.
            assertEquals(Long.MAX_VALUE, GeneralKt.getSystemLong$default(PROPERTY, 5, 0, 0, 12, null));
            assertEquals("9223372036854775807", GeneralKt.getSystemProperty(PROPERTY));
            System.setProperty(PROPERTY, "0");
            // With default bounds the int reader refuses "0".
            assertThrows(IllegalStateException.class, () -> GeneralKt.getSystemInt$default(PROPERTY, 5, 0, 0, 12, null));
            System.clearProperty(PROPERTY);
            // Cleared property: the default 5 comes back.
            assertEquals(5, GeneralKt.getSystemInt$default(PROPERTY, 5, 0, 0, 12, null));
        } finally {
            System.clearProperty(PROPERTY);
        }
    }

    @Test
    public void sequenceWalksOnceAndSmallHelpers() {
        Sequence<String> sequence = GeneralKt.asSequence(Arrays.asList("a", "b").iterator());
        List<String> list = GeneralKt.toList(sequence);
        assertEquals(Arrays.asList("a", "b"), list);
        // The sequence wraps a single iterator and can be walked once; a second toList throws.
        assertThrows(IllegalStateException.class, () -> GeneralKt.toList(sequence));
        // A lambda sequence makes a fresh iterator for each walk.
        assertEquals(Arrays.asList("c"), GeneralKt.toList(() -> Arrays.asList("c").iterator()));
        NullPointerException e = assertThrows(NullPointerException.class, () -> GeneralKt.asSequence(null));
        // The NPE message names the null receiver parameter.
        assertTrue(e.getMessage().contains("$this$asSequence"));

        Exception main = new Exception("main");
        Exception other = new Exception("other");
        GeneralKt.addSuppressed(main, other);
        // Suppressing an exception into itself is ignored, so only "other" is recorded.
        GeneralKt.addSuppressed(main, main);
        assertArrayEquals(new Throwable[]{other}, main.getSuppressed());
        assertSame(other, ((Result.Failure) GeneralKt.createFailure(other)).exception);

        assertEquals(2, GeneralKt.checkRadix(2));
        assertEquals(36, GeneralKt.checkRadix(36));
        IllegalArgumentException radix = assertThrows(IllegalArgumentException.class, () -> GeneralKt.checkRadix(37));
        assertEquals("radix 37 was not in valid range 2..36", radix.getMessage());
        assertThrows(IllegalArgumentException.class, () -> GeneralKt.checkRadix(1));

        // -3 mod 5 gives 2, not Java's -3; 7 mod 5 also gives 2.
        assertEquals(2, GeneralKt.positiveMod(-3, 5));
        assertEquals(2, GeneralKt.positiveMod(7, 5));
        // A zero divisor throws instead of returning a value.
        assertThrows(ArithmeticException.class, () -> GeneralKt.positiveMod(1, 0));
        assertTrue(GeneralKt.charEquals('a', 'A', true));
        assertFalse(GeneralKt.charEquals('a', 'A', false));
    }

    @Test
    public void hapticObserverFollowsTheSetting() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Settings.System.getUriFor("haptic_feedback_enabled");
        HapticFeedback haptic = new HapticFeedback(context);
        // The test registers the observer itself; notifyChange then makes it re-read the setting.
        resolver.registerContentObserver(uri, false, haptic.contentObserver);
        Settings.System.putInt(resolver, "haptic_feedback_enabled", 1);
        resolver.notifyChange(uri, null);
        assertTrue(haptic.hapticEnabled);
        Settings.System.putInt(resolver, "haptic_feedback_enabled", 0);
        resolver.notifyChange(uri, null);
        assertFalse(haptic.hapticEnabled);
    }

    @Test
    public void stringHelperCallsThatDoMoreThanConcatenate() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a><b/></a>"));
        parser.next();
        // Two next() calls reach the start tag of b, the position the helper must report.
        parser.next();
        StringBuilder at = new StringBuilder("at ");
        String where = StringHelper.appendParserPosition(parser, at, "!");
        assertTrue(where, where.startsWith("at ") && where.contains("<b>") && where.endsWith("!"));
        // The helper appends into the given builder and returns the same text.
        assertEquals(where, at.toString());

        Throwable cause = new IllegalStateException("boom");
        RemoteException remote = StringHelper.logAndCreateRemoteException("Failed to load ad.", cause);
        // The returned RemoteException carries neither the message nor the cause; both go only to
        // the log.
        assertNull(remote.getMessage());
        assertNull(remote.getCause());
        ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals(Log.ERROR, logged.type);
        assertEquals("Failed to load ad.", logged.msg);
        assertSame(cause, logged.throwable);

        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds to the start so the binder just written is read back.
        parcel.setDataPosition(0);
        assertSame(binder, StringHelper.readBinderInterface(parcel).asBinder());
        // A recycled parcel goes back to the pool and is handed out again.
        assertSame(parcel, Parcel.obtain());

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        String label = StringHelper.appendRecyclerViewValue(list, new StringBuilder("list:"));
        assertEquals("list:" + list.B(), label);
        // The appended text names the layout manager class.
        assertTrue(label, label.contains("LinearLayoutManager"));
        // The Uri is appended in its string form after the prefix.
        assertEquals("see content://x/1", StringHelper.concatUri("see ", Uri.parse("content://x/1")));
    }
}
