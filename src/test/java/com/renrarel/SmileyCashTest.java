/*
 * Drives the Smiley Cash wallet screens against the ApiServer test server. One test seeds a paid
 * order and eleven top-ups through the API, then checks the balance and the history list as it
 * loads a second page. The other tops the wallet up from the home screen. There the Paytm and
 * Razorpay paths leave the balance alone until the test marks a Paytm order paid on the server.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.CheckoutActivity;
import com.razorpay.PaymentData;
import com.renrarel.activity.AddMoneyActivity;
import com.renrarel.activity.MainActivity;
import com.renrarel.activity.SmileyCashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** The wallet's balance and paged history; adding money through the gateway stand-ins. */
public class SmileyCashTest extends AppTestSupport {

    @Test
    public void walletShowsBalanceAndPagesHistory() {
        logInSeedUser();
        SmileyCashActivity empty = Robolectric.buildActivity(SmileyCashActivity.class).setup().get();
        waitFor("balance", () -> text(empty, R.id.smileycash).equals("Rs. 500"));
        // Before any order or top-up the seed user's wallet has no history, so the empty message
        // shows in place of the list.
        assertEquals("No transactions found", text(empty, R.id.NoSubscription));

        placeOrder("101:2");
        for (int i = 1; i <= 11; i++) {
            // Eleven top-ups of 100 with payment ids pay1 to pay11, plus the order, make twelve
            // history entries: a first page of ten and a second of two.
            api("/addMoney", "{\"userId\":\"1\",\"amount\":\"100\",\"paymentId\":\"pay" + i + "\",\"status\":\"1\"}");
        }
        SmileyCashActivity wallet = Robolectric.buildActivity(SmileyCashActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.rv_list);
        // 500 minus 52 for the order, which its row below shows was paid wholly from Smiley Cash,
        // plus 11 × 100 from the top-ups gives 1548.
        waitFor("balance", () -> text(wallet, R.id.smileycash).equals("Rs. 1548"));
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, wallet.findViewById(R.id.NoSubscription).getVisibility());

        list.scrollToPosition(9);
        // Scrolling to the last row of the first page asks for the next page, which adds the
        // remaining two entries.
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        settle();
        // Rows come newest first: pay11 down to pay2 fill page one, so the oldest top-up, pay1,
        // sits at 10 and the order placed before it at 11.
        View topUp = list.getLayoutManager().findViewByPosition(10);
        assertEquals("+ Rs. 100", ((TextView) topUp.findViewById(R.id.price)).getText().toString());
        assertEquals("Order ID: pay1", ((TextView) topUp.findViewById(R.id.referrence)).getText().toString());
        // A top-up row hides the Smiley Cash field, while an order row shows how its total was
        // split between Smiley Cash and payment.
        assertEquals(View.GONE, topUp.findViewById(R.id.smileycash).getVisibility());
        View order = list.getLayoutManager().findViewByPosition(11);
        assertEquals(" - Rs. 52", ((TextView) order.findViewById(R.id.price)).getText().toString());
        assertEquals("Smiley Cash  : Rs. 52", ((TextView) order.findViewById(R.id.smileycash)).getText().toString());
        assertEquals(" Payment : Rs . 0", ((TextView) order.findViewById(R.id.payment)).getText().toString());
    }

    @Test
    public void addMoneyFromHomeGrowsTheWalletOnlyWhenPaid() {
        logInSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("apartment", "1")).setup().get();
        waitFor("home", () -> text(main, R.id.smileycash).equals("Rs. 500"));
        tap(main.findViewById(R.id.cash));
        AddMoneyActivity add = next(main, AddMoneyActivity.class);
        waitFor("balance", () -> text(add, R.id.smileycash).equals("500"));

        type(add, R.id.idInputAmount, "50");
        tap(add.findViewById(R.id.idBtnAddMoney));
        // 50 is under the 100 minimum, so Add Money answers with this toast.
        assertEquals("Please enter amount Rs.100 or above", ShadowToast.getTextOfLatestToast());
        type(add, R.id.idInputAmount, "");
        tap(add.findViewById(R.id.layout_200));
        tap(add.findViewById(R.id.layout_500));
        // With the field emptied, each preset adds its value: 0 + 200 + 500 = 700.
        assertEquals("700", text(add, R.id.idInputAmount));

        // Paytm: the stand-in answers unpaid and the server's status says so.
        tap(paymentOption(add, R.id.center_layout));
        waitFor("paytm failure", () -> "Payment Failed".equals(ShadowToast.getTextOfLatestToast()));
        // Razorpay: its checkout screen opens, and nothing pays it here.
        tap(paymentOption(add, R.id.bottom_layout));
        settle();
        assertEquals(CheckoutActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // Opening Razorpay's checkout moves no money and keeps AddMoneyActivity open.
        assertEquals(500.0, ApiServer.wallet("1"), 0.001);
        assertTrue(!add.isFinishing());
        // A wallet picked in Razorpay's sheet has paid nothing: it goes through Paytm, unpaid here.
        String asked = ApiServer.lastChecksumOrderId();
        ShadowToast.reset();
        add.onExternalWalletSelected("paytm", new PaymentData());
        // A changed ORDER_ID shows that picking Paytm inside Razorpay's sheet started a new Paytm
        // transaction.
        waitFor("paytm asked", () -> !asked.equals(ApiServer.lastChecksumOrderId()));
        waitFor("paytm failure", () -> "Payment Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500.0, ApiServer.wallet("1"), 0.001);
        // The paid attempt below adds these 700, taking the wallet from 500 to 1200.
        type(add, R.id.idInputAmount, "700");

        // Paytm again, this time marked paid by the test.
        String failed = ApiServer.lastChecksumOrderId();
        paymentOption(add, R.id.center_layout).performClick();
        // The loop only yields and does not idle the main looper. It waits up to 15 seconds for
        // the new order's checksum request, so that order id can be marked paid.
        long end = System.currentTimeMillis() + 15000;
        while (failed.equals(ApiServer.lastChecksumOrderId()) && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        ApiServer.markPaid(ApiServer.lastChecksumOrderId());
        // Once the order is paid the screen finishes and opens MainActivity, which must show the
        // new balance.
        waitFor("money added", () -> add.isFinishing());
        assertEquals(1200.0, ApiServer.wallet("1"), 0.001);
        MainActivity home = next(add, MainActivity.class);
        waitFor("new balance", () -> text(home, R.id.smileycash).equals("Rs. 1200"));
    }

    private static View paymentOption(AddMoneyActivity add, int id) {
        // The payment choices come in a popup opened by Add Money, so each call taps it again and
        // takes whatever popup the application showed last.
        tap(add.findViewById(R.id.idBtnAddMoney));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }
}
