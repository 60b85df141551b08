package com.renrarel;

import static com.renrarel.ComingTomorrowTest.home;
import static com.renrarel.ComingTomorrowTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.CalendarActivity;
import com.renrarel.activity.CalenderActivityNew;
import com.renrarel.activity.CartActivity;
import com.renrarel.activity.MainActivity;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import noman.weekcalendar.WeekCalendar;
import stubserver.ApiServer;

/** The calendars show the dates with orders and a date's products; a quantity is changed, reviewed and paid. */
public class CalendarTest extends AppTestSupport {
    static final LocalDate DAY = LocalDate.now().plusDays(2);

    static View button(RecyclerView list, int position, int id) {
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    static Object qty(String product) {
        for (Map<String, Object> d : ApiServer.deliveries("1", DAY.toString()))
            if (product.equals(d.get("product_name"))) return d.get("qty");
        return null;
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
    public void raisesOneProductLowersAnotherAndChecksOutTheRaise() {
        logInSeedUser();
        placeOrder("101:1:4", "104:2:4");
        double wallet = ApiServer.wallet("1");
        CalenderActivityNew cal = calendarOn(home(), DAY);
        RecyclerView list = cal.findViewById(R.id.rvCalendar);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(DAY.format(DateTimeFormatter.ofPattern("MMM dd,yyyy", Locale.getDefault())), row(cal, R.id.rvCalendar, 0, R.id.txtSection));
        assertEquals("Toned Milk", row(cal, R.id.rvCalendar, 1, R.id.productname));
        assertEquals("1", row(cal, R.id.rvCalendar, 1, R.id.productqty));

        tap(button(list, 1, R.id.add));
        tap(button(list, 1, R.id.add));
        assertEquals("3", row(cal, R.id.rvCalendar, 1, R.id.productqty));
        assertEquals(View.VISIBLE, cal.findViewById(R.id.checkoutlayout).getVisibility());
        assertEquals("2", text(cal, R.id.totalcount));
        assertEquals("Total : Rs. 52.0", text(cal, R.id.totalamount));

        // Going below the paid quantity asks first: "NO" keeps it, "YES" lowers it and credits smiley cash.
        tap(button(list, 2, R.id.minus));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("2", row(cal, R.id.rvCalendar, 2, R.id.productqty));
        assertEquals("2", qty("Fresh Curd"));
        tap(button(list, 2, R.id.minus));
        confirm();
        waitFor("credit", () -> "Rs. 40 added to your smiley cash".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", row(cal, R.id.rvCalendar, 2, R.id.productqty));
        assertEquals("1", qty("Fresh Curd"));
        assertEquals(wallet + 40, ApiServer.wallet("1"), 0.001);

        tap(cal.findViewById(R.id.checkoutlayout));
        CartActivity review = next(cal, CartActivity.class);
        RecyclerView items = review.findViewById(R.id.commingrecyclerview);
        waitFor("review", () -> items.getAdapter() != null && text(review, R.id.smileycash).equals("Rs. 52")
                && text(review, R.id.smileycashvalue).equals("Rs. " + (int) (wallet + 40)));
        settle();
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals("Toned Milk", ((TextView) button(items, 0, R.id.productname)).getText().toString());
        assertEquals("2 Qty   X   Rs. 26 =   Rs. 52", ((TextView) button(items, 0, R.id.qty)).getText().toString());
        assertEquals("1", qty("Toned Milk"));

        ((CheckBox) review.findViewById(R.id.chksmileycash)).setChecked(true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor("paid", () -> "Order updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        next(review, MainActivity.class);
        assertEquals("3", qty("Toned Milk"));
        assertEquals(wallet + 40 - 52, ApiServer.wallet("1"), 0.001);
    }

    static TextView cell(CalendarActivity cal, LocalDate date) {
        ViewGroup grid = cal.findViewById(R.id.calendar_grid);
        for (int r = 1; r < grid.getChildCount(); r++)
            for (int c = 0; c < 7; c++) {
                TextView cell = (TextView) ((ViewGroup) grid.getChildAt(r)).getChildAt(c);
                if (cell.getText().toString().equals("" + date.getDayOfMonth())) return cell;
            }
        throw new AssertionError("no cell for " + date);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void drawerCalendarMarksOrderDatesAndChecksOutADay() {
        logInSeedUser();
        placeOrder("101:1:3");
        MainActivity main = home();
        tap(main.findViewById(R.id.drawer_calendar));
        CalendarActivity cal = next(main, CalendarActivity.class);
        LocalDate today = LocalDate.now();
        tap(cell(cal, today));
        waitFor("empty day", () -> text(cal, R.id.errormessage).equals("No Orders scheduled (" + today + ")"));
        assertEquals(View.GONE, cal.findViewById(R.id.rvCalendar).getVisibility());
        assertNull(cell(cal, today).getBackground());

        if (DAY.getMonthValue() != today.getMonthValue()) tap(cal.findViewById(R.id.calendar_next));
        waitFor("order dates", () -> cell(cal, DAY).getBackground() instanceof ColorDrawable);
        tap(cell(cal, DAY));
        waitFor("products", () -> cal.findViewById(R.id.rvCalendar).getVisibility() == View.VISIBLE
                && ((RecyclerView) cal.findViewById(R.id.rvCalendar)).getAdapter() != null);
        settle();
        RecyclerView products = cal.findViewById(R.id.rvCalendar);
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("Toned Milk", ((TextView) button(products, 1, R.id.productname)).getText().toString());
        tap(button(products, 1, R.id.add));
        assertEquals("Total : Rs. 26.0", text(cal, R.id.totalamount));

        tap(cal.findViewById(R.id.checkoutlayout));
        waitFor("review opened", () -> shadowOf(cal).peekNextStartedActivity() != null);
        assertEquals("1", shadowOf(cal).peekNextStartedActivity().getStringExtra("cart"));
        assertEquals(View.VISIBLE, next(cal, CartActivity.class).findViewById(R.id.removeall).getVisibility());
    }
}
