package com.renrarel.ss_paytm;

import android.app.Activity;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.HashMap;

/** Starts a Paytm transaction with the given parameters; every SDK answer goes to the callback. */
public class MyPaytm {
    /**
     * Created on first use and never replaced. It holds no other state.
     */
    private static MyPaytm instance;

    /**
     * Lazy creation without locking. Every call after the first returns the same object.
     */
    public static MyPaytm getInstance() {
        if (instance == null) {
            instance = new MyPaytm();
        }
        return instance;
    }

    /**
     * Builds a fresh production service on each call, so nothing is carried over between payments.
     */
    public void pay(Activity activity, HashMap<String, String> params, PaytmPaymentTransactionCallback callback) {
        //Production
        PaytmPGService service = PaytmPGService.getProductionService();
        // The order must be initialized before the transaction starts, because
        // startPaymentTransaction uses it.
        service.initialize(new PaytmOrder(params));
        // Results come back only through the callback, never through a return value.
        service.startPaymentTransaction(activity, callback);
    }
}
