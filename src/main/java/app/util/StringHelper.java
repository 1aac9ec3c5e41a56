/*
 * Static helpers that build strings from their arguments, do small integer and float arithmetic,
 * and wrap two Binder steps. The append methods write into a StringBuilder that the caller owns,
 * so any text it already held comes before the new parts. The methods that return a String give
 * the builder's full contents. No method keeps state between calls.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import d.c.b.c.c.l.e_2;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * Subtracts scale from value, multiplies by factor, then adds offset; for example, value 5,
     * scale 1, factor 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float value, float scale, float factor, float offset) {
        return ((value - scale) * factor) + offset;
    }

    public static int sumOfFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Changes sb itself, so with sb holding "x" and parts "a" and "b" the result is "xab", and sb
     * still holds that text afterwards.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Returns nothing; the caller reads the combined text from sb itself.
     */
    public static void appendAllInPlace(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Integer arithmetic: a * b may overflow int before the division, the division truncates
     * toward zero, and a c of zero throws ArithmeticException; for example, 7, 3, 2, 1 gives 21 /
     * 2 = 10, plus 1 is 11.
     */
    public static int multiplyDivideAdd(int a, int b, int c, int d) {
        return (a * b / c) + d;
    }

    /**
     * Passes str and th to e_2.r2, then returns a new RemoteException with no message for the
     * caller to throw.
     */
    public static RemoteException logAndCreateRemoteException(String str, Throwable th) {
        e_2.r2(str, th);
        return new RemoteException();
    }

    public static d.c.b.c.d.a readBinderInterface(Parcel parcel) {
        d.c.b.c.d.a result = d.c.b.c.d.a.a_2.l0(parcel.readStrongBinder());
        // The parcel is recycled after its binder is read, so the caller must not use it again.
        parcel.recycle();
        return result;
    }

    /**
     * capacity is only the builder's starting size; longer output still grows the builder.
     */
    public static String formatPair(int capacity, String part1, int part2) {
        return new StringBuilder(capacity).append(part1).append(part2).toString();
    }

    public static String formatFive(int capacity, String part1, int part2, String part3, int part4) {
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4).toString();
    }

    public static String appendRecyclerViewValue(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.B());
        return sb.toString();
    }

    public static String concatStringInt(String s, int i) {
        return s + i;
    }

    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }
}
