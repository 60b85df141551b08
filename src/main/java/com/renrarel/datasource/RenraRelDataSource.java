/*
 * Wraps the backend REST calls that the app's screens make, using Retrofit 1 over an OkHttp
 * client, and routes each asynchronous reply back to the screen that owns this instance. A
 * constructor stores one screen, adapter or payment listener and calls init, which builds two
 * ApiInterface proxies on the same endpoint. Request methods hand a request model to a proxy along
 * with a prebuilt Callback field, and that callback passes the raw reply object to a display
 * method on the stored screen. Where one callback serves several screens, the request method first
 * writes an int target field that the callback reads when the reply arrives. Payment calls build a
 * new adapter on each call and report to an IPaytmResponseListener, and one checksum reply chains
 * into a transaction status query.
 */
package com.renrarel.datasource;

import android.util.Log;

import com.renrarel.activity.AddMoneyActivity;
import com.renrarel.activity.ApartmentRequestActivity;
import com.renrarel.activity.CalendarActivity;
import com.renrarel.activity.CartActivity;
import com.renrarel.activity.ChooseYourApartmentActivity;
import com.renrarel.activity.CommingTomorrowActivity;
import com.renrarel.activity.ContactActivity;
import com.renrarel.activity.EditSubscription;
import com.renrarel.activity.FAQActivity;
import com.renrarel.activity.FirsttimeProfilePageActiviety;
import com.renrarel.activity.ForgotPasswordActivtiy;
import com.renrarel.activity.LoginActivity;
import com.renrarel.activity.MainActivity;
import com.renrarel.activity.MyOrdersActivity;
import com.renrarel.activity.MyTransactionsActivity;
import com.renrarel.activity.NotificationsActivity;
import com.renrarel.activity.ProductActivity;
import com.renrarel.activity.ProfileActivity;
import com.renrarel.activity.RegisterActivity;
import com.renrarel.activity.SmileyCashActivity;
import com.renrarel.activity.SubcriptionActivity;
import com.renrarel.adapter.CommingTommorrowAdapter;
import com.renrarel.customcalendar.CalendarDataAdapter;
import com.renrarel.customcalendar.CalendarSubFragment;
import com.renrarel.customcalendar.CustomCalendar;
import com.renrarel.fragment.FragmentDrawer;
import com.renrarel.fragment.HomeFragment;
import com.renrarel.fragment.ProductFragment;
import com.renrarel.models.AddContacts;
import com.renrarel.models.CartCheckout;
import com.renrarel.models.CartCheckoutDelete;
import com.renrarel.models.CartDeleteAll;
import com.renrarel.models.CheckOtpVerification;
import com.renrarel.models.Checkout;
import com.renrarel.models.Checkoutproperties;
import com.renrarel.models.CreateOrder;
import com.renrarel.models.DeleteCart;
import com.renrarel.models.DeleteDayOrder;
import com.renrarel.models.DeleteProduct;
import com.renrarel.models.Editsubscriptionclass;
import com.renrarel.models.EndSubscription;
import com.renrarel.models.Facebooklogin;
import com.renrarel.models.Forgotpassword;
import com.renrarel.models.GetContacts;
import com.renrarel.models.Login;
import com.renrarel.models.Menelistclass;
import com.renrarel.models.Menulist;
import com.renrarel.models.OrderCheckoutPaymentSucess;
import com.renrarel.models.PostApartment;
import com.renrarel.models.PostCalendarDates;
import com.renrarel.models.PostNotification;
import com.renrarel.models.PostOrders;
import com.renrarel.models.PostOrdersHistory;
import com.renrarel.models.Prodductdetails;
import com.renrarel.models.Productlistclass;
import com.renrarel.models.RegisterOtpVerification;
import com.renrarel.models.ResendOtp;
import com.renrarel.models.ResetPassword;
import com.renrarel.models.ServerDates;
import com.renrarel.models.Signup;
import com.renrarel.models.Smileycash;
import com.renrarel.models.Subscribeproduct;
import com.renrarel.models.SubscriptionSucess;
import com.renrarel.models.UpdateCart;
import com.renrarel.models.UpdateProfile;
import com.renrarel.models.UpdateSubscription;
import com.renrarel.network.ApiInterface;
import com.renrarel.ss_paytm.Checksum;
import com.renrarel.ss_paytm.IPaytmResponseListener;
import com.renrarel.ss_paytm.PaytmModel;
import com.renrarel.ss_paytm.Status;
import com.renrarel.utilities.Logger;
import com.squareup.okhttp.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Response;

/**
 * One data source per screen: each constructor stores the caller in the field its callbacks use
 * and leaves the others null. A callback that reaches a field not set by the constructor used
 * throws NullPointerException, so call only the methods meant for the screen passed in.
 */
public class RenraRelDataSource {
    /**
     * The simple class name is the tag for the Logger.res calls below, so all of this class's
     * reply logs can be filtered on one word.
     */
    private static final String TAG = RenraRelDataSource.class.getSimpleName();
    /**
     * Screen references are strong references held for the life of this object, so a data source
     * kept alive after its screen is gone also keeps that screen reachable.
     */
    private ProfileActivity profileActivity;
    private SmileyCashActivity smileyCashActivity;
    private CartActivity cartActivity;
    private ForgotPasswordActivtiy forgotPasswordActivity;
    private CalendarSubFragment calendarSubFragment;
    private MainActivity mainActivity;
    /**
     * Written by updateprofile just before its request and read by CallbackUpdateprofile when the
     * reply arrives. Like every int target field here it holds only the latest value, so if two
     * calls of the same kind overlap, both replies are routed by the value of the second call.
     */
    private int profileUpdateTarget;
    /**
     * Written only by updatecart; the default 0 matches neither branch in Callbackupdatecartres.
     */
    private int updateCartTarget;
    /**
     * Written only by postfacebooklogin before the social login request.
     */
    private int socialLoginTarget;
    /**
     * Written by the two-argument cartcheckoutresponse; the one-argument overload leaves it
     * unchanged and uses a different callback.
     */
    private int cartCheckoutTarget;
    /**
     * Written only by getCartCount; the default 0 matches no case in CallbackCartcount, so a reply
     * that arrives before any getCartCount call sets it is dropped.
     */
    private int cartCountTarget;
    private int checkoutTarget;
    /**
     * Read by the menu list and slider image callbacks and by CallbackSmileyCash for target 2.
     */
    private HomeFragment homeFragment;
    /**
     * Written only by cartalldelete before the delete-all request.
     */
    private int cartDeleteTarget;
    /**
     * Written only by postOrder; it decides which of three CartActivity handlers gets the order
     * reply.
     */
    private int orderResponseTarget;
    /**
     * Receives replies for update-cart target 1, delete-product target 1 and day-order-delete
     * target 1.
     */
    private CalendarDataAdapter calendarDataAdapter;
    /**
     * Receives product list replies, newspaper subscription replies and cart counts for target 2.
     */
    private ProductActivity productActivity;
    /**
     * Receives the subscription list and cart counts for target 6.
     */
    private SubcriptionActivity subscriptionActivity;
    /**
     * Read only by CallbackgetserverDates, which getDates uses.
     */
    private ProductFragment productFragment;
    /**
     * Written only by getpaymentpercentage; the request itself carries no body, so this field
     * alone decides who sees the result.
     */
    private int percentageTarget;
    private FAQActivity faqActivity;
    /**
     * Receives replies to both email login and social login.
     */
    private LoginActivity loginActivity;
    /**
     * Written only by getNotification before the request goes out.
     */
    private int notificationTarget;
    /**
     * Last step of the transaction-status chain: it receives the gateway's answer to
     * getPaytmTxnStatus and forwards the object untouched to the listener. The null check lets a
     * screen that called removePaytemResponseListener ignore replies that arrive after it has
     * gone.
     */
    private Callback paytmTxnStatusCallback = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-paytmTxnStatusCallback : " + response.getStatus());
            // The listener is read when the reply arrives, not when the request was sent, so a
            // listener swapped in by addPaytmResponseListener in the meantime receives this reply.
            if (mPaytmResListner!=null){
                Log.d(TAG, "success: mPaytmResListner");
                mPaytmResListner.showPaytmTxnRes(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.i("123456","failure:  url: "+error.getUrl());
            // the screen learns that no successful status came back
            if (mPaytmResListner!=null){
                mPaytmResListner.showPaytmTxnRes(new Status());
            }
        }
    };
    private IPaytmResponseListener mPaytmResListner;
    private MyTransactionsActivity  myTransactionsActivity;
    private CalendarActivity calendarActivity;
    private EditSubscription editSubscription;
    /**
     * Middle step of the status chain: the reply to getPaytmTxnChecksum carries a checksum and an
     * order id, which are packed into a JSON body and sent to getPaytmTxnStatus. The listener
     * therefore hears from paytmTxnStatusCallback, not from this callback, on success.
     */
    private Callback paytmTxnResChecksumCallback =new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-paytmTxnResChecksumCallback : " + o.toString());
            // The cast requires the converter to have produced a Checksum for this endpoint; any
            // other type throws ClassCastException inside the callback and nothing reaches the
            // listener.
            Checksum checksum=(Checksum)o;
            String newChecksum  = checksum.getChecksumHash();
            // The order id comes from the checksum reply, not from the PaytmModel that was sent,
            // so the status query names whichever order the server echoed back.
            String newOrderId = checksum.getOrderId();
            Log.i(TAG, " new checksum : "+newChecksum);
            // Query the transaction status with the freshly generated checksum
            try {
                // The keys MID, ORDERID and CHECKSUMHASH are sent exactly as written as the status
                // body. The merchant id comes from the literal on the next line rather than from
                // the PaytmModel, so it must match the id the checksum was made for.
                JSONObject paytmParams = new JSONObject();

                paytmParams.put("MID", "YOUR_PAYTM_MID");
                paytmParams.put("ORDERID", newOrderId);
                paytmParams.put("CHECKSUMHASH", newChecksum);
                // For example, a checksum reply with order id 42 and hash h becomes a compact JSON
                // string holding ORDERID 42 and CHECKSUMHASH h beside MID; org.json does not fix
                // the key order.
                String  post_data = paytmParams.toString();
                getPaytmTxnStatus(post_data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.i("123456","failure:  url: "+error.getUrl());
            // the screen learns that no successful status came back
            if (mPaytmResListner!=null){
                mPaytmResListner.showPaytmTxnRes(new Status());
            }
        }
    };
    private RegisterActivity registerActivity;
    private ChooseYourApartmentActivity chooseYourApartmentActivity;
    private int checkoutPaymentTarget;
    private int subscriptionSuccessTarget;
    private int profileTarget;
    /**
     * First payment step: the checksum reply goes straight to showPaytmChecksumResponse and
     * nothing is chained after it, unlike paytmTxnResChecksumCallback.
     */
    private Callback paytmChecksumCallback = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-paytmChecksumCallback : " + o.toString());
            if (mPaytmResListner!=null){
                mPaytmResListner.showPaytmChecksumResponse(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.i("123456", "failure:  url: " + error.getUrl());
            // an empty checksum tells the screen that no payment can start
            if (mPaytmResListner!=null){
                mPaytmResListner.showPaytmChecksumResponse(new Checksum());
            }
        }
    };
    /**
     * Written only by deleteDayOrder before the delete request.
     */
    private int deleteDayOrderTarget;
    /**
     * Written only by getSmileyCash; it picks one of five screens for the balance reply.
     */
    private int smileyCashTarget;
    // cartCountTarget selects which screen receives the cart count
    Callback CallbackCartcount = new Callback() {
        @Override
        public void success(Object o, Response response) {

            // Case numbers are a convention shared with callers. For example, getCartCount(token,
            // 5) on a source built with a CalendarActivity reaches
            // calendarActivity.showCartCountDisplay, while 4 or any unlisted value matches no case
            // and the count is discarded.
            switch (cartCountTarget) {
                case 1: {
                    if(o!=null) {
                        mainActivity.showCartCountDisplay(o);
                    }
                    break;
                }
                case 2: {
                    if(o!=null) {
                        productActivity.showCartCountDisplay(o);
                    }
                    break;
                }
                case 3: {
                    if(o!=null) {
                        editSubscription.showCartCountDisplay(o);
                    }
                    break;
                }
                case 5: {
                    if(o!=null) {
                        calendarActivity.showCartCountDisplay(o);
                    }
                    break;
                }
                case 6: {
                    if(o!=null) {
                        subscriptionActivity.showCartCountDisplay(o);
                    }
                    break;
                }
                case 7: {
                    if(o!=null) {
                        smileyCashActivity.showCartCountDisplay(o);
                    }
                    break;
                }
            }

        }

        @Override
        public void failure(RetrofitError error) {
            // On failure the screen is not told, so whatever count it last showed stays in place.
            Logger.res(TAG, "CallbackCartcount : failure");

        }
    };
    /**
     * Used by getMyOrders, yet the reply goes to MyTransactionsActivity, so only a source built
     * with that activity can call getMyOrders.
     */
    Callback CallbackOrderResponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackOrderResponse : " + o.toString());
            // A null reply would already throw at the toString call above, before this line runs.
            myTransactionsActivity.showOrderResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackOrderResponse : failure");
            error.printStackTrace();
        }
    };
    /**
     * Carries the balance reply for getSmileyCash; smileyCashTarget 1 to 5 select the smiley cash
     * screen, home fragment, cart, edit subscription and add money screen, in that order.
     */
    Callback CallbackSmileyCash = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackSmileyCash : " + o.toString());

            // For example, getSmileyCash(model, 5) needs a source built through the
            // IPaytmResponseListener constructor, because only that constructor sets
            // addMoneyActivity.
            switch (smileyCashTarget) {
                case 1: {
                    if(o!=null) {
                        smileyCashActivity.showResponse(o);
                    }
                    break;
                }
                case 2: {
                    if(o!=null) {

                        homeFragment.showCashresponse(o);
                    }
                    break;
                }
                case 3: {
                    if(o!=null) {
                        cartActivity.showCashresponse(o);
                    }
                    break;
                }
                case 4: {
                    if(o!=null) {
                        editSubscription.showCashresponse(o);
                    }
                    break;
                }
                case 5: {
                    if(o!=null) {
                        addMoneyActivity.showCashresponse(o);
                    }
                    break;
                }
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackSmileyCash : failure");

        }
    };
    /**
     * Written only by deleteCalendarProduct before the delete request.
     */
    private int deleteProductTarget;
    /**
     * Receives both the first order history reply and the follow-up one, through two separate
     * callbacks.
     */
    private MyOrdersActivity myOrdersActivity;
    /**
     * Receives the subject list, add-contact replies, contact details and profile replies for
     * target 3.
     */
    private ContactActivity contactActivity;
    private NotificationsActivity notificationsActivity;
    private FragmentDrawer fragmentDrawer;
    /**
     * Receives the tomorrow list and day-order-delete replies whose target is not 1.
     */
    private CommingTomorrowActivity commingTomorrowActivity;
    /**
     * Receives update-cart replies for target 2 and delete-product replies for any target other
     * than 1.
     */
    private CommingTommorrowAdapter commingTommorrowAdapter;
    /**
     * Receives profile replies for target 4 and profile-update replies for any target other than
     * 1.
     */
    private FirsttimeProfilePageActiviety firsttimeProfilePageActiviety;
    /**
     * Read only by callBackLocations, which getLocations uses.
     */
    private ApartmentRequestActivity apartmentRequestActivity;
    int values;
    /**
     * Read only by Callbackcheckoutapi, so Checkoutapi needs a source built with a CustomCalendar.
     */
    private CustomCalendar customCalendar;
    /**
     * Unlike most callbacks here it checks for null before logging, so an empty body is logged and
     * dropped instead of throwing. The cast requires the converter to return a Menulist.
     */
    Callback CallbackMenulistResponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            if (null == o) {
                Logger.res(TAG, "CallbackMenulistResponse::Received null response from serer");
            } else {
                Logger.res(TAG, "CallbackMenulistResponse : " + o.toString());
                homeFragment.showMenulist((Menulist) o);
            }

        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "CallbackMenulistResponse : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to postsubcribeorder. It shares its endpoint with CallbackSubscribeNewspaper, but this
     * one reports to EditSubscription while that one reports to ProductActivity.
     */
    Callback CallbackSubscribeproduct = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "CallbackSubscribeproduct : " + o.toString());
            editSubscription.showResponseproduct(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "CallbackSubscribeproduct : failure");

        }
    };
    /**
     * Reply to deleteCartlist, sent to CartActivity; a failure is only logged.
     */
    Callback Callbackdeletecart = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackdeletecart : " + o.toString());
            cartActivity.deleteResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackdeletecart : failure");
        }
    };
    /**
     * Reply to getCartProperties. showCartResponse here and showCartRespone in
     * Callbackcheckoutproperties are two different CartActivity methods, so the spelling decides
     * which handler runs.
     */
    Callback Callbackgetproperties = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackgetproperties : " + o.toString());
            cartActivity.showCartResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackgetproperties : failure");
        }
    };
    /**
     * Reply to geteditssubcriptiondetails, sent to EditSubscription to fill in the subscription
     * being edited.
     */
    Callback Callbackeditsubscriptionclass = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackeditsubscriptionclass : " + o.toString());
            editSubscription.showeditSubscriptiondetails(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackeditsubscriptionclass : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to endSubscription; only the EditSubscription constructor makes editSubscription
     * non-null.
     */
    Callback Callbackendsubscription = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackendsubscription : " + o.toString());
            editSubscription.showendsubscription(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackendsubscription : failure");
        }
    };
    /**
     * One of three callbacks that report to ForgotPasswordActivtiy. forgotpassword,
     * Otpverification and resetpasssword each have their own, so the screen can tell the steps
     * apart by which show method is called; this one serves Otpverification.
     */
    Callback CallbackOtpResponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackforgotpassword : " + o.toString());
            forgotPasswordActivity.showOtpresponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackforgotpassword : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to getsubjectlist, sent to ContactActivity.
     */
    Callback Callbackresponselist = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackresponselist : " + o.toString());
            contactActivity.showsubjectlist(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackresponselist : failure");
            error.printStackTrace();
        }
    };
    Callback CallbackApartmnetListResponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackApartmnetListResponse : " + o.toString());

        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackApartmnetListResponse : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to the one-argument cartcheckoutresponse. It takes no target, so it always reports to
     * CartActivity.
     */
    Callback Callbackcheckoutproperties = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackcheckoutproperties : " + o.toString());
            cartActivity.showCartRespone(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackcheckoutproperties : failure");
        }
    };
    /**
     * Reply to cartcheckoutdelete, sent to CartActivity.ShowDeleteResponse, which is separate from
     * the deleteResponse handler that Callbackdeletecart uses.
     */
    Callback Callbackcheckoutres = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackcheckoutproperties : " + o.toString());
            cartActivity.ShowDeleteResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackcheckoutproperties : failure");
        }
    };
    /**
     * Reply to registerOtp, sent to RegisterActivity; a failure is only logged and the screen is
     * not told.
     */
    Callback Callbackregisterotp = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackregisterotp : " + o.toString());
            registerActivity.showOtpverification(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackregisterotp : failure");
        }
    };
    /**
     * Reply to resend, sent to a separate RegisterActivity handler so the screen can tell a resend
     * from a verification.
     */
    Callback Callbackresendotp = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackresendotp : " + o.toString());
            registerActivity.showResendResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackresendotp : failure");
        }
    };
    /**
     * Reply to getorderresponse, sent to CartActivity.showcreateorderres.
     */
    Callback Callbackresponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackresendotp : " + o.toString());
            cartActivity.showcreateorderres(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackregisterotp : failure");
        }
    };
    /**
     * Reply to getOrderPaymentFailed, sent to CartActivity.
     */
    Callback Callbackorderpaymentfailed = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackresendotp : " + o.toString());
            cartActivity.showpaymentfailerresponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackregisterotp : failure");
        }
    };
    /**
     * Reply to login; only the LoginActivity constructor sets loginActivity.
     */
    Callback Callbackloginresponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackloginresponse : " + o.toString());
            loginActivity.showloginresponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackloginresponse : Failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to signup, sent to RegisterActivity.displayResponse.
     */
    Callback Callbacksignupresponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbacksignupresponse : " + o.toString());
            registerActivity.displayResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbacksignupresponse : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to getslider, sent to HomeFragment.
     */
    Callback Callbackgetsliderimages = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackgetsliderimages : " + o.toString());
            homeFragment.showsliderimages(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackgetsliderimages : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to getproducts, sent to ProductActivity.
     */
    Callback Callbackproductlistresponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackproductlistresponse : " + o.toString());
            productActivity.showproductlistResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackproductlistresponse : failure");
            error.printStackTrace();
        }
    };

    /**
     * Reply to postsubcribeorderNewspaper. It uses the same endpoint as CallbackSubscribeproduct
     * but needs a ProductActivity source.
     */
    Callback CallbackSubscribeNewspaper = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "CallbackSubscribeproduct : " + o.toString());
            productActivity.showResponseproduct(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "CallbackSubscribeproduct : failure");

        }
    };
    /**
     * Reply to getproductdetials. It goes to EditSubscription, not ProductActivity, so that call
     * needs an EditSubscription source.
     */
    Callback Callbackproductdetialspage = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackproductdetialspage : " + o.toString());
            editSubscription.showProductDetailsResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackproductdetialspage : failure");
        }
    };
    /**
     * Reply to getCartList, sent to CartActivity.
     */
    Callback Callbackcartlist = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackcartlist : " + o.toString());
            cartActivity.displayCartlistResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackcartlist : failure");
        }
    };
    /**
     * Reply to addConatcts, sent to ContactActivity.
     */
    Callback callbackaddcontacts = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "callbackaddcontacts : " + o.toString());
            contactActivity.showContactResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "callbackaddcontacts : failure");
        }
    };
    /**
     * Reply to getCommingTomorrow, sent to CommingTomorrowActivity.
     */
    Callback CallbackTommorowResponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "CallbackTommorowResponse : " + o.toString());
            commingTomorrowActivity.showresponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "CallbackTommorowResponse : failure");
        }
    };
    /**
     * Reply to getSubscription, sent to SubcriptionActivity.
     */
    Callback CallbackgetSubscription = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "CallbackgetSubscription : " + o.toString());
            subscriptionActivity.showSubscripionResult(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "CallbackgetSubscription : failure");
        }
    };
    /**
     * Reply to getFaqAnswer, sent to FAQActivity.
     */
    Callback Callbackfaqanswer = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackfaqanswer : " + o.toString());
            faqActivity.showFaqAnswerResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackfaqanswer : failure");
        }
    };
    /**
     * Reply to getCalendarDates, sent to CalendarActivity.
     */
    Callback Callbackcustomdates = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "Callbackcustomdates : " + o.toString());
            calendarActivity.showCalendarResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackcustomdates : failure");
        }
    };
    /**
     * Reply to getProductResult, sent to CalendarSubFragment.
     */
    Callback CallbackCalendarProducts = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackCalendarDates : " + o.toString());
            calendarSubFragment.showproductResult(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackCalendarDates : failure");
        }
    };
    /**
     * Reply to forgotpassword, the first of the three ForgotPasswordActivtiy callbacks.
     */
    Callback Callbackforgotpassword = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackforgotpassword : " + o.toString());
            forgotPasswordActivity.showForgotPasswordResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackforgotpassword : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to resetpasssword, the last of the three ForgotPasswordActivtiy callbacks.
     */
    Callback Callbackresetpassword = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackresetpassword : " + o.toString());
            forgotPasswordActivity.showResetPasswordResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackresetpassword : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to Checkoutapi. It reports to CustomCalendar whatever checkoutTarget holds.
     */
    Callback Callbackcheckoutapi = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackcheckoutapi : " + o.toString());
            customCalendar.showCheckoutResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackcheckoutapi : failure");
            error.printStackTrace();
        }
    };
    /**
     * Any profileUpdateTarget other than 1 goes to the first-time profile screen, so that
     * constructor must have been used for those calls.
     */
    Callback CallbackUpdateprofile = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "CallbackUpdateprofile : " + o.toString());
            // For example, updateprofile(model, 1) on a ProfileActivity source reaches
            // profileActivity, and updateprofile(model, 0) on a FirsttimeProfilePageActiviety
            // source reaches that screen.
            if (profileUpdateTarget == 1) {
                profileActivity.showUpdateResponse(o);
            } else {
                firsttimeProfilePageActiviety.showUpdateResponse(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "CallbackUpdateprofile : failure");
        }
    };
    /**
     * Reply to getlocationlist, sent to ChooseYourApartmentActivity.
     */
    Callback Callbacklocationresult = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbacklocationresult : " + o.toString());
            chooseYourApartmentActivity.showlocationlist(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbacklocationresult : failure");
            error.printStackTrace();
        }
    };

    /**
     * Reply to getLocations, sent to ApartmentRequestActivity.setLocations; it shares its log
     * label with Callbacklocationresult.
     */
    Callback callBackLocations= new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbacklocationresult : " + o.toString());
            apartmentRequestActivity.setLocations(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbacklocationresult : failure");
            error.printStackTrace();
        }
    };
    private Callback Callbackgetprofilersponse = new Callback() {
        @Override
        public void success(Object o, Response response) {

            // profileTarget 1 to 4 select the profile screen, drawer, contact screen and
            // first-time profile screen. For example, getprofile(token, 2) on a FragmentDrawer
            // source reaches fragmentDrawer.showresponse, and any other value is dropped.
            switch (profileTarget) {
                case 1: {
                    if(o!=null) {

                        profileActivity.showresponse(o);
                    }
                    break;
                }
                case 2: {
                    if(o!=null) {
                        fragmentDrawer.showresponse(o);
                    }
                    break;
                }
                case 3: {
                    if(o!=null) {
                        contactActivity.showresponse(o);
                    }
                    break;
                }
                case 4: {
                    if(o!=null) {
                        firsttimeProfilePageActiviety.showresponse(o);
                    }
                    break;
                }
            }

        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackgetprofilersponse : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to getConatctDetais, sent to ContactActivity.
     */
    Callback Callbackgetcontactsreponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackgetcontactsreponse : " + o.toString());
            contactActivity.showContactDetailsResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackgetcontactsreponse : failure");
        }
    };
    /**
     * updateCartTarget 1 needs the CalendarDataAdapter constructor and 2 the
     * CommingTommorrowAdapter one; other values are dropped.
     */
    Callback Callbackupdatecartres = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackresendotp : " + o.toString());
            // The two checks are separate ifs, but since the values differ, at most one adapter is
            // called for a given reply.
            if (updateCartTarget == 1) {
                calendarDataAdapter.showupdateResponse(o);
            }
            if (updateCartTarget == 2) {
                commingTommorrowAdapter.showupdateResponse(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackregisterotp : failure");
            error.printStackTrace();
        }
    };
    /**
     * socialLoginTarget picks one of two branches; both go to the login screen.
     */
    Callback Callbacksociallogin = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbacksociallogin : " + o.toString());
            if (socialLoginTarget == 1) {
                loginActivity.showsocialresponse(o);
            } else {
                loginActivity.showsocialresponse(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbacksociallogin : failure");
            error.printStackTrace();
        }
    };
    /**
     * Responses are delivered only when cartCheckoutTarget is 1.
     */
    Callback Callbackcartcheckoutresponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackcartcheckoutresponse : " + o.toString());
            // Any other value, including the default 0, logs the reply and drops it.
            if (cartCheckoutTarget == 1) {
                cartActivity.showcheckoutresponse(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackcartcheckoutresponse : failure");
        }
    };

    /**
     * deleteProductTarget 1 uses the calendar adapter; every other value uses the coming tomorrow
     * adapter.
     */
    Callback CallbackdeleteProduct = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackdeleteProduct : " + o.toString());
            // For example, deleteCalendarProduct(model, 1) on a CalendarDataAdapter source reaches
            // the calendar adapter, and deleteCalendarProduct(model, 2) needs a
            // CommingTommorrowAdapter source.
            if (deleteProductTarget == 1) {
                calendarDataAdapter.showCalandarproductresponse(o);
            } else {
                commingTommorrowAdapter.showCalendarProductsResponse(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackdeleteProduct : failure");
        }
    };
    /**
     * cartDeleteTarget 1 and 2 choose between two CartActivity handlers; other values are dropped.
     */
    Callback Callbackalldelete = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackalldelete : " + o.toString());
            // With no default branch, any target other than 1 or 2 is logged and dropped.
            switch (cartDeleteTarget) {
                case 1:
                    cartActivity.showallresponse(o);
                    break;
                case 2:
                    cartActivity.showallresponsetoolbar(o);
                    break;
            }

        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackalldelete : failure");
        }
    };
    /**
     * deleteDayOrderTarget 1 uses the calendar adapter; any other value uses the coming tomorrow
     * activity.
     */
    Callback CallbackDayorderdelete = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackDayorderdelete : " + o.toString());
            // For example, deleteDayOrder(model, 1) needs a CalendarDataAdapter source, and
            // deleteDayOrder(model, 0) needs a CommingTomorrowActivity source.
            if (deleteDayOrderTarget == 1) {
                calendarDataAdapter.showdeleteDayOrderResponse(o);
            } else {
                commingTomorrowActivity.showalldeleteResponse(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackDayorderdelete : failure");
        }
    };
    /**
     * orderResponseTarget 1 shows the order result, 2 the payment result and 3 starts the gateway
     * payment; other values are ignored. All three targets are the same CartActivity.
     */
    Callback Callbackorderresponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackorderresponse : " + o.toString());
            // For example, postOrder(order, 3) on a CartActivity source hands the created order to
            // proceedPaytmpayment, which can start the payment flow.
            if (orderResponseTarget == 1) {
                cartActivity.showCartOderResponse(o);
            } else if (orderResponseTarget == 2) {
                cartActivity.showOrderpaymentresponse(o);
            } else if (orderResponseTarget == 3) {
                cartActivity.proceedPaytmpayment(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackorderresponse : failure");
        }
    };
    /**
     * Responses are delivered only when subscriptionSuccessTarget is 1.
     */
    Callback Callbacksubscriptionapi = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbacksubscriptionapi : " + o.toString());
            // Any other value logs the reply but does not show the success message.
            if (subscriptionSuccessTarget == 1) {
                editSubscription.showSucessmessage(o);
            }

        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbacksubscriptionapi : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to editUpdateSubscription, sent to EditSubscription.
     */
    Callback Callbackupdateresponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackupdateresponse : " + o.toString());
            editSubscription.showEditSubscripitonResponse(o);
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackupdateresponse : failure");
            error.printStackTrace();
        }
    };

    /**
     * Responses are delivered only when checkoutPaymentTarget is 1.
     */
    Callback CallbackCheckoutresponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackCheckoutresponse : " + o.toString());
            // Any other value, including the default 0, logs the reply without telling the cart
            // screen.
            if (checkoutPaymentTarget == 1) {
                cartActivity.showCheckoutPaymentResponse(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackCheckoutresponse : failure");
        }
    };
    /**
     * percentageTarget 1 and 2 need the CartActivity and EditSubscription constructors; 3 needs the
     * CalendarSubFragment one.
     */
    Callback Callbackpaymentpercentage = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-Callbackpaymentpercentage : " + o.toString());
            // Three separate ifs: for values outside 1 to 3 the percentage is logged and dropped.
            if (percentageTarget == 1) {
                cartActivity.showpaymnetper(o);
            }
            if (percentageTarget == 2) {
                editSubscription.showpaymnetper(o);
            }
            if (percentageTarget == 3) {
                calendarSubFragment.showpaymnetper(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-Callbackpaymentpercentage : failure");
        }
    };
    /**
     * notificationTarget 1 uses the notifications screen; any other value uses the main activity.
     */
    Callback CallbackNotificationresult = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackNotificationresult : " + o.toString());
            // For example, getNotification(model, 1) needs a NotificationsActivity source, while
            // getNotification(model, 0) needs a MainActivity source.
            if (notificationTarget == 1) {
                notificationsActivity.showresponse(o);

            } else {
                mainActivity.showrespone(o);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackNotificationresult : failure");
        }
    };
    /**
     * Reply to getDates, sent to ProductFragment. getCurrentDate calls the same endpoint but uses
     * CallbackgetserverCurrentDate.
     */
    private Callback CallbackgetserverDates=new Callback() {
        @Override
        public void success(Object o, Response response) {

            Logger.res(TAG, "CallbackgetserverDates : " + o.toString());
            productFragment.setServerDates(o);

        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackgetsliderimages : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to getCurrentDate, sent to CartActivity.setCurrentDates; it shares log labels with the
     * server-dates callbacks above.
     */
    private Callback CallbackgetserverCurrentDate=new Callback() {
        @Override
        public void success(Object o, Response response) {

            Logger.res(TAG, "CallbackgetserverDates : " + o.toString());
            cartActivity.setCurrentDates(o);

        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "Callbackgetsliderimages : failure");
            error.printStackTrace();
        }
    };
    /**
     * Set only by the IPaytmResponseListener constructor and read only by CallbackSmileyCash for
     * target 5.
     */
    private AddMoneyActivity addMoneyActivity;
    /**
     * Every constructor stores one screen and calls init, so each instance has its own target
     * fields and REST proxies, and one screen's targets never affect another's.
     */
    public RenraRelDataSource(RegisterActivity registerActivity) {
        this.registerActivity=registerActivity;
        init();
    }

    /**
     * A MainActivity source serves getCartCount with target 1 and getNotification with any target
     * other than 1.
     */
    public RenraRelDataSource(MainActivity mainActivity) {
        this.mainActivity=mainActivity;
        init();
    }

    public RenraRelDataSource(HomeFragment homeFragment) {
        this.homeFragment=homeFragment;
        init();
    }

    public RenraRelDataSource(ProductActivity productActivity) {
        this.productActivity=productActivity;
        init();
    }

    public RenraRelDataSource(ProductFragment productFragment) {
        this.productFragment=productFragment;
        init();
    }

    /**
     * A CartActivity source serves the most callbacks: cart list, deletes, properties, checkout,
     * orders, payment results, current date, percentage target 1 and smiley cash target 3.
     */
    public RenraRelDataSource(CartActivity cartActivity) {
        this.cartActivity=cartActivity;
        init();
    }

    public RenraRelDataSource(FragmentDrawer fragmentDrawer) {
        this.fragmentDrawer=fragmentDrawer;
        init();
    }

    public RenraRelDataSource(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
        init();
    }

    public RenraRelDataSource(ProfileActivity profileActivity) {
        this.profileActivity=profileActivity;
        init();
    }

    public RenraRelDataSource(CalendarActivity calendarActivity) {
        this.calendarActivity=calendarActivity;
        init();
    }

    public RenraRelDataSource(CalendarSubFragment calendarSubFragment) {
        this.calendarSubFragment=calendarSubFragment;
        init();
    }

    /**
     * An EditSubscription source serves subscription details, edits, ending, product details,
     * success messages, cart count 3, smiley cash 4 and percentage 2.
     */
    public RenraRelDataSource(EditSubscription editSubscription) {
        this.editSubscription=editSubscription;
        init();
    }

    public RenraRelDataSource(SmileyCashActivity smileyCashActivity) {
        this.smileyCashActivity=smileyCashActivity;
        init();
    }

    public RenraRelDataSource(NotificationsActivity notificationsActivity) {
        this.notificationsActivity =  notificationsActivity;
        init();
    }

    public RenraRelDataSource(ChooseYourApartmentActivity chooseYourApartmentActivity) {
        this.chooseYourApartmentActivity=chooseYourApartmentActivity;
        init();
    }

    public RenraRelDataSource(ApartmentRequestActivity apartmentRequestActivity) {
        this.apartmentRequestActivity = apartmentRequestActivity;
        init();
    }

    public RenraRelDataSource(SubcriptionActivity subscriptionActivity) {
        this.subscriptionActivity = subscriptionActivity;
        init();
    }

    public RenraRelDataSource(ForgotPasswordActivtiy forgotPasswordActivity) {
        this.forgotPasswordActivity =  forgotPasswordActivity;
        init();
    }

    public RenraRelDataSource(ContactActivity contactActivity) {
        this.contactActivity = contactActivity;
        init();
    }

    public RenraRelDataSource(MyTransactionsActivity myTransactionsActivity) {
        this.myTransactionsActivity = myTransactionsActivity;
        init();
    }

    public RenraRelDataSource(FAQActivity faqActivity) {
        this.faqActivity = faqActivity;
        init();
    }

    public RenraRelDataSource(MyOrdersActivity myOrdersActivity) {

        this.myOrdersActivity = myOrdersActivity;
        init();
    }

    public RenraRelDataSource(FirsttimeProfilePageActiviety firsttimeProfilePageActiviety) {
        this.firsttimeProfilePageActiviety = firsttimeProfilePageActiviety;
        init();
    }

    /**
     * This adapter source is used with updatecart target 2 and deleteCalendarProduct targets other
     * than 1.
     */
    public RenraRelDataSource(CommingTommorrowAdapter commingTommorrowAdapter) {
        this.commingTommorrowAdapter =commingTommorrowAdapter;
        init();
    }

    /**
     * This adapter source is used with target 1 of updatecart, deleteCalendarProduct and
     * deleteDayOrder.
     */
    public RenraRelDataSource(CalendarDataAdapter calendarDataAdapter) {
        this.calendarDataAdapter = calendarDataAdapter;
        init();
    }

    public RenraRelDataSource(CommingTomorrowActivity commingTomorrowActivity) {
        this.commingTomorrowActivity = commingTomorrowActivity;
        init();
    }

    public RenraRelDataSource(CustomCalendar customCalendar) {
        this.customCalendar = customCalendar;
        init();
    }
    /**
     * The cast requires the listener to be an AddMoneyActivity; any other IPaytmResponseListener
     * throws ClassCastException here, before init runs.
     */
    public RenraRelDataSource(IPaytmResponseListener mListener) {
        mPaytmResListner = mListener;
        addMoneyActivity = (AddMoneyActivity) mListener;

        init();
    }
    /**
     * Replaces any earlier listener; the payment callbacks read the field when a reply lands, so
     * the newest listener gets it.
     */
    public void addPaytmResponseListener(IPaytmResponseListener mListener){
        mPaytmResListner = mListener;

    }
    /**
     * After this, payment replies still arrive and are logged but reach no screen, because each
     * payment callback checks for null.
     */
    public void removePaytemResponseListener(){
        mPaytmResListner = null;
    }
    /**
     * Builds restAPI and restAPI2 with the same endpoint, BASIC log level, log tag and OkClient.
     * The constructors rely on it to make both proxies non-null before any request method runs.
     */
    private void init() {
        String BASE_URL = "https://api.example/RenraRel/api";

        restAPI = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(BASE_URL)
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build()
                .create(ApiInterface.class);
        restAPI2 = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(BASE_URL)
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build()
                .create(ApiInterface.class);
    }
    /**
     * restAPI carries most calls. restAPI2 has the same settings and carries the subscription
     * posts, cart properties, order creation, day-order delete and checkout payment calls.
     */
    private ApiInterface restAPI;
    private ApiInterface restAPI2;
    /**
     * Logs at BASIC level: the request line and status only, so no payment fields reach the log.
     */
    private ApiInterface getBaseURL(){
        return new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://dev-api.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build()
                .create(ApiInterface.class);
    }
    /**
     * Points at the payment gateway host rather than the app backend, and a new adapter is built
     * on every getPaytmTxnStatus call.
     */
    private ApiInterface getPaytmUrl(){
        return new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://securegw.paytm.in")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build()
                .create(ApiInterface.class);
    }

    /**
     * The reply reaches LoginActivity through Callbackloginresponse.
     */
    public void login(Login login) {
        restAPI.login(login, Callbackloginresponse);
    }

    public void signup(Signup signup) {
        restAPI.signup(signup, Callbacksignupresponse);
    }

    /**
     * No request body is sent; the images go to HomeFragment.
     */
    public void getslider() {
        restAPI.getsliderimages(Callbackgetsliderimages);
    }

    public void getMenulist(Menelistclass menelistclass) {
        restAPI.getMenulist(menelistclass, CallbackMenulistResponse);
    }

    public void getproducts(Productlistclass productlistclass) {
        restAPI.getproductlist(productlistclass, Callbackproductlistresponse);
    }

    /**
     * Stores the target before the call so that Callbackgetprofilersponse, running later, knows
     * which screen to use; see its switch for the values 1 to 4.
     */
    public void getprofile(String accesstoken,int profileTarget) {
        this.profileTarget=profileTarget;
        restAPI.getprofile(accesstoken, Callbackgetprofilersponse);
    }

    public void getproductdetials(Prodductdetails prodductdetails) {
        restAPI.getproductdetails(prodductdetails, Callbackproductdetialspage);
    }

    /**
     * Goes through restAPI2 and reports to EditSubscription; postsubcribeorderNewspaper sends the
     * same request but reports to ProductActivity.
     */
    public void postsubcribeorder(Subscribeproduct subscribeproduct) {
        restAPI2.postSubscribeproduct(subscribeproduct, CallbackSubscribeproduct);
    }

    public void postsubcribeorderNewspaper(Subscribeproduct subscribeproduct) {
        restAPI2.postSubscribeproduct(subscribeproduct, CallbackSubscribeNewspaper);
    }

    public void getCartList(String accessToken) {
        restAPI.getCartlist(accessToken, Callbackcartlist);
    }

    public void deleteCartlist(DeleteCart deleteCart) {
        restAPI.deleteCart(deleteCart, Callbackdeletecart);
    }

    public void addConatcts(AddContacts addContacts) {
        restAPI.addContacts(addContacts, callbackaddcontacts);
    }

    /**
     * A target of 1 reaches ProfileActivity; anything else reaches the first-time profile screen.
     */
    public void updateprofile(UpdateProfile updateProfile,int profileUpdateTarget) {
        this.profileUpdateTarget=profileUpdateTarget;
        restAPI.updateProfile(updateProfile, CallbackUpdateprofile);
    }

    public void getSubscription(String accessToken) {
        restAPI.getSubscription(accessToken, CallbackgetSubscription);
    }

    public void getCommingTomorrow(String accessToken) {
        restAPI.getTomorrow(accessToken, CallbackTommorowResponse);
    }

    /**
     * Valid targets are 1, 2, 3, 5, 6 and 7; each needs the matching constructor, as listed in
     * CallbackCartcount.
     */
    public void getCartCount(String accessToken,int cartCountTarget) {
        this.cartCountTarget=cartCountTarget;
        restAPI.getCartcount(accessToken, CallbackCartcount);
    }

    public void getCartProperties(String accesstoken) {
        restAPI2.getCartProperty(accesstoken, Callbackgetproperties);
    }

    /**
     * Goes through restAPI2. Callbackorderresponse reads the target when the reply arrives, so
     * calling again before it returns reroutes the first reply too.
     */
    public void postOrder(CreateOrder createOrder,int orderResponseTarget) {
        this.orderResponseTarget=orderResponseTarget;
        restAPI2.postOrder(createOrder, Callbackorderresponse);
    }

    public void getFaqAnswer() {
        restAPI.getAnswer(Callbackfaqanswer);
    }

    /**
     * The reply reaches CalendarActivity through Callbackcustomdates.
     */
    public void getCalendarDates(String accessToken) {
        restAPI.getCustomCalendardates(accessToken, Callbackcustomdates);
    }

    public void getProductResult(PostCalendarDates postCalendarDates) {
        restAPI.getCalendarProducts(postCalendarDates, CallbackCalendarProducts);

    }

    /**
     * Target 1 routes the reply to the calendar adapter and any other value to the coming tomorrow
     * activity; the request goes through restAPI2.
     */
    public void deleteDayOrder(DeleteDayOrder deleteDayOrder,int deleteDayOrderTarget) {
        this.deleteDayOrderTarget=deleteDayOrderTarget;
        restAPI2.deleteOrder(deleteDayOrder, CallbackDayorderdelete);
    }

    /**
     * Target 1 routes the reply to the calendar adapter and any other value to the coming tomorrow
     * adapter.
     */
    public void deleteCalendarProduct(DeleteProduct deleteProduct,int deleteProductTarget) {
        this.deleteProductTarget=deleteProductTarget;
        restAPI.deleteProduct(deleteProduct, CallbackdeleteProduct);
    }

    public void geteditssubcriptiondetails(Editsubscriptionclass editsubscriptionclass) {

        restAPI.editSbscription(editsubscriptionclass, Callbackeditsubscriptionclass);
    }

    public void endSubscription(EndSubscription endSubscription) {


        restAPI.endSubscription(endSubscription, Callbackendsubscription);
    }

    /**
     * The target picks which of five screens gets the balance reply; see CallbackSmileyCash for
     * the mapping.
     */
    public void getSmileyCash(Smileycash smileycash,int smileyCashTarget) {
        this.smileyCashTarget=smileyCashTarget;
        restAPI.postSmileyCash(smileycash, CallbackSmileyCash);
    }

    public void getConatctDetais(GetContacts getContacts) {
        restAPI.getContacts(getContacts, Callbackgetcontactsreponse);
    }

    public void forgotpassword(Forgotpassword forgotpassword) {
        restAPI.postforgotpassword(forgotpassword, Callbackforgotpassword);
    }

    /**
     * The reply reaches ForgotPasswordActivtiy.showOtpresponse, not a RegisterActivity handler.
     */
    public void Otpverification(CheckOtpVerification forgot) {
        restAPI.checkOtp(forgot, CallbackOtpResponse);
    }

    public void resetpasssword(ResetPassword resetPassword) {
        restAPI.resetpassword(resetPassword, Callbackresetpassword);
    }

    public void getsubjectlist() {
        restAPI.getContactsubjectlist(Callbackresponselist);
    }

    /**
     * Target 1 reaches the calendar adapter and 2 the coming tomorrow adapter; other values
     * discard the reply.
     */
    public void updatecart(UpdateCart updateCart,int updateCartTarget) {
        this.updateCartTarget=updateCartTarget;
        restAPI.updateCart(updateCart, Callbackupdatecartres);
    }

    /**
     * The reply goes to CustomCalendar through Callbackcheckoutapi.
     */
    public void Checkoutapi(Checkout checkout,int checkoutTarget) {
        this.checkoutTarget=checkoutTarget;
        restAPI.postcheckout(checkout, Callbackcheckoutapi);
    }

    public void editUpdateSubscription(UpdateSubscription updateSubscription) {
        restAPI.updatesubcritpion(updateSubscription, Callbackupdateresponse);
    }

    /**
     * Both values of the target reach LoginActivity.showsocialresponse.
     */
    public void postfacebooklogin(Facebooklogin facebooklogin,int socialLoginTarget) {
        this.socialLoginTarget=socialLoginTarget;
        restAPI.sociallogin(facebooklogin, Callbacksociallogin);
    }

    public void getlocationlist() {
        restAPI.getlocationlist(Callbacklocationresult);
    }
    public void getLocations() {
        restAPI.getLocations(callBackLocations);
    }

    /**
     * The reply is handled by CallbackApartmnetListResponse.
     */
    public void getApatmentlocation(PostApartment postApartment) {
        restAPI.postApartment(postApartment, CallbackApartmnetListResponse);
    }

    /**
     * The reply reaches MyTransactionsActivity; MyOrdersActivity uses getOrdersHistory instead.
     */
    public void getMyOrders(PostOrders postOrders) {
        restAPI.getOrders(postOrders, CallbackOrderResponse);
    }

    /**
     * Only target 1 reaches EditSubscription.showSucessmessage.
     */
    public void subscriptionSucess(SubscriptionSucess subscriptionSucess,int subscriptionSuccessTarget) {
        this.subscriptionSuccessTarget=subscriptionSuccessTarget;
        restAPI.subscritpionsucess(subscriptionSucess, Callbacksubscriptionapi);
    }

    /**
     * Only target 1 reaches CartActivity; the overload below posts different properties with no
     * target.
     */
    public void cartcheckoutresponse(CartCheckout cartCheckout,int cartCheckoutTarget) {
        this.cartCheckoutTarget=cartCheckoutTarget;
        restAPI.cartCheckout(cartCheckout, Callbackcartcheckoutresponse);
    }

    public void cartcheckoutresponse(Checkoutproperties checkoutproperties) {
        restAPI.cartcheckoutproperties(checkoutproperties, Callbackcheckoutproperties);
    }

    /**
     * Goes through restAPI2; only target 1 reaches CartActivity.showCheckoutPaymentResponse.
     */
    public void checkoutpaymnet(OrderCheckoutPaymentSucess orderCheckoutPaymentSucess,int checkoutPaymentTarget) {
        this.checkoutPaymentTarget=checkoutPaymentTarget;
        restAPI2.ordercheckoutpaymentsuccess(orderCheckoutPaymentSucess, CallbackCheckoutresponse);
    }

    public void cartcheckoutdelete(CartCheckoutDelete cartCheckoutDelete) {
        restAPI.cartCheckoutDelete(cartCheckoutDelete, Callbackcheckoutres);
    }

    public void registerOtp(RegisterOtpVerification registerOtpVerification) {
        restAPI.registerVerification(registerOtpVerification,Callbackregisterotp );
    }


    /**
     * Target 1 reaches showallresponse and 2 reaches showallresponsetoolbar on the same
     * CartActivity.
     */
    public void cartalldelete(CartDeleteAll cartDeleteAll,int cartDeleteTarget) {
        this.cartDeleteTarget=cartDeleteTarget;
        restAPI.cartdeleteAll(cartDeleteAll, Callbackalldelete);
    }

    public void resend(ResendOtp resendOtp) {
        restAPI.resendotp(resendOtp,Callbackresendotp );
    }

    /**
     * Both ids are passed straight through as call arguments; the reply reaches
     * CartActivity.showcreateorderres.
     */
    public void getorderresponse(String orderid, String transactionid) {
        restAPI.getOrderpayment(orderid,transactionid,Callbackresponse );
    }

    public void getOrderPaymentFailed(String transationid) {
        restAPI.getorderpaymentfailed(transationid,Callbackorderpaymentfailed );
    }

    /**
     * The request carries no body. Target 1 reaches CartActivity, 2 EditSubscription and 3
     * CalendarSubFragment.
     */
    public void getpaymentpercentage(int percentageTarget) {
        this.percentageTarget=percentageTarget;
        restAPI.getpaymentPercentage(Callbackpaymentpercentage);
    }

    /**
     * Target 1 reaches NotificationsActivity and any other value reaches MainActivity.
     */
    public void getNotification(PostNotification postNotification,int notificationTarget) {
        this.notificationTarget=notificationTarget;
        restAPI.getNotification(postNotification,CallbackNotificationresult );
    }

    /**
     * Builds a new backend adapter through getBaseURL and sends each PaytmModel field as its own
     * argument. The reply goes to the listener's showPaytmChecksumResponse, and on failure an
     * empty Checksum is sent instead.
     */
    public void getPaytmChecksum(PaytmModel paytmModel){

        getBaseURL().
                getPaytmChecksum(
                        paytmModel.getmId(),
                        paytmModel.getOrderId(),
                        paytmModel.getCustId(),
                        paytmModel.getChannelId(),
                        paytmModel.getTxnAmount(),
                        paytmModel.getWebsite(),
                        paytmModel.getCallBackUrl(),
                        paytmModel.getIndustryTypeId(),
                        paytmModel.getMobile(),
                        paytmModel.getEmail(),
                        paytmChecksumCallback);

    }
    /**
     * Sends the same request as getPaytmChecksum but through paytmTxnResChecksumCallback, which on
     * success goes on to query the transaction status. So one call here can end in
     * showPaytmTxnRes.
     */
    public void getPaytmTxnChecksum(PaytmModel paytmModel){
        getBaseURL().
                getPaytmChecksum(
                        paytmModel.getmId(),
                        paytmModel.getOrderId(),
                        paytmModel.getCustId(),
                        paytmModel.getChannelId(),
                        paytmModel.getTxnAmount(),
                        paytmModel.getWebsite(),
                        paytmModel.getCallBackUrl(),
                        paytmModel.getIndustryTypeId(),
                        paytmModel.getMobile(),
                        paytmModel.getEmail(),
                        paytmTxnResChecksumCallback);
    }
    /**
     * Takes an already built JSON body string; paytmTxnResChecksumCallback calls it, but a screen
     * can call it directly with its own body.
     */
    public void getPaytmTxnStatus(String json){
        getPaytmUrl().getPaytmTxnStatus(json,paytmTxnStatusCallback);
    }
    /**
     * The same endpoint as getCurrentDate; only the callback differs, and this one needs a
     * ProductFragment source.
     */
    public void getDates(ServerDates serverDates) {
        restAPI.getServerDates(serverDates, CallbackgetserverDates);
    }
    /**
     * The reply reaches CartActivity.setCurrentDates, so this call needs a CartActivity source.
     */
    public void getCurrentDate(ServerDates serverDates) {
        restAPI.getServerDates(serverDates, CallbackgetserverCurrentDate);
    }

    /**
     * The reply reaches MyOrdersActivity.showOrderResponse; getMoreOrdersHistory calls the same
     * endpoint but uses the showMoreOrderResponse handler.
     */
    public void getOrdersHistory(PostOrdersHistory postOrdersHistory){
        restAPI.getOrderHistory(postOrdersHistory,CallbackOrderHistoryResponse);
    }
    /**
     * Reply to getOrdersHistory; only the MyOrdersActivity constructor sets myOrdersActivity.
     */
    Callback CallbackOrderHistoryResponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackOrderResponse : " + o.toString());
            myOrdersActivity.showOrderResponse(o);        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackOrderResponse : failure");
            error.printStackTrace();
        }
    };
    /**
     * Reply to getMoreOrdersHistory. A separate handler lets the orders screen treat this result
     * differently from the first history reply.
     */
    Callback CallbackMoreOrderHistoryResponse = new Callback() {
        @Override
        public void success(Object o, Response response) {
            Logger.res(TAG, "123456-CallbackOrderResponse : " + o.toString());
            myOrdersActivity.showMoreOrderResponse(o);        }

        @Override
        public void failure(RetrofitError error) {
            Logger.res(TAG, "123456-CallbackOrderResponse : failure");
            error.printStackTrace();
        }
    };

    /**
     * Posts the same request type to the same endpoint as getOrdersHistory; only the callback, and
     * so the screen handler, differs.
     */
    public void getMoreOrdersHistory(PostOrdersHistory postOrdersHistory){
        restAPI.getOrderHistory(postOrdersHistory,CallbackMoreOrderHistoryResponse);
    }
}
