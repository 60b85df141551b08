package com.renrarel.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.JobTestSupport;
import com.renrarel.R;
import com.renrarel.activity.CalenderActivityNew;
import com.renrarel.activity.CommingTomorrowActivity;
import com.renrarel.activity.LoginActivity;
import com.renrarel.activity.MainActivity;
import com.renrarel.app.AppConfig;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import noman.weekcalendar.WeekCalendar;
import stubserver.ApiServer;

/** Job 11: tomorrow's deliveries listed; one product, then the whole day, cancelled for tomorrow. */
public class ComingTomorrowJobTest extends JobTestSupport {
    static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("apartment", "1")).setup().get();
    }

    static CommingTomorrowActivity tomorrow(MainActivity main) {
        tap(main.findViewById(R.id.commingtommorrow));
        CommingTomorrowActivity t = next(main, CommingTomorrowActivity.class);
        waitFor("tomorrow", () -> ((RecyclerView) t.findViewById(R.id.commingrecyclerview)).getAdapter() != null
                || t.findViewById(R.id.idNoOrdersLayout).getVisibility() == View.VISIBLE);
        settle();
        return t;
    }

    static String row(Activity a, int list, int position, int id) {
        View row = ((RecyclerView) a.findViewById(list)).getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The calendar of the home screen with the given date tapped in its week strip. */
    static CalenderActivityNew calendarOn(MainActivity main, LocalDate date) {
        tap(main.findViewById(R.id.cart_image));
        CalenderActivityNew cal = next(main, CalenderActivityNew.class);
        RecyclerView list = cal.findViewById(R.id.rvCalendar);
        waitFor("today", () -> text(cal, R.id.errormessage).length() > 0 || list.getAdapter() != null);
        WeekCalendar week = cal.findViewById(R.id.weekCalendar);
        DateTime monday = DateTime.now().withTimeAtStartOfDay().withDayOfWeek(1);
        int index = Days.daysBetween(monday.toLocalDate(), new org.joda.time.LocalDate(date.toString())).getDays();
        RecyclerView.Adapter<?> before = list.getAdapter();
        tap(week.getChildAt(index));
        waitFor("products of " + date, () -> list.getAdapter() != null && list.getAdapter() != before);
        settle();
        return cal;
    }

    static void confirm() {
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsTomorrowAndCancelsOneProductThenTheDay() {
        logInSeedUser();
        placeOrder("101:2", "104:1", "103:1:3");
        double wallet = ApiServer.wallet("1");
        MainActivity main = home();

        CommingTomorrowActivity t = tomorrow(main);
        assertEquals(3, ((RecyclerView) t.findViewById(R.id.commingrecyclerview)).getAdapter().getItemCount());
        assertEquals("Toned Milk", row(t, R.id.commingrecyclerview, 0, R.id.productname));
        assertEquals("500 ml", row(t, R.id.commingrecyclerview, 0, R.id.productmrp));
        assertEquals("Rs. 28 \t \t D.C : Rs. 0", row(t, R.id.commingrecyclerview, 0, R.id.productprice));
        assertEquals("2", row(t, R.id.commingrecyclerview, 0, R.id.productqty));
        assertEquals("Fresh Curd", row(t, R.id.commingrecyclerview, 1, R.id.productname));

        CalenderActivityNew cal = calendarOn(main, LocalDate.now().plusDays(1));
        RecyclerView list = cal.findViewById(R.id.rvCalendar);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Fresh Curd", row(cal, R.id.rvCalendar, 2, R.id.productname));
        tap(list.getLayoutManager().findViewByPosition(2).findViewById(R.id.minus));
        confirm();
        waitFor("product cancelled", () -> "Product cancelled, Rs. 40 added to your smiley cash".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wallet + 40, ApiServer.wallet("1"), 0.001);
        assertEquals(2, ApiServer.deliveries("1", TOMORROW).size());

        t = tomorrow(main);
        assertEquals(2, ((RecyclerView) t.findViewById(R.id.commingrecyclerview)).getAdapter().getItemCount());
        assertEquals("Cow Milk", row(t, R.id.commingrecyclerview, 1, R.id.productname));

        cal = calendarOn(main, LocalDate.now().plusDays(1));
        tap(((RecyclerView) cal.findViewById(R.id.rvCalendar)).getLayoutManager().findViewByPosition(0).findViewById(R.id.deleteevent));
        confirm();
        waitFor("day cancelled", () -> "Order cancelled, Rs. 108 added to your smiley cash".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wallet + 148, ApiServer.wallet("1"), 0.001);
        assertEquals(1, ApiServer.deliveries("1", LocalDate.now().plusDays(2).toString()).size());

        t = tomorrow(main);
        assertEquals(View.VISIBLE, t.findViewById(R.id.idNoOrdersLayout).getVisibility());
        assertEquals(AppConfig.nordersfound, text(t, R.id.NoSubscription));
    }

    @Test
    public void guestIsSentToLoginAndNoOrdersIsSaid() {
        MainActivity guest = home();
        tap(guest.findViewById(R.id.commingtommorrow));
        next(guest, LoginActivity.class);

        logInSeedUser();
        CommingTomorrowActivity t = tomorrow(home());
        assertEquals(View.VISIBLE, t.findViewById(R.id.idNoOrdersLayout).getVisibility());
        assertEquals(AppConfig.nordersfound, text(t, R.id.NoSubscription));
        assertTrue(t.findViewById(R.id.commingrecyclerview).getVisibility() == View.GONE);
    }
}
