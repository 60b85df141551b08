// Stand-in for the noman WeekCalendar library's OnDateClickListener.
package noman.weekcalendar.listener;

import org.joda.time.DateTime;

public interface OnDateClickListener {
    void onDateClick(DateTime dateTime);
}
