/*
 * Checks that a Razorpay success sends its payment id to the server. The cart holds two of product
 * 101, and the test pays through the Razorpay option. It then calls onPaymentSuccess directly in
 * place of the checkout screen's callback.
 */
package com.renrarel;

import static com.renrarel.CartTest.addToCart;
import static com.renrarel.CartTest.openCart;
import static com.renrarel.CartTest.payWith;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renrarel.activity.CartActivity;

import org.junit.Test;

import stubserver.ApiServer;

/** Razorpay's success: the order is paid with Razorpay's own payment id (its own class: one checkout per run). */
public class CartRazorpayTest extends AppTestSupport {

    @Test
    public void razorpaysPaymentIdReachesTheServer() {
        logInSeedUser();
        addToCart("101", 2);
        CartActivity cart = openCart();
        // Two of product 101 at Rs. 26 each give Rs. 52, above the Rs. 50 minimum that the net
        // amount tap enforces.
        waitFor("total", () -> "Rs. 52".equals(text(cart, R.id.smileycash)));
        payWith(cart, R.id.bottom_layout);
        waitFor("razorpay opened", () -> shadowOf(cart).peekNextStartedActivity() != null);
        cart.onPaymentSuccess("pay_R1");
        waitFor("order paid", () -> "paid".equals(ApiServer.orders("1").get(0).get("status")));
        assertEquals("pay_R1", ApiServer.orders("1").get(0).get("payment"));
    }
}
