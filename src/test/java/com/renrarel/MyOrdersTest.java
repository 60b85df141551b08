/*
 * Opens My orders from the home screen's drawer and checks the list against orders placed through
 * the stub server, then one order's detail screen. myOrders waits until either the empty message
 * or at least one row is showing. ordinal builds the day-and-month text the detail rows use for
 * delivery dates. The list shows newest first and ends with a footer row. It loads its next page
 * when scrolled to the end, which the second test checks with eleven orders.
 */
package com.renrarel;

import static com.renrarel.ComingTomorrowTest.home;
import static com.renrarel.ComingTomorrowTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.MainActivity;
import com.renrarel.activity.MyOrdersActivity;
import com.renrarel.activity.OrderInfoActivity;
import com.renrarel.app.AppConfig;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubserver.ApiServer;

/** The drawer's My orders lists the paid orders, page by page; one opens with its products. */
public class MyOrdersTest extends AppTestSupport {

    static MyOrdersActivity myOrders() {
        MainActivity main = home();
        tap(main.findViewById(R.id.drawer_myorders));
        MyOrdersActivity orders = next(main, MyOrdersActivity.class);
        waitFor("orders", () -> orders.findViewById(R.id.NoSubscription).getVisibility() == View.VISIBLE
                || ((RecyclerView) orders.findViewById(R.id.orderrecyclerview)).getAdapter().getItemCount() > 0);
        settle();
        return orders;
    }

    /**
     * Day of month with its English suffix, then a space and the short English month: 1 gives 1st,
     * 2 gives 2nd, 21 gives 21st, 23 gives 23rd, while 11, 12 and 13 all take th.
     */
    static String ordinal(LocalDate d) {
        int n = d.getDayOfMonth();
        return n + (n % 10 == 1 && n != 11 ? "st" : n % 10 == 2 && n != 12 ? "nd" : n % 10 == 3 && n != 13 ? "rd" : "th")
                + d.format(DateTimeFormatter.ofPattern(" MMM", Locale.ENGLISH));
    }

    @Test
    public void listsOrdersAndShowsOneWithItsProducts() {
        logInSeedUser();
        // The first order has three products, the last spanning three days; the second order has
        // one product.
        placeOrder("101:2", "105:1", "103:1:3");
        placeOrder("104:1");
        // The stub server lists the user's orders oldest first, so index 0 is the first order
        // placed.
        String first = (String) ApiServer.orders("1").get(0).get("order_id"), second = (String) ApiServer.orders("1").get(1).get("order_id");
        MyOrdersActivity orders = myOrders();
        RecyclerView list = orders.findViewById(R.id.orderrecyclerview);
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // Three rows: the two orders, newest first, and a footer that reads No more orders.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Order No : " + second, row(orders, R.id.orderrecyclerview, 0, R.id.tv_order_id));
        assertEquals("Rs. 40", row(orders, R.id.orderrecyclerview, 0, R.id.tv_amount));
        assertEquals("Ordered : " + today, row(orders, R.id.orderrecyclerview, 0, R.id.tv_order_date));
        assertEquals("Order No : " + first, row(orders, R.id.orderrecyclerview, 1, R.id.tv_order_id));
        list.scrollToPosition(2);
        settle();
        assertEquals("No more orders", row(orders, R.id.orderrecyclerview, 2, R.id.loading_text));

        // Row 1 is the first, older order; tapping its card opens the detail screen.
        tap(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.card_view));
        OrderInfoActivity info = next(orders, OrderInfoActivity.class);
        settle();
        assertEquals("Order-Id: " + first, text(info, R.id.tv_title));
        assertEquals(today, text(info, R.id.tv_order_date));
        ViewGroup sums = (ViewGroup) info.findViewById(R.id.tv_sub_total).getParent(); // rows have a tv_total too
        // The grand total is the last child beside tv_sub_total: a 305 sub total plus 5 delivery
        // gives 310.
        assertEquals("Rs. 310", ((TextView) sums.getChildAt(sums.getChildCount() - 1)).getText().toString());
        assertEquals("5", text(info, R.id.tv_delivery_charges));
        assertEquals("Rs. 305", text(info, R.id.tv_sub_total));
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertEquals("Toned Milk", row(info, R.id.rv_list, 0, R.id.tv_name));
        assertEquals("QTY : 2", row(info, R.id.rv_list, 0, R.id.tv_qty));
        assertEquals("Rs. 26", row(info, R.id.rv_list, 0, R.id.tv_price));
        // Toned Milk at 26 for a quantity of 2 gives 52.
        assertEquals("Rs. 52", row(info, R.id.rv_list, 0, R.id.tv_total));
        assertEquals("Undelivered", row(info, R.id.rv_list, 0, R.id.tv_status));
        // Deliveries start the day after ordering; a one-day product shows the same date at both
        // ends.
        LocalDate d = LocalDate.now().plusDays(1);
        assertEquals(ordinal(d) + " - " + ordinal(d), row(info, R.id.rv_list, 0, R.id.tv_date));
        assertEquals("Paneer", row(info, R.id.rv_list, 1, R.id.tv_name));
        assertEquals("Cow Milk", row(info, R.id.rv_list, 2, R.id.tv_name));
        // The three-day product runs from tomorrow to two days later.
        assertEquals(ordinal(d) + " - " + ordinal(d.plusDays(2)), row(info, R.id.rv_list, 2, R.id.tv_date));
    }

    @Test
    public void noOrdersIsSaidAndAnEleventhOrderComesOnTheNextPage() {
        logInSeedUser();
        MyOrdersActivity orders = myOrders();
        // A user with no orders gets AppConfig's no-orders text and a hidden list.
        assertEquals(AppConfig.nordersfound, text(orders, R.id.NoSubscription));
        assertEquals(View.GONE, orders.findViewById(R.id.orderrecyclerview).getVisibility());

        // Eleven orders is one more than the first page holds, so the first page is ten orders
        // plus the footer, 11 rows.
        for (int i = 0; i < 11; i++) placeOrder("108:1");
        orders = myOrders();
        RecyclerView list = orders.findViewById(R.id.orderrecyclerview);
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolling to the footer at position 10 fetches the next page: 11 orders plus the footer
        // make 12 rows.
        list.scrollToPosition(10);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        settle();
        // Position 10 then holds the eleventh order, the oldest, which is index 0 on the server.
        assertEquals("Order No : " + ApiServer.orders("1").get(0).get("order_id"), row(orders, R.id.orderrecyclerview, 10, R.id.tv_order_id));
    }
}
