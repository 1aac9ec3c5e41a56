// Stand-in for the date picker library's DatePickerDialog fragment (shortened name d.e.a.e.g_2),
// showing the framework's android.app.DatePickerDialog.
package d.e.a.e;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import c.m.a.c_2;

public class g_2 extends c_2 {
    public static final SimpleDateFormat p0 = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final SimpleDateFormat q0 = new SimpleDateFormat("MMM", Locale.getDefault());
    public static final SimpleDateFormat r0 = new SimpleDateFormat("dd", Locale.getDefault());

    /** The selected day. */
    public Calendar t0;
    /** Told the day the user sets. */
    public b_2 u0;
    /** Scroll orientation; unused by the framework dialog. */
    public Object W0;
    public TimeZone X0;
    public d_2 V0;
    public k Z0 = new k();
    public i C0;

    /** The picker's time zone: X0, or the default while unset. */
    public TimeZone m0() {
        return X0 == null ? TimeZone.getDefault() : X0;
    }

    /** A framework date picker on t0's day, limited to Z0's latest day. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                (view, year, month, day) -> u0.a(this, year, month, day),
                t0.get(Calendar.YEAR), t0.get(Calendar.MONTH), t0.get(Calendar.DAY_OF_MONTH));
        // Z0.p must be set before the dialog is made, unlike the library, which allows no latest
        // day.
        dialog.getDatePicker().setMaxDate(Z0.p.getTimeInMillis());
        return dialog;
    }

    /** Listener for the day the user sets; monthOfYear is 0-based. */
    public interface b_2 {
        void a(g_2 picker, int year, int monthOfYear, int dayOfMonth);
    }

    public enum d_2 {
        VERSION_1, VERSION_2
    }
}
