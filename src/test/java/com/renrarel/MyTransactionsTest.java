/*
 * Opens My transactions from the home screen's drawer and checks that it lists only paid orders,
 * newest first, each with a transaction id, amount and date. transactions waits for either the
 * empty message or an adapter on the list, since either one shows the server's reply was handled.
 */
package com.renrarel;

import static com.renrarel.ComingTomorrowTest.home;
import static com.renrarel.ComingTomorrowTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.MainActivity;
import com.renrarel.activity.MyTransactionsActivity;
import com.renrarel.app.AppConfig;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.ApiServer;

/** The drawer's My transactions lists the user's paid orders. */
public class MyTransactionsTest extends AppTestSupport {

    static MyTransactionsActivity transactions() {
        MainActivity main = home();
        tap(main.findViewById(R.id.drawer_transactions));
        MyTransactionsActivity t = next(main, MyTransactionsActivity.class);
        waitFor("transactions", () -> t.findViewById(R.id.NoSubscription).getVisibility() == View.VISIBLE
                || ((RecyclerView) t.findViewById(R.id.orderrecyclerview)).getAdapter() != null);
        settle();
        return t;
    }

    @Test
    public void listsPaidOrdersAndSaysWhenThereAreNone() {
        logInSeedUser();
        MyTransactionsActivity none = transactions();
        assertEquals(AppConfig.nordersfound, text(none, R.id.NoSubscription));
        assertEquals(View.GONE, none.findViewById(R.id.orderrecyclerview).getVisibility());

        // The first order, two of product 101, comes to 52; the second order's two products come
        // to 100.
        placeOrder("101:2");
        placeOrder("104:1", "106:1");
        api("/instantCart", "{\"userid\":\"1\",\"productid\":\"102\",\"quantity\":\"1\"}");
        api("/createorder", "{\"user_id\":\"1\",\"smileycash\":\"0\"}"); // created, never paid: not listed
        MyTransactionsActivity t = transactions();
        assertEquals(2, ((RecyclerView) t.findViewById(R.id.orderrecyclerview)).getAdapter().getItemCount());
        // Row 0 is the newest paid order, the second one placed, and its id follows a fixed SS0
        // prefix.
        assertEquals("Txn Id: SS0" + ApiServer.orders("1").get(1).get("order_id"), row(t, R.id.orderrecyclerview, 0, R.id.transactionid));
        assertEquals("Rs. 100", row(t, R.id.orderrecyclerview, 0, R.id.price));
        assertEquals("Rs. 52", row(t, R.id.orderrecyclerview, 1, R.id.price));
        LocalDate today = LocalDate.now();
        // Expected date prefix: two-digit day, the month from AppConfig.months at the month number
        // less one, the year, then spaces around a comma before the time.
        String date = String.format("%02d %s  %d ,  ", today.getDayOfMonth(), AppConfig.months[today.getMonthValue() - 1], today.getYear());
        String when = row(t, R.id.orderrecyclerview, 1, R.id.orderdate);
        // The time depends on when the order was placed, so only its shape, hh:mm then AM or PM,
        // is checked; the failure message carries the actual text.
        assertTrue(when, when.startsWith(date) && when.substring(date.length()).matches("\\d\\d:\\d\\d [AP]M"));
    }
}
