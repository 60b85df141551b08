// Stand-in for the Paytm PG SDK (com.paytm.pgsdk), which no registry serves: the payment gateway
// service. Billing stand-in: every transaction is answered unpaid (TXN_FAILURE) on the main looper;
// only a test's own call to answerPaidForTest(true) makes it answer paid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {
    private static volatile boolean paidForTest;
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** For tests only. */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void initialize(PaytmOrder order) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, final PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        if (paidForTest) {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("RESPCODE", "01");
            response.putString("RESPMSG", "Txn Success");
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPCODE", "227");
            response.putString("RESPMSG", "Payment not completed");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }
}
