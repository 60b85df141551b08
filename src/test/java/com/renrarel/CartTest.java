/*
 * Exercises the cart screen through static helpers, which CartRazorpayTest also imports. openCart
 * and reopened both end in loaded, which waits for the payment-settings notice and dismisses it
 * before any other tap. Cart changes such as removals, cancellations and clearing restart
 * CartActivity, and reopened follows that started intent. Each test seeds the stub server through
 * api or placeOrder, then checks totals on screen and orders, wallet, cart and deliveries on the
 * server.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.PaymentData;
import com.renrarel.activity.CartActivity;
import com.renrarel.activity.MainActivity;
import com.renrarel.activity.OrderSummaryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

/** The cart lists, changes and checks out its items; gateways answer unpaid. */
public class CartTest extends AppTestSupport {

    /**
     * Adds instantly through the stub API for user 1, with the product id and quantity sent as
     * JSON strings.
     */
    static void addToCart(String productId, int qty) {
        api("/instantCart", "{\"userid\":\"1\",\"productid\":\"" + productId + "\",\"quantity\":\"" + qty + "\"}");
    }

    /**
     * The returned cart has already had its notice dismissed, so callers can read rows and totals
     * directly.
     */
    static CartActivity openCart() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        return loaded(cart);
    }

    /** The cart once its list and the server's payment settings (cut-off message) have come back. */
    static CartActivity loaded(CartActivity cart) {
        // Requiring messageTv ensures the dialog is the notice with its custom layout, not just
        // any dialog that is showing.
        waitFor("payment settings", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.messageTv) != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your order will be delivered tomorrow morning.", ((TextView) notice.findViewById(R.id.messageTv)).getText().toString());
        // Dismisses the notice; until then it sits over the cart and would catch later taps.
        tap(notice.findViewById(R.id.tvNegative));
        return cart;
    }

    /**
     * Waits for the CartActivity the old cart starts, builds it through next and dismisses its own
     * fresh notice.
     */
    static CartActivity reopened(CartActivity cart) {
        waitFor("cart reopened", () -> shadowOf(cart).peekNextStartedActivity() != null);
        return loaded(next(cart, CartActivity.class));
    }

    static String rowText(CartActivity cart, int list, int position, int id) {
        // rowAt locates the row by position in the given list, and the text is read from the view
        // with the given id in that row.
        return ((TextView) rowAt(cart.findViewById(list), position).findViewById(id)).getText().toString();
    }

    static void tapRow(CartActivity cart, int list, int position, int id) {
        tap(rowAt(cart.findViewById(list), position).findViewById(id));
    }

    /** Taps the net amount and picks a payment option (Paytm or Razorpay) from its popup. */
    static void payWith(CartActivity cart, int option) {
        tap(cart.findViewById(R.id.netammounlayout));
        // Reads the application's latest popup window, so the net amount tap above must come first
        // to open the options.
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(options.getContentView().findViewById(option));
    }

    /**
     * Confirms the latest alert dialog through its BUTTON_NEUTRAL button; the cancel, smiley-cash
     * and clear-all confirmations below all go through it.
     */
    static void tapPositive() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL));
    }

    @Test
    public void changeItemsThenPayFromSmileyCash() {
        logInSeedUser();
        addToCart("101", 1);
        addToCart("106", 1);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // A subscription to product 103 for tomorrow only, with every weekday flag set to 1.
        api("/subscribeproduct", "{\"userid\":\"1\",\"productid\":\"103\",\"startdate\":\"" + tomorrow + "\",\"enddate\":\"" + tomorrow
                + "\",\"sunday\":1,\"monday\":1,\"tuesday\":1,\"wednesday\":1,\"thursday\":1,\"friday\":1,\"satday\":1}");
        CartActivity cart = openCart();
        assertEquals("Toned Milk", rowText(cart, R.id.recyclerview_instants, 0, R.id.tv_productname));
        assertEquals("Bananas", rowText(cart, R.id.recyclerview_instants, 1, R.id.tv_productname));
        assertEquals("Rs. 60", rowText(cart, R.id.recyclerview_instants, 1, R.id.tv_price));
        assertEquals("1", text(cart, R.id.tv_subscriptioncount));
        assertEquals("Rs.56", text(cart, R.id.tv_subscriptionamount));
        // The total is 26 (Toned Milk) + 60 (Bananas) + 56 (the subscription) = Rs. 142, and the
        // wallet starts at Rs. 500.
        waitFor("total and balance", () -> "Rs. 142".equals(text(cart, R.id.smileycash)) && "Rs. 500".equals(text(cart, R.id.smileycashvalue)));

        tapRow(cart, R.id.recyclerview_instants, 0, R.id.layout_plusbtn);
        // One more milk gives 142 + 26 = 168, and the server's first cart entry now has quantity
        // 2.
        waitFor("more milk", () -> "Rs. 168".equals(text(cart, R.id.smileycash)));
        assertEquals("2", rowText(cart, R.id.recyclerview_instants, 0, R.id.tv_count));
        assertEquals("2", ApiServer.cart("1").get(0).get("qty"));
        tapRow(cart, R.id.recyclerview_instants, 1, R.id.layout_minusbtn);
        // Minus on a single banana removes the row: 168 − 60 = 108.
        waitFor("no bananas", () -> "Rs. 108".equals(text(cart, R.id.smileycash)));
        CartActivity second = reopened(cart);
        // The server keeps two entries while one instant row shows; the tomorrow subscription is
        // the second, as its cancel below leaves one.
        assertEquals(2, ApiServer.cart("1").size());
        assertEquals(1, second.<RecyclerView>findViewById(R.id.recyclerview_instants).getAdapter().getItemCount());

        tap(second.findViewById(R.id.layout_subscriptionheader));
        assertEquals("Cow Milk", rowText(second, R.id.commingrecyclerview, 0, R.id.productname));
        tapRow(second, R.id.commingrecyclerview, 0, R.id.cancel);
        tapPositive();
        // Cancelling the subscription restarts the cart and takes 56 off: 108 − 56 = 52.
        CartActivity again = reopened(second);
        assertEquals(1, ApiServer.cart("1").size());
        waitFor("total and balance", () -> "Rs. 52".equals(text(again, R.id.smileycash)) && "Rs. 500".equals(text(again, R.id.smileycashvalue)));

        tap(again.findViewById(R.id.chksmileycash));
        // Paying Rs. 52 from smiley cash leaves 500 − 52 = 448 and opens the order summary.
        tapPositive();
        waitFor("order placed", () -> shadowOf(again).peekNextStartedActivity() != null);
        OrderSummaryActivity summary = next(again, OrderSummaryActivity.class);
        List<Map<String, Object>> orders = ApiServer.orders("1");
        assertEquals(1, orders.size());
        assertEquals("paid", orders.get(0).get("status"));
        assertEquals(448.0, ApiServer.wallet("1"), 0.001);
        // The summary shows the order number as "SS0" followed by the server's order_id.
        assertTrue(text(summary, R.id.tv_msg).contains("SS0" + orders.get(0).get("order_id")));
        assertEquals("Delivery Date : " + LocalDate.now(), text(summary, R.id.tv_date));
        RecyclerView items = summary.findViewById(R.id.rv_list);
        assertEquals(1, items.getAdapter().getItemCount());
    }

    @Test
    public void smallOrderRefusedAndGatewaysAnswerUnpaid() {
        logInSeedUser();
        addToCart("101", 1);
        CartActivity cart = openCart();
        // A single milk at Rs. 26 is below the Rs. 50 minimum, so tapping the net amount only
        // shows the toast and opens no payment options.
        waitFor("total", () -> "Rs. 26".equals(text(cart, R.id.smileycash)));
        tap(cart.findViewById(R.id.netammounlayout));
        assertEquals("Minimum order amount should be Rs.50", ShadowToast.getTextOfLatestToast());
        tapRow(cart, R.id.recyclerview_instants, 0, R.id.layout_plusbtn);
        waitFor("more milk", () -> "Rs. 52".equals(text(cart, R.id.smileycash)));

        payWith(cart, R.id.bottom_layout);
        waitFor("razorpay opened", () -> shadowOf(cart).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so later
        // peekNextStartedActivity waits only see activities started after this one.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // A simulated user cancel turns the first order failed on the server.
        cart.onPaymentError(com.razorpay.Checkout.PAYMENT_CANCELED, "Payment cancelled by user");
        waitFor("razorpay order failed", () -> "failed".equals(ApiServer.orders("1").get(0).get("status")));

        payWith(cart, R.id.center_layout);
        // The Paytm option places a second order, which also ends failed; the wallet stays at Rs.
        // 500 because neither gateway paid.
        waitFor("paytm order failed", () -> ApiServer.orders("1").size() == 2 && "failed".equals(ApiServer.orders("1").get(1).get("status")));
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(500.0, ApiServer.wallet("1"), 0.001);

        tap(cart.findViewById(R.id.clearall));
        tapPositive();
        // Clearing restarts the cart; the new activity is built from that exact intent so it opens
        // empty with the continue-shopping button.
        waitFor("cart cleared", () -> shadowOf(cart).peekNextStartedActivity() != null);
        assertTrue(ApiServer.cart("1").isEmpty());
        CartActivity empty = Robolectric.buildActivity(CartActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        waitFor("empty cart", () -> empty.findViewById(R.id.continushopping).getVisibility() == View.VISIBLE);
        assertEquals("Your cart is empty", text(empty, R.id.errormessage));
    }

    @Test
    public void anExternalWalletOnAReviewGoesThroughPaytm() {
        logInSeedUser();
        // a Razorpay sheet's external wallet has paid nothing: it goes through Paytm, unpaid here
        placeOrder("103:1:2");
        // The order above created the first subscription for user 1; its id is needed to raise its
        // daily quantity to 3.
        String id = (String) ApiServer.subscriptions("1").get(0).get("id");
        api("/updatesubscription", "{\"userid\":\"1\",\"subscriptionid\":\"" + id
                + "\",\"sunday\":3,\"monday\":3,\"tuesday\":3,\"wednesday\":3,\"thursday\":3,\"friday\":3,\"satday\":3}");
        // The "cart" extra opens the cart as a review of the raised subscription rather than the
        // normal cart.
        Intent review = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class).putExtra("cart", "1");
        CartActivity raise = Robolectric.buildActivity(CartActivity.class, review).setup().get();
        waitFor("review", () -> "Rs. 224".equals(text(raise, R.id.smileycash)));
        raise.onExternalWalletSelected("paytm", new PaymentData());
        waitFor("paytm answered unpaid", () -> "Payment Failed".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // An unpaid external wallet must not apply the raise, so no delivery tomorrow may carry
        // quantity 3.
        for (Map<String, Object> x : ApiServer.deliveries("1", LocalDate.now().plusDays(1).toString()))
            assertTrue(!"3".equals(x.get("qty")));
    }

    @Test
    public void aRecycledSubscriptionRowShowsOnlyItsOwnDays() {
        logInSeedUser();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        String dates = "\"startdate\":\"" + tomorrow + "\",\"enddate\":\"" + tomorrow.plusDays(7) + "\",";
        // Two subscriptions: product 103 every day and product 104 only on Sunday.
        api("/subscribeproduct", "{\"userid\":\"1\",\"productid\":\"103\"," + dates
                + "\"sunday\":1,\"monday\":1,\"tuesday\":1,\"wednesday\":1,\"thursday\":1,\"friday\":1,\"satday\":1}");
        api("/subscribeproduct", "{\"userid\":\"1\",\"productid\":\"104\"," + dates
                + "\"sunday\":1,\"monday\":0,\"tuesday\":0,\"wednesday\":0,\"thursday\":0,\"friday\":0,\"satday\":0}");
        CartActivity cart = openCart();
        tap(cart.findViewById(R.id.layout_subscriptionheader));
        RecyclerView subs = cart.findViewById(R.id.commingrecyclerview);
        RecyclerView.ViewHolder row = subs.getChildViewHolder(rowAt(subs, 0));
        // Rebinds the row holder that showed the every-day product with position 1 (Sunday-only).
        // Monday must become transparent again while Sunday stays highlighted, so a recycled row
        // carries none of its earlier days.
        subs.getAdapter().onBindViewHolder(row, 1);
        assertEquals("Fresh Curd", ((TextView) row.itemView.findViewById(R.id.productname)).getText().toString());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.itemView.findViewById(R.id.monday).getBackground()).getColor());
        assertEquals(Color.parseColor("#206AE0"), ((ColorDrawable) row.itemView.findViewById(R.id.sunday).getBackground()).getColor());
    }

    @Test
    public void reviewOfASubscriptionRaiseDropsOneItemAndPaysTheRestFromSmileyCash() {
        logInSeedUser();
        placeOrder("103:1:2", "101:1");
        String id = (String) ApiServer.subscriptions("1").get(0).get("id");
        api("/updatesubscription", "{\"userid\":\"1\",\"subscriptionid\":\"" + id
                + "\",\"sunday\":3,\"monday\":3,\"tuesday\":3,\"wednesday\":3,\"thursday\":3,\"friday\":3,\"satday\":3}");
        // After the order the wallet stands at Rs. 362, the balance the review must show and the
        // base for the payment below.
        assertEquals(362.0, ApiServer.wallet("1"), 0.001);
        Intent review = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class).putExtra("cart", "1");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, review).setup().get();
        waitFor("review", () -> "Rs. 224".equals(text(cart, R.id.smileycash)));
        assertEquals("Review your order", text(cart, R.id.title));
        // Each daily quantity of 3 on the subscription shows as 2 × Rs. 56 = Rs. 112 on row 1.
        assertEquals("2 Qty   X   Rs. 56 =   Rs. 112", rowText(cart, R.id.commingrecyclerview, 1, R.id.qty));
        tapRow(cart, R.id.commingrecyclerview, 0, R.id.cancel);
        tapPositive();
        waitFor("review reopened", () -> shadowOf(cart).peekNextStartedActivity() != null);
        CartActivity rest = Robolectric.buildActivity(CartActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        // Dropping row 0 leaves 224 − 112 = Rs. 112 with the wallet unchanged at 362, since
        // nothing is paid yet.
        waitFor("one left", () -> "Rs. 112".equals(text(rest, R.id.smileycash)) && "Rs. 362".equals(text(rest, R.id.smileycashvalue)));
        assertEquals(1, rest.<RecyclerView>findViewById(R.id.commingrecyclerview).getAdapter().getItemCount());

        tap(rest.findViewById(R.id.chksmileycash));
        tapPositive();
        waitFor("paid", () -> shadowOf(rest).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(rest).getNextStartedActivity().getComponent().getClassName());
        // Paying 112 from smiley cash leaves 362 − 112 = 250 and returns to the home screen.
        assertEquals(250.0, ApiServer.wallet("1"), 0.001);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        int three = 0;
        for (LocalDate d : new LocalDate[]{tomorrow, tomorrow.plusDays(1)})
            for (Map<String, Object> x : ApiServer.deliveries("1", d.toString()))
                if ("3".equals(x.get("qty"))) three++;
        // Across tomorrow and the day after, exactly one delivery carries the raised quantity of
        // 3.
        assertEquals(1, three);
    }
}
