// Stand-in for the date picker library's utilities (shortened name d.e.a.d_2).
package d.e.a;

import java.util.Calendar;

public class d_2 {
    /** Sets the calendar to the start of its day. */
    public static void b(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
