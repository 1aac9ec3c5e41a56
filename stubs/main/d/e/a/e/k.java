// Stand-in for the date picker library's date range limiter (shortened name d.e.a.e.k).
package d.e.a.e;

import java.util.Calendar;

public class k {
    /** The latest day that can be picked. */
    public Calendar p;
}
