// Stand-in for the noman WeekCalendar view: one row with the days of this week and the next
// (the real view pages on to them); clicking a day reports its DateTime to the listener.
package noman.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;

import noman.weekcalendar.listener.OnDateClickListener;

public class WeekCalendar extends LinearLayout {
    private OnDateClickListener listener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        DateTime monday = DateTime.now().withTimeAtStartOfDay().withDayOfWeek(1);
        for (int i = 0; i < 14; i++) {
            final DateTime day = monday.plusDays(i);
            TextView tv = new TextView(context);
            tv.setText(day.toString("EEE\nd"));
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onDateClick(day);
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }
}
