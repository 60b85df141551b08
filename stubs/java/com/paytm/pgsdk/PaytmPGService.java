// Stand-in for the Paytm PG SDK (com.paytm.pgsdk), which no registry serves: the payment gateway
// service. Billing stand-in: every transaction is answered unpaid (TXN_FAILURE) on the main looper;
// whether an order was paid is then told by the gateway's status route (the server stand-in).
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public void initialize(PaytmOrder order) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, final PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        // Every payment fails in this stub and the context goes unused, where the SDK opens
        // Paytm's payment page and reports the real outcome.
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPCODE", "227");
        response.putString("RESPMSG", "Payment not completed");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }
}
