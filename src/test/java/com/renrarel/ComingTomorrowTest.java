/*
 * Tests the tomorrow's-deliveries screen reached from the home screen's button. tomorrow() taps
 * the button, follows to CommingTomorrowActivity and waits for either the list or the no-orders
 * layout. It then settles so rows are laid out before row() reads them by position. The main test
 * cancels one product and then the whole day, checking toasts, wallet credits and the server's
 * deliveries after each cancel. The guest test checks that the button leads to login without a
 * user and that a user with no orders sees the empty message.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.CommingTomorrowActivity;
import com.renrarel.activity.LoginActivity;
import com.renrarel.activity.MainActivity;
import com.renrarel.app.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.ApiServer;

/** Tomorrow's deliveries listed; one product, then the whole day, cancelled for tomorrow. */
public class ComingTomorrowTest extends AppTestSupport {
    /**
     * The ISO date string the stub server uses to key deliveries by day.
     */
    static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("apartment", "1")).setup().get();
    }

    static CommingTomorrowActivity tomorrow(MainActivity main) {
        tap(main.findViewById(R.id.commingtommorrow));
        CommingTomorrowActivity t = next(main, CommingTomorrowActivity.class);
        // An empty day never gets an adapter and shows the no-orders layout instead, so either
        // condition ends the wait.
        waitFor("tomorrow", () -> ((RecyclerView) t.findViewById(R.id.commingrecyclerview)).getAdapter() != null
                || t.findViewById(R.id.idNoOrdersLayout).getVisibility() == View.VISIBLE);
        settle();
        return t;
    }

    static String row(Activity a, int list, int position, int id) {
        // findViewByPosition only returns rows that are laid out, which is why tomorrow() settles
        // before returning.
        View row = ((RecyclerView) a.findViewById(list)).getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTomorrowAndCancelsOneProductThenTheDay() {
        logInSeedUser();
        placeOrder("101:2", "104:1", "103:1:3");
        // The wallet balance after ordering is the base for the cancellation credits checked
        // below.
        double wallet = ApiServer.wallet("1");
        MainActivity main = home();

        CommingTomorrowActivity t = tomorrow(main);
        assertEquals(3, ((RecyclerView) t.findViewById(R.id.commingrecyclerview)).getAdapter().getItemCount());
        assertEquals("Toned Milk", row(t, R.id.commingrecyclerview, 0, R.id.productname));
        assertEquals("500 ml", row(t, R.id.commingrecyclerview, 0, R.id.productmrp));
        assertEquals("Rs. 28 \t \t D.C : Rs. 0", row(t, R.id.commingrecyclerview, 0, R.id.productprice));
        assertEquals("2", row(t, R.id.commingrecyclerview, 0, R.id.productqty));
        assertEquals("Fresh Curd", row(t, R.id.commingrecyclerview, 1, R.id.productname));

        tap(((RecyclerView) t.findViewById(R.id.commingrecyclerview)).getLayoutManager().findViewByPosition(1).findViewById(R.id.cancelproduct));
        // Cancelling Fresh Curd alone credits Rs. 40 and leaves two of tomorrow's three
        // deliveries.
        waitFor("product cancelled", () -> "Product cancelled, Rs. 40 added to your smiley cash".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wallet + 40, ApiServer.wallet("1"), 0.001);
        assertEquals(2, ApiServer.deliveries("1", TOMORROW).size());
        // Takes the home screen the cancel returns to, so tomorrow() can open a fresh listing.
        next(t, MainActivity.class);

        t = tomorrow(main);
        assertEquals(2, ((RecyclerView) t.findViewById(R.id.commingrecyclerview)).getAdapter().getItemCount());
        assertEquals("Cow Milk", row(t, R.id.commingrecyclerview, 1, R.id.productname));

        tap(t.findViewById(R.id.canceldayorder));
        waitFor("day cancelled", () -> "Order cancelled, Rs. 108 added to your smiley cash".equals(ShadowToast.getTextOfLatestToast()));
        // The two credits add up to 40 + 108 = 148 above the starting balance.
        assertEquals(wallet + 148, ApiServer.wallet("1"), 0.001);
        // The day cancel affects only tomorrow; the day after still has its one delivery, and the
        // screen finishes.
        assertEquals(1, ApiServer.deliveries("1", LocalDate.now().plusDays(2).toString()).size());
        assertTrue(t.isFinishing());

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
        assertEquals(View.GONE, t.findViewById(R.id.commingrecyclerview).getVisibility());
    }
}
