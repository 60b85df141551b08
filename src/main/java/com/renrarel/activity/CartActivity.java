/*
 * Shows the user's cart and takes it through to payment, in one of two modes chosen by the "cart"
 * intent extra. Without the extra, the screen lists cart items split into subscriptions and
 * instant items; with it, the screen reviews a dated checkout list. onCreate fires the first
 * requests through renraRelDataSource, and the public methods that take an Object cast each reply
 * and update shared fields such as strCartTotal, smiley, paymetpercentage, orderid and
 * paytmOrderId, which later steps read. Payment goes either through Razorpay Checkout or through
 * Paytm, where a server checksum, the Paytm transaction and a server status check run in that
 * order. The smiley-cash checkbox decides whether the wallet balance is deducted before those
 * amounts are computed.
 */
package com.renrarel.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;
import com.renrarel.R;
import com.renrarel.adapter.CartAdapter;
import com.renrarel.adapter.CartCheckoutAdapter;
import com.renrarel.adapter.InstantCartAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartCheckout;
import com.renrarel.models.CartCheckoutDelete;
import com.renrarel.models.CartCheckoutResponse;
import com.renrarel.models.CartDeleteAll;
import com.renrarel.models.CartpropertyResponse;
import com.renrarel.models.CheckoutResult;
import com.renrarel.models.Checkoutproperties;
import com.renrarel.models.CheckoutpropertiesResponse;
import com.renrarel.models.ClearAll;
import com.renrarel.models.CreateOrder;
import com.renrarel.models.DeleteCart;
import com.renrarel.models.GetCartResult;
import com.renrarel.models.GetCartlistClass;
import com.renrarel.models.IncDecRequestModel;
import com.renrarel.models.IncDecResponseModel;
import com.renrarel.models.OrderCheckoutPaymentSucess;
import com.renrarel.models.PaymentRespone;
import com.renrarel.models.RestResponse;
import com.renrarel.models.ServerDates;
import com.renrarel.models.SmileyCashResponse;
import com.renrarel.models.Smileycash;
import com.renrarel.network.ApiInterface;
import com.renrarel.ss_paytm.Checksum;
import com.renrarel.ss_paytm.IPaytmResponseListener;
import com.renrarel.ss_paytm.MyPaytm;
import com.renrarel.ss_paytm.PaytmModel;
import com.renrarel.ss_paytm.Status;
import com.renrarel.utilities.Logger;
import com.squareup.okhttp.OkHttpClient;

import io.fabric.sdk.android.Fabric;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Response;

/**
 * Acts as the Paytm response listener registered with renraRelDataSource, and as Razorpay's result
 * and external-wallet listener. Payment outcomes from both gateways therefore arrive as calls on
 * this activity.
 */
public class CartActivity extends AppCompatActivity implements IPaytmResponseListener, PaymentResultListener
        , ExternalWalletListener {

    private static final String TAG = CartActivity.class.getSimpleName();
    LinearLayout errorLayout;
    RecyclerView recyclerView, recyclerview_instants;
    GridLayoutManager gridLayoutManager, instantsLayoutManager;
    Toolbar toolbar;
    LinearLayout walletCashLayout, netAmountLayout;
    Button btnContinueShopping;
    SimpleDateFormat dateformat;
    TextView lblErrorMessage;
    /**
     * strCartTotal holds the current cart total as the server sent it, as text. It is rewritten by
     * the totals replies and by every quantity change, and the minimum-amount checks and payment
     * amounts parse it.
     */
    String strCartTotal, strSmileyCash;
    private RenraRelDataSource renraRelDataSource;
    private ProgressDialog progressDialog;
    private CartAdapter cartAdapter;
    private InstantCartAdapter instantCartAdapter;
    /**
     * getCartResultList holds subscription items, getInstantCartResultList all other items, and
     * getFinalList every item in server order for the order summary. All three are rebuilt on each
     * successful cart-list reply.
     */
    private List<GetCartResult> getCartResultList, getFinalList, getInstantCartResultList;
    TextView lblSmileyCash, lblSmileyCashValue, lblRemoveAll, lblClearall;
    CheckBox cbSmileyCash;
    /**
     * cartvalue non-null means checkout mode. smiley is the wallet balance text. smileyvalue is
     * the "0"/"1" flag sent with orders to say whether wallet cash is used. payamount is the
     * figure computed by the apply and clear methods. paymetpercentage is the gateway charge as a
     * fraction. paymnetamount is the amount the server returns for a created order.
     */
    private String orderid, strUserId, name, mobile, email, smiley, payamount, smileyvalue, paymetpercentage, paymnetamount, cartvalue;
    /**
     * Built once in onCreate and sent as checkout_date with every checkout request, so all
     * requests from one screen instance share it.
     */
    private String todaydate;
    RelativeLayout mRelativeLayout;
    /**
     * minOrderAmount stays 0 until getpaymentgatewaydetails parses the server minimum. day, month
     * and year only feed todaydate.
     */
    private int day, month, year, minOrderAmount;
    TextView title, mtxtPatmPay;
    /**
     * Kept so the popup's empty area and onStop can close it.
     */
    private PopupWindow mPopupWindow;
    private List<CheckoutResult> checkoutResultList;
    private CartCheckoutAdapter cartCheckoutAdapter;
    /**
     * Routes the two rows of the payment popup. The center row starts the Paytm path; the bottom
     * row calls submitOrder, which opens Razorpay Checkout in checkout mode and creates a server
     * order in cart mode.
     */
    View.OnClickListener popupOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.center_layout:
                    onPaytmPayClick();
                    break;
                case R.id.bottom_layout:
                    submitOrder();
                    break;
            }
        }
    };
    //=======paytm part
    PaytmModel paytm;
    /**
     * Inset in pixels that SpacesItemDecoration adds on every side of each list item.
     */
    private static final int VERTICAL_ITEM_SPACE = 2;
    LinearLayout layout_subscriptionheader;
    TextView tv_subscriptioncount;
    TextView tv_subscriptionamount;
    ImageView iv_arrow;
    /**
     * current_date is the server date stored by setCurrentDates. checkNewsPaperDateExceed compares
     * against it, and it is passed as the delivery date to the order summary. newspaper_date and
     * isNewsPaperAvl are scratch state of that check.
     */
    private String current_date = "", newspaper_date = "";
    private boolean isNewsPaperDateExceed = false, isNewsPaperAvl = false;

    /**
     * Order matters here: setContentView must precede ButterKnife.bind, and bind must precede any
     * use of the bound views below. The method then requests the payment percentage and the wallet
     * balance, and loads either the checkout list or the cart list depending on the "cart" extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());
        setTheme(R.style.EditTheme);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar can return null when no action bar is installed. The toolbar gets an
        // up arrow and no built-in title, since the separate title view shows the heading set
        // below.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        name = PreferManager.getInstance(CartActivity.this).getName();
        mobile = PreferManager.getInstance(CartActivity.this).getMobil();
        email = PreferManager.getInstance(CartActivity.this).getEmail();

        renraRelDataSource = new RenraRelDataSource(this);
        // Paytm checksum and status replies come back through this listener; onDestroy removes it
        // again.
        renraRelDataSource.addPaytmResponseListener(this);
        renraRelDataSource.getpaymentpercentage(1);

        strUserId = PreferManager.getInstance(CartActivity.this).getUserid();
        // Asks for the first page of up to ten wallet entries. The user id is only set when one is
        // stored. The balance later held in smiley is what the apply methods deduct.
        Smileycash cash = new Smileycash();
        if (strUserId != null) {
            cash.setUserid(strUserId);
        }
        cash.setPage_number("1");
        cash.setRequired_count("10");
        renraRelDataSource.getSmileyCash(cash, 3);

        gridLayoutManager = new GridLayoutManager(this, 1);
        instantsLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerview_instants.setLayoutManager(instantsLayoutManager);

        // Both lists and the subscription header start hidden, and the cart or checkout reply
        // decides which to show. Nested scrolling is turned off so the lists move with their
        // scrolling parent instead of scrolling on their own.
        layout_subscriptionheader.setVisibility(View.GONE);
        recyclerview_instants.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerview_instants.setNestedScrollingEnabled(false);


        // A "cart" extra with any non-null value switches the screen to checkout mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cartvalue = bundle.getString("cart");
        }
        final Calendar c = Calendar.getInstance();
        day = c.get(Calendar.DAY_OF_MONTH);
        month = c.get(Calendar.MONTH);
        year = c.get(Calendar.YEAR);
        // Calendar months count from zero, hence the +1. The fields are not zero-padded and the
        // text ends in a space, and exactly this text is sent as checkout_date.
        todaydate = String.valueOf(year) + "-" + (month + 1) + "-" + (day) + " ";
        // Nothing is loaded without a stored user id. Without a connection, the user is sent to
        // the connection settings instead.
        if (AppConfig.haveInternet(CartActivity.this)) {
            if (strUserId != null) {
                if (cartvalue != null) {
                    // Checkout mode: asks for today's checkout list and today's checkout totals,
                    // and shows a progress dialog that the user cannot cancel.
                    lblRemoveAll.setVisibility(View.VISIBLE);
                    lblClearall.setVisibility(View.GONE);
                    title.setText(R.string.reiew);
                    CartCheckout checkout = new CartCheckout();
                    checkout.setUserid(strUserId);
                    checkout.setCheckout_date(todaydate);
                    Log.e("checkoutresponse before", checkout.toString());
                    renraRelDataSource.cartcheckoutresponse(checkout, 1);
                    Checkoutproperties checkoutproperties = new Checkoutproperties();
                    checkoutproperties.setUserid(strUserId);
                    checkoutproperties.setCheckout_date(todaydate);
                    Log.e("ckoutproperties before", checkoutproperties.toString());
                    renraRelDataSource.cartcheckoutresponse(checkoutproperties);
                    progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
                } else {
                    lblRemoveAll.setVisibility(View.GONE);
                    lblClearall.setVisibility(View.GONE);
                    title.setText("Cart");
                    renraRelDataSource.getCartList(strUserId);
                    renraRelDataSource.getCartProperties(strUserId);
                    progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
                }
            }
        } else {
            AppConfig.IntenetSettings(CartActivity.this);
        }

        // Wallet cash starts unused. This flag goes out with every order and checkout payment.
        smileyvalue = "0";

        // Unticking restores the full total. Ticking first runs the same checks as checkout, in
        // the same order (past subscription start date, then minimum amount), and unticks again if
        // either fails. Calling setChecked(false) inside this listener runs the listener again
        // with isChecked false. A rejected tick therefore also runs the clear branch and resets
        // smileyvalue to "0".
        cbSmileyCash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int orderval = 0;
                try {
                    // The cast truncates, so "499.90" gives 499. A null or non-numeric total is
                    // caught and leaves 0, which passes the minimum check while minOrderAmount is
                    // still 0.
                    orderval = (int) Float.parseFloat(strCartTotal);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (!isChecked) {
                    // Mode decides which clear method restores the labels; both branches set the
                    // flag back to "0".
                    payamount = null;
                    if (cartvalue != null) {
                        smileyvalue = "0";
                        clearCheckoutSmileyCash();
                    } else {
                        smileyvalue = "0";
                        clearSmileyCash();
                    }
                } else {

                    // Fetched fresh on each tick, because the server date can change between
                    // resumes.
                    isNewsPaperDateExceed = checkNewsPaperDateExceed();
                    if (isNewsPaperDateExceed) {
                        cbSmileyCash.setChecked(false);
                        paperDateExceedDialog();
                    } else if (orderval < minOrderAmount) {

                        cbSmileyCash.setChecked(false);
                        Toast.makeText(CartActivity.this, "Minimum order amount should be Rs." + minOrderAmount, Toast.LENGTH_LONG).show();
                    } else {
                        if (cartvalue != null) {
                            smileyvalue = "1";

                            applyCheckoutSmileyCash();
                        } else {
                            smileyvalue = "1";
                            applySmileyCash();
                        }

                    }
                }

                // Every toggle, accepted or not, resets paytmOrderId to "0", so an id from an
                // earlier Paytm attempt is no longer sent.
                paytmOrderId = "0";
            }
        });
        // In checkout mode, up asks whether to delete the whole checkout list before leaving. In
        // cart mode, it goes straight to MainActivity and finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartvalue != null) {
                    Showtouser(CartActivity.this);
                } else {
                    CartActivity.this.startActivity(new Intent(CartActivity.this, MainActivity.class));
                    CartActivity.this.finish();
                }

            }
        });

        // The header shows or hides the subscription list, with the arrow pointing up while the
        // list is open.
        layout_subscriptionheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                    iv_arrow.setImageResource(R.drawable.down_arrow);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.drawable.up_arrow);
                }
            }
        });

    }

    /**
     * Confirmation behind the toolbar up button in checkout mode. Yes sends a delete-all for
     * todaydate with request code 2, where the Remove-all label uses 1, and shows a cancelable
     * progress dialog. The returned true is not read by the caller.
     */
    private boolean Showtouser(CartActivity mContext) {
        final AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
        alertbox.setMessage(AppConfig.deleteALLconfirmationforuser);
        alertbox.setTitle(AppConfig.deleteTitle);
        alertbox.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CartDeleteAll delete = new CartDeleteAll();
                delete.setUser_id(strUserId);
                delete.setCheckout_date(todaydate);
                renraRelDataSource.cartalldelete(delete, 2);
                progressDialog = ProgressDialog.show(CartActivity.this, "", AppConfig.progressmessage, true, true);
            }
        });
        alertbox.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        alertbox.setCancelable(true);


                    }

                });
        alertbox.show();

        return true;
    }

    /**
     * Bound by the view binder to the Remove-all label.
     */
    void deleteAll() {
        ShowAllDelete(CartActivity.this);
    }


    /**
     * Bound by the view binder to the Clear-all label.
     */
    void clearCart() {
        ClearCart(CartActivity.this);
    }

    /**
     * Clearing goes straight to the API through a Retrofit RestAdapter built for this call, not
     * through renraRelDataSource. OK shows the progress dialog before the request, and both
     * callbacks dismiss it. On success, the server's description is shown and the screen is
     * relaunched by refreshActivity; on failure, nothing else happens.
     */
    private boolean ClearCart(final CartActivity mContext) {
        final AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
        alertbox.setMessage(AppConfig.ClearALLconfirmation);
        alertbox.setTitle(AppConfig.deleteTitle);
        alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ClearAll clearAll = new ClearAll(strUserId);
                progressDialog = ProgressDialog.show(CartActivity.this, "", AppConfig.progressmessage, true, true);

                RestAdapter restAdapter = new RestAdapter.Builder()
                        .setLogLevel(RestAdapter.LogLevel.BASIC)
                        .setEndpoint("https://backend.example/RenraRel/api")
                        .setLog(new AndroidLog("smiley-request"))
                        .setClient(new OkClient(new OkHttpClient())).build();
                ApiInterface apiInterface = restAdapter.create(ApiInterface.class);
                Log.e("clear cart", "" + clearAll);
                apiInterface.clearcart(clearAll, new Callback<RestResponse>() {
                    @Override
                    public void success(RestResponse restResponse, Response response) {
                        progressDialog.dismiss();
                        alertbox.setCancelable(true);
                        String description = restResponse.getDescription();
                        refreshActivity(description);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressDialog.dismiss();
                        alertbox.setCancelable(true);
                    }
                });

            }
        });
        alertbox.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        alertbox.setCancelable(true);


                    }

                });
        alertbox.show();

        return true;
    }

    /**
     * Relaunches CartActivity with FLAG_ACTIVITY_CLEAR_TOP and the same "cart" extra, so the
     * relaunched screen loads in the same mode. A null cartvalue is stored as a null extra, which
     * reads back as cart mode.
     */
    private void refreshActivity(String message) {
        Toast.makeText(CartActivity.this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(CartActivity.this, CartActivity.class);
        intent.putExtra("cart", cartvalue);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * Confirmation for the Remove-all label, which is only made visible in checkout mode. OK
     * deletes every checkout entry for todaydate with request code 1.
     */
    private boolean ShowAllDelete(CartActivity mContext) {
        final AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
        alertbox.setMessage(AppConfig.deleteALLconfirmation);
        alertbox.setTitle(AppConfig.deleteTitle);
        alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                CartDeleteAll delete = new CartDeleteAll();
                delete.setUser_id(strUserId);
                delete.setCheckout_date(todaydate);
                renraRelDataSource.cartalldelete(delete, 1);
                progressDialog = ProgressDialog.show(CartActivity.this, "", AppConfig.progressmessage, true, true);
            }
        });
        alertbox.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        alertbox.setCancelable(true);


                    }

                });
        alertbox.show();

        return true;
    }

    //For cart Checkout smimey value amount
    private void applyCheckoutSmileyCash() {

        // Checkout-mode deduction, like applySmileyCash but without rounding to two places, so the
        // label shows raw float text. With smiley still null, nothing is deducted and the label
        // keeps its text. strCartTotal must already hold a number, since it is parsed without a
        // guard.
        lblSmileyCash.setVisibility(View.VISIBLE);
        if (smiley != null) {
            float scash = Float.parseFloat(smiley);
            float total = Float.parseFloat(strCartTotal);
            // When the balance covers the total, payamount is what remains of the balance: balance
            // 150 and total 120 give "30.0". The net amount bar is then hidden and the user is
            // asked to order on wallet cash alone. Otherwise payamount is what is left to pay:
            // balance 50 and total 120 give "70.0".
            if (scash >= total) {

                payamount = String.valueOf(scash - total);
                lblSmileyCash.setText("Rs. " + payamount);
                netAmountLayout.setVisibility(View.GONE);
                OrderConfirmation(CartActivity.this);

            } else {

                payamount = String.valueOf(total - scash);
                lblSmileyCash.setText("Rs. " + payamount);
                netAmountLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Shows the undeducted total on both labels and brings the net amount bar back. payamount was
     * already nulled by the checkbox listener.
     */
    private void clearCheckoutSmileyCash() {

        lblSmileyCash.setVisibility(View.VISIBLE);
        lblSmileyCash.setText("Rs. " + strCartTotal);
        mtxtPatmPay.setText("Rs. " + strCartTotal);
        netAmountLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the cart-list reply. A 200 code with a result list splits the items, fills the two
     * lists and wires their item clicks. Any other code shows the empty-cart state with a Continue
     * shopping button. A 200 with a null list leaves the views as they are.
     */
    public void displayCartlistResponse(Object response) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        GetCartlistClass getCartlistClass = (GetCartlistClass) response;
        String strCode = getCartlistClass.getCode();
        String strTotalAmount = "";
        // Falls back to an empty text so a missing subscriptions total never prints as null in the
        // header.
        if (getCartlistClass.getSubscriptions_total_amount() != null) {
            strTotalAmount = getCartlistClass.getSubscriptions_total_amount();
        }

        if (strCode.equals(AppConfig.Response_200)) {

            List<GetCartResult> allCartResults = getCartlistClass.getCart_result();
            if (allCartResults != null) {
                // Called before the lists are built. It needs progressDialog to exist, because it
                // re-shows the same dialog object that was dismissed above.
                getpaymentgatewaydetails();
                getFinalList = new ArrayList<>();
                getInstantCartResultList = new ArrayList<GetCartResult>();
                getCartResultList = new ArrayList<GetCartResult>();
                for (GetCartResult getCartResult : allCartResults) {
                    getFinalList.add(getCartResult);
                    // Subscribed type "1" marks a subscription item, and every other value counts
                    // as instant. getFinalList keeps both kinds in server order.
                    if (getCartResult.getSubscribed_type().equalsIgnoreCase("1")) {
                        getCartResultList.add(getCartResult);
                    } else {
                        getInstantCartResultList.add(getCartResult);
                    }
                }
                lblClearall.setVisibility(View.VISIBLE);
                // With subscriptions, the header shows their count and the server's subscriptions
                // total. The list itself stays hidden, as set in onCreate, unless there are no
                // instant items; in that case the else branch below expands it.
                if (getCartResultList.size() > 0) {
                    layout_subscriptionheader.setVisibility(View.VISIBLE);
                    tv_subscriptionamount.setText("Rs." + strTotalAmount);
                    tv_subscriptioncount.setText("" + getCartResultList.size());
                    walletCashLayout.setVisibility(View.VISIBLE);
                    netAmountLayout.setVisibility(View.VISIBLE);
                    btnContinueShopping.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.GONE);

                    cartAdapter = new CartAdapter(CartActivity.this, getCartResultList);
                    recyclerView.addItemDecoration(new SpacesItemDecoration(VERTICAL_ITEM_SPACE));
                    recyclerView.setAdapter(cartAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    layout_subscriptionheader.setVisibility(View.GONE);
                }

                if (getInstantCartResultList.size() > 0) {
                    recyclerview_instants.setVisibility(View.VISIBLE);
                    instantCartAdapter = new InstantCartAdapter(CartActivity.this, getInstantCartResultList);
                    recyclerview_instants.addItemDecoration(new SpacesItemDecoration(VERTICAL_ITEM_SPACE));
                    recyclerview_instants.setAdapter(instantCartAdapter);
                    walletCashLayout.setVisibility(View.VISIBLE);
                    netAmountLayout.setVisibility(View.VISIBLE);
                    btnContinueShopping.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.GONE);

                } else {
                    // No instant items: the subscription list opens by default, with the arrow
                    // pointing up.
                    recyclerView.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.drawable.up_arrow);
                    layout_subscriptionheader.setVisibility(View.VISIBLE);
                }
            }
            // Positions index into getCartResultList, the list this adapter was built from. The
            // cancel view asks to delete that product.
            if (cartAdapter != null) {
                cartAdapter.setOnItemClickListener(new CartAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        GetCartResult getCartResult = getCartResultList.get(position);
                        switch (view.getId()) {
                            case R.id.cancel:
                                showDialog(view, getCartResult.getProductid());
                                break;
                        }
                    }

                });
            }

            if (instantCartAdapter != null) {
                // Plus and minus send "inc" or "dec" for the item's cart id. The position goes
                // along so the reply updates the same row.
                instantCartAdapter.setOnItemClickListener(new InstantCartAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        GetCartResult getCartResult = getInstantCartResultList.get(position);
                        switch (view.getId()) {
                            case R.id.layout_plusbtn:
                                IncDecRequestModel incModel = new IncDecRequestModel();
                                incModel.setUserid(strUserId);
                                incModel.setAction("inc");
                                incModel.setCartid(getCartResult.getCartid());
                                incDecServiceCall(incModel, position);
                                break;
                            case R.id.layout_minusbtn:
                                IncDecRequestModel decModel = new IncDecRequestModel();
                                decModel.setUserid(strUserId);
                                decModel.setAction("dec");
                                decModel.setCartid(getCartResult.getCartid());
                                incDecServiceCall(decModel, position);
                                break;
                        }
                    }

                });
            }

        } else {
            // The empty-cart state hides the list, totals and Clear all. Continue shopping returns
            // to MainActivity with CLEAR_TOP, which removes any activities stacked above it.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lblClearall.setVisibility(View.GONE);
            lblErrorMessage.setText(AppConfig.cartemptymessage);
            walletCashLayout.setVisibility(View.GONE);
            netAmountLayout.setVisibility(View.GONE);

            btnContinueShopping.setVisibility(View.VISIBLE);
            btnContinueShopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CartActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            });

        }
    }

    /**
     * Confirms removing one cart product; Yes hands its product id to DeleteIcon. The returned
     * true is not read by the caller.
     */
    private boolean showDialog(View view, final String productid) {
        final AlertDialog.Builder alertbox = new AlertDialog.Builder(view.getContext());
        alertbox.setMessage(AppConfig.deleteconfirmation);
        alertbox.setTitle(AppConfig.deleteTitle);

        alertbox.setNeutralButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                DeleteIcon(productid);

            }
        });
        alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                alertbox.setCancelable(true);
            }
        });
        alertbox.show();

        return true;
    }


    /**
     * Removes one product by user and product id behind a progress dialog the user cannot cancel.
     * incDecServiceCall also calls this when a quantity drops to zero.
     */
    private void DeleteIcon(String productid) {
        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
        DeleteCart deleteData = new DeleteCart();
        if (strUserId != null) {
            deleteData.setUserid(strUserId);
        }
        deleteData.setProductid(productid);
        renraRelDataSource.deleteCartlist(deleteData);
    }

    /**
     * Shows the server message. On a 200 code, it relaunches CartActivity with CLEAR_TOP and no
     * "cart" extra, so the screen reloads in cart mode.
     */
    public void deleteResponse(Object response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        RestResponse restResponse = (RestResponse) response;
        String code = restResponse.getCode();
        String message = restResponse.getDescription();
        Toast.makeText(CartActivity.this, message, Toast.LENGTH_SHORT).show();
        if (code.equals(AppConfig.Response_200)) {
            Intent intent = new Intent(CartActivity.this, CartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }
    }


    /**
     * Cart-mode totals reply: stores the total text and, when present, shows it on both amount
     * labels. The progress dialog is left alone here.
     */
    public void showCartResponse(Object response) {

        CartpropertyResponse cartpropertyResponse = (CartpropertyResponse) response;
        strCartTotal = cartpropertyResponse.getCart_total();

        Log.e("cart total", "is" + strCartTotal);
        if (strCartTotal != null) {

            lblSmileyCash.setText("Rs. " + strCartTotal);
            mtxtPatmPay.setText("Rs. " + strCartTotal);
        }
        strSmileyCash = cartpropertyResponse.getSmiley_cash();
    }

    /**
     * Bottom popup option. In checkout mode it opens Razorpay Checkout directly, charging the cart
     * total when wallet cash is not used and payamount when it is. In cart mode it posts a
     * CreateOrder with request code 2 and pays once the server replies with the order.
     * paytmOrderId is reset first, and a cancelable progress dialog is left showing.
     */
    void submitOrder() {
        Log.d(TAG, "submitOrder: ");
        paytmOrderId = "0";
        if (cartvalue != null) {
            if (smileyvalue != null) {
                if (smileyvalue.equals("0")) {
                    final Activity activity = this;

                    final Checkout co = new Checkout();

                    try {
                        JSONObject options = new JSONObject();
                        options.put("name", "RenraRel");
                        options.put("description", name);
                        options.put("currency", "INR");
                        float orderamount = Float.parseFloat(strCartTotal);
                        // paymetpercentage is a fraction added on top: total 500 with "0.02" gives
                        // 500 + 10 = 510. That is rounded to whole rupees, then times 100, so
                        // amount is 51000 in the smallest currency unit. A null or non-numeric
                        // total or percentage throws into the catch, which shows the error toast
                        // and reports the exception.
                        float amount = orderamount + (Float.parseFloat(paymetpercentage) * (orderamount));
                        options.put("amount", Math.round(amount) * 100);

                        JSONObject preFill = new JSONObject();
                        preFill.put("email", email);
                        preFill.put("contact", mobile);
                        options.put("prefill", preFill);
                        co.open(activity, options);
                        Log.d(TAG, "submitOrder: checkout razar pay");

                    } catch (Exception e) {
                        Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        AppController.getInstance().trackException(e);
                    }
                } else {
                    Log.d(TAG, "submitOrder: use smiley cash");
                    final Activity activity = this;

                    final Checkout co = new Checkout();

                    try {
                        JSONObject options = new JSONObject();
                        options.put("name", "RenraRel");
                        options.put("description", name);
                        options.put("currency", "INR");
                        // payamount is only set by applyCheckoutSmileyCash, so this branch relies
                        // on the box having been ticked successfully.
                        float payableAmount = Float.parseFloat(payamount);
                        float amount = payableAmount + (Float.parseFloat(paymetpercentage) * (payableAmount));
                        options.put("amount", Math.round(amount) * 100);

                        JSONObject preFill = new JSONObject();
                        preFill.put("email", email);
                        preFill.put("contact", mobile);
                        options.put("prefill", preFill);

                        co.open(activity, options);
                    } catch (Exception e) {
                        Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        AppController.getInstance().trackException(e);
                        e.printStackTrace();
                    }
                }
            }
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);
        } else {
            Log.d(TAG, "submitOrder: cart value null");
            // Cart mode charges nothing yet; the server first creates the order with the total and
            // the wallet flag.
            CreateOrder createOrder = new CreateOrder();
            if (strUserId != null) {
                createOrder.setUser_id(strUserId);
            }
            if (strCartTotal != null) {
                createOrder.setOrder_amount(strCartTotal);
            }
            createOrder.setSmileycash(smileyvalue);
            createOrder.setCaptcha("Renrarel");

            renraRelDataSource.postOrder(createOrder, 2);
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);
        }
    }

    /**
     * On a 200 code, keeps the new order id and asks for that order's status along with the
     * current paytmOrderId. Any other code only drops the progress dialog.
     */
    public void showCartOderResponse(Object response) {
        RestResponse restResponse = (RestResponse) response;
        String code = restResponse.getCode();
        if (code.equals(AppConfig.Response_200)) {
            orderid = restResponse.getOrder_id();
            renraRelDataSource.getorderresponse(orderid, paytmOrderId);

        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    public void showCashresponse(Object response) {
        SmileyCashResponse respone = (SmileyCashResponse) response;
        String code = respone.getCode();
        // smiley is kept even when the code is not 200, but the label then shows Rs. 0. The apply
        // methods deduct whatever smiley holds.
        smiley = respone.getSmiley_cash();
        if (code.equals(AppConfig.Response_200)) {
            lblSmileyCashValue.setText("Rs. " + smiley);
        } else {
            lblSmileyCashValue.setText("Rs. " + 0);
        }
    }


    /**
     * Cart-mode deduction, rounded to two places via Math.round(x * 100) / 100: balance 150.25 and
     * total 100 give "50.25", stored as text in payamount. A covering balance hides the net amount
     * bar and asks to order on wallet cash alone. A smaller balance shows what remains to pay.
     * With smiley still null, nothing is deducted.
     */
    private void applySmileyCash() {
        lblSmileyCash.setVisibility(View.VISIBLE);

        if (smiley != null) {
            float scash = Float.parseFloat(smiley);
            float total = Float.parseFloat(strCartTotal);
            if (scash >= total) {
                double amount = Math.round((scash - total) * 100);
                payamount = String.valueOf(amount / 100);
                lblSmileyCash.setText("Rs. " + payamount);
                netAmountLayout.setVisibility(View.GONE);
                OrderConfirmation(CartActivity.this);
            } else {
                double amount = Math.round((total - scash) * 100);
                payamount = String.valueOf(amount / 100);
                lblSmileyCash.setText("Rs. " + payamount);
                netAmountLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asked only when wallet cash covers the whole total. Yes places the order without any
     * gateway. No unticks the box, which runs the checkbox listener again and restores the full
     * total.
     */
    private boolean OrderConfirmation(CartActivity context) {
        final AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
        alertbox.setMessage(AppConfig.usesmileycash);
        alertbox.setTitle(AppConfig.deleteTitle);
        alertbox.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                submitOrder1();
            }
        });
        alertbox.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        cbSmileyCash.setChecked(false);
                        alertbox.setCancelable(true);


                    }

                });
        alertbox.show();

        return true;
    }

    /**
     * Wallet-only order. Checkout mode reports today's checkout as paid with the wallet flag and
     * no payment id. Cart mode posts a CreateOrder with request code 1. Both leave a cancelable
     * progress dialog showing.
     */
    private void submitOrder1() {
        Log.d(TAG, "submitOrder1: ");
        if (cartvalue != null) {

            OrderCheckoutPaymentSucess sucess = new OrderCheckoutPaymentSucess();
            sucess.setUserid(strUserId);
            sucess.setCheckout_date(todaydate);
            sucess.setSmileycash(smileyvalue);
            Log.e("orderCheckoutPayment", "Sucess is " + sucess.toString());
            renraRelDataSource.checkoutpaymnet(sucess, 1);
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);

        } else {
            Log.d(TAG, "submitOrder1: 123");

            CreateOrder createOrder = new CreateOrder();
            if (strUserId != null) {
                createOrder.setUser_id(strUserId);
            }
            if (strCartTotal != null) {
                createOrder.setOrder_amount(strCartTotal);
            }
            createOrder.setSmileycash(smileyvalue);

            createOrder.setCaptcha("Renrarel");

            Log.e("createOrder", "is " + createOrder.toString());

            renraRelDataSource.postOrder(createOrder, 1);
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);
        }


    }

    /**
     * Cart-mode undo: shows the full total rounded to two places. For example, "249.999" becomes
     * 25000 hundredths and prints as 250.0. strCartTotal must already hold a number, since
     * parseFloat has no guard here.
     */
    private void clearSmileyCash() {
        lblSmileyCash.setVisibility(View.VISIBLE);
        double amount = Math.round((Float.parseFloat(strCartTotal) * 100));
        payamount = String.valueOf(amount / 100);
        lblSmileyCash.setText("Rs. " + payamount);
        netAmountLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checkout-list reply. A success code with a list shows the list along with the totals and pay
     * bar. Any other code shows the empty state and hides Remove all.
     */
    public void showcheckoutresponse(Object response) {


        CartCheckoutResponse cartCheckoutResponse = (CartCheckoutResponse) response;
        String code = cartCheckoutResponse.getCode();
        if (code.equals(AppConfig.response200)) {

            checkoutResultList = cartCheckoutResponse.getCheckout_result();
            if (checkoutResultList != null) {

                netAmountLayout.setVisibility(View.VISIBLE);
                walletCashLayout.setVisibility(View.VISIBLE);
                btnContinueShopping.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);

                cartCheckoutAdapter = new CartCheckoutAdapter(CartActivity.this, checkoutResultList);
                recyclerView.addItemDecoration(new SpacesItemDecoration(VERTICAL_ITEM_SPACE));
                recyclerView.setAdapter(cartCheckoutAdapter);
                recyclerView.setVisibility(View.VISIBLE);

            }
            // The cancel view asks to delete one checkout entry, found by its position in
            // checkoutResultList.
            if (cartCheckoutAdapter != null)
            cartCheckoutAdapter.setOnItemClickListener(new CartCheckoutAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    CheckoutResult checkoutResult = checkoutResultList.get(position);
                    switch (view.getId()) {
                        case R.id.cancel:
                            showUpdateDialog(view, checkoutResult.getCheckoutid());
                            break;

                    }
                }

            });

        } else {

            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lblErrorMessage.setText(AppConfig.cartemptymessage);
            walletCashLayout.setVisibility(View.GONE);
            netAmountLayout.setVisibility(View.GONE);
            btnContinueShopping.setVisibility(View.VISIBLE);
            lblRemoveAll.setVisibility(View.GONE);
            btnContinueShopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CartActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            });

        }

    }

    /**
     * Confirms deleting one checkout entry. Yes passes the clicked view, whose context hosts the
     * progress dialog, to CartDeleteIcon together with the id.
     */
    private boolean showUpdateDialog(View view, final String checkoutid) {

        final AlertDialog.Builder alertbox = new AlertDialog.Builder(view.getContext());
        alertbox.setMessage(AppConfig.deleteconfirmation);
        alertbox.setTitle(AppConfig.deleteTitle);

        alertbox.setNeutralButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                CartDeleteIcon(view, checkoutid);
            }
        });
        alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                alertbox.setCancelable(true);
            }
        });
        alertbox.show();

        return true;
    }

    /**
     * Deletes one checkout entry for todaydate and the current user, behind a cancelable progress
     * dialog.
     */
    private void CartDeleteIcon(View view, String checkoutid) {
        CartCheckoutDelete checkoutDelete = new CartCheckoutDelete();
        checkoutDelete.setCheckout_date(todaydate);
        checkoutDelete.setUserid(strUserId);
        checkoutDelete.setCheckoutid(checkoutid);
        renraRelDataSource.cartcheckoutdelete(checkoutDelete);
        progressDialog = ProgressDialog.show(view.getContext(), "", AppConfig.progressmessage, true, true);
    }

    /**
     * Checkout-mode totals reply: the total comes from total_price. The dialog opened in onCreate
     * is dismissed whether or not a total came back.
     */
    public void showCartRespone(Object response) {
        Log.d(TAG, "showCartRespone: ");
        CheckoutpropertiesResponse checkoutpropertiesResponse = (CheckoutpropertiesResponse) response;
        strCartTotal = checkoutpropertiesResponse.getTotal_price();
        if (strCartTotal != null) {

            lblSmileyCash.setText("Rs. " + strCartTotal);
            mtxtPatmPay.setText("Rs. " + strCartTotal);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }


    }

    /**
     * Last step of a checkout-mode payment. A success code shows the message and returns to
     * MainActivity. Any other code only drops the dialog and leaves the user on this screen.
     */
    public void showCheckoutPaymentResponse(Object response) {

        RestResponse restResponse = (RestResponse) response;
        String code = restResponse.getCode();
        String description = restResponse.getDescription();
        if (code.equals(AppConfig.response200)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(CartActivity.this, description, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(CartActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * After one checkout entry is deleted, a success code relaunches this screen in checkout mode
     * by passing cartvalue again. The dialog is dismissed after both branches; on success that is
     * a second dismiss, which changes nothing.
     */
    public void ShowDeleteResponse(Object response) {
        RestResponse restResponse = (RestResponse) response;
        String code = restResponse.getCode();
        String description = restResponse.getDescription();
        if (code.equals(AppConfig.response200)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(CartActivity.this, description, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(CartActivity.this, CartActivity.class);
            intent.putExtra("cart", cartvalue);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Delete-all reply with a message: success goes to MainActivity and finishes; failure shows
     * the message and stays.
     */
    public void showallresponse(Object response) {

        RestResponse restResponse = (RestResponse) response;
        String code = restResponse.getCode();
        String description = restResponse.getDescription();
        if (code.equals(AppConfig.response200)) {

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(CartActivity.this, description, Toast.LENGTH_SHORT).show();
            lblRemoveAll.setVisibility(View.GONE);
            Intent intent = new Intent(CartActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(CartActivity.this, description, Toast.LENGTH_SHORT).show();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Delete-all reply for the toolbar path. Both outcomes go to MainActivity and finish, so the
     * up button leaves the screen even when the delete failed.
     */
    public void showallresponsetoolbar(Object response) {

        RestResponse restResponse = (RestResponse) response;
        String code = restResponse.getCode();
        String description = restResponse.getDescription();
        if (code.equals(AppConfig.response200)) {

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            lblRemoveAll.setVisibility(View.GONE);
            Intent intent = new Intent(CartActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Intent intent = new Intent(CartActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Cart-mode Razorpay step. After the server creates the order, the gateway amount it returns,
     * not the local total, is charged through makePayment. The order id is kept for
     * onPaymentSuccess and for failure reporting.
     */
    public void showOrderpaymentresponse(Object object) {
        RestResponse restResponse = (RestResponse) object;
        String code = restResponse.getCode();
        Log.d(TAG, "showOrderpaymentresponse: " + code);
        if (code.equals(AppConfig.Response_200)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            paymnetamount = restResponse.getPaymentgateway_amount();
            orderid = restResponse.getOrder_id();
            makePayment();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(CartActivity.this, "" + restResponse.getDescription(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the same options as submitOrder, except that rounding happens after scaling. A
     * charged amount of 510.456 gives 51046 here but 51000 in submitOrder, and the amount goes
     * into the options as a float.
     */
    private void makePayment() {
        Log.d(TAG, "makePayment: ");
        final Checkout co = new Checkout();


        try {
            JSONObject options = new JSONObject();
            options.put("description", name);
            options.put("name", "RenraRel");
            options.put("currency", "INR");
            float orderamount = Float.parseFloat(paymnetamount);
            float amount = orderamount + (Float.parseFloat(paymetpercentage) * (orderamount));
            amount = Math.round(amount * 100);
            options.put("amount", amount);


            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", mobile);
            options.put("prefill", preFill);
            co.open(this, options);

        } catch (Exception e) {
            Toast.makeText(CartActivity.this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            AppController.getInstance().trackException(e);
        }

    }

    /**
     * On code "200", opens the order summary with every cart item, the order id and the server
     * date as the delivery date. Any other code only shows a failure toast. getFinalList is always
     * built as an ArrayList, which is what lets the Serializable cast succeed.
     */
    public void showcreateorderres(Object object) {
        RestResponse response = (RestResponse) object;
        String code = response.getCode();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (code.equals("200")) {
            Toast.makeText(CartActivity.this, response.getDescription(), Toast.LENGTH_SHORT).show();
            Intent orderSummaryIntent = new Intent(CartActivity.this, OrderSummaryActivity.class);
            orderSummaryIntent.putExtra("LIST", (Serializable) getFinalList);
            orderSummaryIntent.putExtra("orderId", orderid);
            orderSummaryIntent.putExtra("delivery_date", "" + current_date);
            startActivity(orderSummaryIntent);
        } else {
            Toast.makeText(getApplicationContext(), "Failed to complete the Order", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Stores the gateway charge fraction that every payment amount adds on top. The amount
     * calculations parse it, so they fail while it is still null.
     */
    public void showpaymnetper(Object object) {
        PaymentRespone response = (PaymentRespone) object;
        paymetpercentage = response.getPayment_percentage();
        String tax = response.getTax();
    }

    /**
     * super finishes this activity first; MainActivity is then started with CLEAR_TOP, so back
     * always lands on the main screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        Intent intent = new Intent(CartActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    /**
     * A 200 here means the server recorded the failed payment, and the toast then tells the user.
     */
    public void showpaymentfailerresponse(Object response) {
        Log.d(TAG, "showpaymentfailerresponse: ");
        RestResponse restResponse = (RestResponse) response;
        String code = restResponse.getCode();
        if (code.equals(AppConfig.response200)) {
            Toast.makeText(getApplicationContext(), "Payment Failed", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Razorpay success, where s is the payment id. Checkout mode reports the paid checkout with
     * the wallet flag copied from smileyvalue. Cart mode confirms the created order with the
     * payment id. A null smileyvalue in checkout mode reports nothing.
     */
    @Override
    public void onPaymentSuccess(String s) {

        Log.d(TAG, "onPaymentSuccess: ");
        if (cartvalue != null) {
            if (smileyvalue != null) {
                if (smileyvalue.equals("0")) {
                    Log.d(TAG, "onPaymentSuccess: 1234");
                    OrderCheckoutPaymentSucess sucess = new OrderCheckoutPaymentSucess();
                    sucess.setUserid(strUserId);
                    sucess.setCheckout_date(todaydate);
                    sucess.setSmileycash("0");
                    sucess.setPayment_id(s);
                    renraRelDataSource.checkoutpaymnet(sucess, 1);
                } else {
                    Log.d(TAG, "onPaymentSuccess: 1234566");
                    OrderCheckoutPaymentSucess sucess = new OrderCheckoutPaymentSucess();
                    sucess.setUserid(strUserId);
                    sucess.setCheckout_date(todaydate);
                    sucess.setSmileycash("1");
                    sucess.setPayment_id(s);
                    renraRelDataSource.checkoutpaymnet(sucess, 1);
                }
            }
        } else {
            Log.d(TAG, "onPaymentSuccess: null cart value");
            renraRelDataSource.getorderresponse(orderid, s);
        }
    }


    /**
     * Razorpay error or cancel. The code and message are not used; the failure goes to
     * sendOrderPaymentFailed.
     */
    @Override
    public void onPaymentError(int i, String s) {
        Log.d(TAG, "onPaymentError: ");
        sendOrderPaymentFailed();
    }


    /**
     * Cart mode already has a server order, so its id and amount become the Paytm order instead of
     * creating another. Checkout mode starts the Paytm path from the beginning.
     */
    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        // Nothing is paid yet: the chosen wallet pays through Paytm, whose status reports the result.
        if (cartvalue != null) {
            onPaytmPayClick();
        } else {
            paytmOrderId = orderid;
            onPaytmPaymentProceed(paymnetamount);
        }
    }

    /**
     * Checkout mode has no server order to mark, so it only tells the user. Cart mode reports the
     * failure for orderid.
     */
    private void sendOrderPaymentFailed() {
        if (cartvalue != null) {
            Toast.makeText(getApplicationContext(), "Payment Failed", Toast.LENGTH_SHORT).show();
        } else {
            Log.d(TAG, "onPaymentError: null cart value");
            renraRelDataSource.getOrderPaymentFailed(orderid);
        }
    }

    /**
     * Fetches the server date again on every resume, so the past-start-date check compares against
     * a current date. Screen-tracking errors are logged and ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getServerDate();
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }

    private void getServerDate() {
        try {
            if (AppConfig.haveInternet(this)) {
                ServerDates objServerDates = new ServerDates();
                renraRelDataSource.getCurrentDate(objServerDates);
            } else {
                AppConfig.IntenetSettings(this);
            }
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }

    /**
     * Stores the server date, which checkNewsPaperDateExceed parses as yyyy-MM-dd. A reply of
     * another type is caught and leaves the previous date in place.
     */
    public void setCurrentDates(Object response) {
        try {
            ServerDates objServerDates = (ServerDates) response;
            current_date = objServerDates.getCurrent_date();
            Log.e("current_date", "" + current_date);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }

    //___________________paytm code start__________________________________

    private String paytmCustId = "1", paytmOrderId = "2";

    /**
     * Top popup option, also reached from an external wallet in checkout mode. Checkout mode uses
     * a random UUID as the Paytm order id and pays the cart total, or payamount when wallet cash
     * is used; a null smileyvalue leaves the "0.0" default. Cart mode first creates a server order
     * with request code 3, and the payment starts once a reply supplies the id and amount.
     */
    private void onPaytmPayClick() {
        if (cartvalue != null) {
            Log.d(TAG, "onPaytmPayClick: cartvalue is not null");
            paytmOrderId = UUID.randomUUID().toString();
            String grandTotal = "0.0";
            if (smileyvalue != null) {
                if (smileyvalue.equals("0")) {
                    grandTotal = strCartTotal;
                } else {
                    grandTotal = payamount;
                }
            }

            onPaytmPaymentProceed(grandTotal);
        } else {
            Log.d(TAG, "submitOrder: cart value null");
            CreateOrder createOrder = new CreateOrder();
            if (strUserId != null) {
                createOrder.setUser_id(strUserId);
            }
            if (strCartTotal != null) {
                createOrder.setOrder_amount(strCartTotal);
            }
            createOrder.setSmileycash(smileyvalue);
            createOrder.setCaptcha("Renrarel");

            renraRelDataSource.postOrder(createOrder, 3);
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);
        }
    }

    /**
     * Created-order reply for Paytm. The server's order id becomes both orderid and the Paytm
     * order id, so the status check and the order confirmation refer to the same order.
     */
    public void proceedPaytmpayment(Object obj) {
        RestResponse restResponse = (RestResponse) obj;
        String code = restResponse.getCode();
        Log.d(TAG, "showOrderpaymentresponse: " + code);
        if (code.equals(AppConfig.Response_200)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            paymnetamount = restResponse.getPaymentgateway_amount(); // get order amount
            orderid = paytmOrderId = restResponse.getOrder_id();//get Ordr ID
            onPaytmPaymentProceed(paymnetamount);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Starts a Paytm payment of amount plus the gateway charge: "200" with "0.05" gives 210.0,
     * sent as the text "210.0". Each attempt gets a new random customer id. getTxnChecksum reuses
     * it, so paytmCustId and paytmOrderId must not change until the status reply arrives. There is
     * no try here, so a null amount or percentage throws.
     */
    private void onPaytmPaymentProceed(String amount) {

        paytmCustId = UUID.randomUUID().toString();

        float orderamount = Float.parseFloat(amount);
        float amountWithCharge = orderamount + (Float.parseFloat(paymetpercentage) * (orderamount));

        paytm = new PaytmModel(
                //Production
                "YOUR_PAYTM_MERCHANT_ID",
                "WAP",
                paytmCustId,
                paytmOrderId,
                "" + amountWithCharge,
                "SmilePWAP",
                "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=%s",
                "Retail109",
                PreferManager.getInstance(getApplicationContext()).getMobil(),
                PreferManager.getInstance(getApplicationContext()).getEmail()
        );

        getPaytmCheckSum(paytm);
    }

    /**
     * The dialog cannot be cancelled, which holds the user until showPaytmChecksumResponse cancels
     * it. The server signs the parameters in the model.
     */
    private void getPaytmCheckSum(PaytmModel paytmModel) {
        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
        renraRelDataSource.getPaytmChecksum(paytmModel);
    }

    /**
     * Relies on the dialog from getPaytmCheckSum, since it cancels it without a null check. A
     * missing hash stops the payment with an error dialog, and nothing is reported to the server
     * then.
     */
    @Override
    public void showPaytmChecksumResponse(Object obj) {
        progressDialog.cancel();
        Checksum checksum = (Checksum) obj;
        String gethashcode = checksum.getChecksumHash();
        if (gethashcode == null) {
            showPaytmError("Payment Error ,Please try again !");
            return;
        }
        Logger.res("123456", "hash: " + gethashcode + " orderId: " + paytmOrderId);
        usePaytm(gethashcode, paytmOrderId);
    }

    /**
     * Copies the model into the parameter map the Paytm SDK takes, together with the checksum
     * computed over those same values. Every failure or cancel callback goes to
     * sendOrderPaymentFailed.
     */
    private void usePaytm(String hash, String orderId) {

        //initializing the paramaters
        HashMap<String, String> paramMap = new HashMap<String, String>();

        paramMap.put("MID", paytm.getmId());
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", paytm.getCustId());
        paramMap.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
        paramMap.put("CHANNEL_ID", paytm.getChannelId());
        paramMap.put("TXN_AMOUNT", paytm.getTxnAmount());
        paramMap.put("WEBSITE", paytm.getWebsite());
        paramMap.put("CALLBACK_URL", paytm.getCallBackUrl());
        paramMap.put("MOBILE_NO", paytm.getMobile());
        paramMap.put("EMAIL", paytm.getEmail());

        paramMap.put("CHECKSUMHASH", hash);

        //starting the paytm transaction with the parameters
        MyPaytm.getInstance().pay(this, paramMap, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                Logger.res("123456", "onTransactionResponse ");

                // The response bundle is not read; success is decided only by the server-side
                // status check that this starts.
                getTxnChecksum();

            }

            @Override
            public void networkNotAvailable() {
                Logger.res("123456", "networkNotAvailable");
                Toast.makeText(CartActivity.this, "Network not available", Toast.LENGTH_LONG).show();
                sendOrderPaymentFailed();
            }

            @Override
            public void clientAuthenticationFailed(String s) {
                Logger.res("123456", "clientAuthenticationFailed");
                sendOrderPaymentFailed();
                showPaytmError("Authentication Failed ,Please try again !");

            }

            @Override
            public void someUIErrorOccurred(String s) {
                Logger.res("123456", "someUIErrorOccurred");
                showPaytmError("Payment Error ,Please try again !");
                sendOrderPaymentFailed();
            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                Logger.res("123456", "onErrorLoadingWebPage");
                sendOrderPaymentFailed();
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Logger.res("123456", "onBackPressedCancelTransaction");
                sendOrderPaymentFailed();
            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                Logger.res("123456", "onTransactionCancel");
                sendOrderPaymentFailed();
            }

        });
    }

    /**
     * Plain error alert whose OK button just closes it.
     */
    private void showPaytmError(String errMsg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CartActivity.this, AlertDialog.THEME_HOLO_LIGHT);
        alertDialogBuilder.setMessage(errMsg);
        alertDialogBuilder.setTitle("Error");
        alertDialogBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Status query for the payment just made. It uses the same customer and order ids as
     * onPaytmPaymentProceed, with the amount left empty.
     */
    public void getTxnChecksum() {

        PaytmModel paytmModelCheck = new PaytmModel(
                //Production
                "YOUR_PAYTM_MERCHANT_ID",
                "WAP",
                paytmCustId,
                paytmOrderId,
                "",
                "SmilePWAP",
                "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=%s",
                "Retail109",
                PreferManager.getInstance(getApplicationContext()).getMobil(),
                PreferManager.getInstance(getApplicationContext()).getEmail()
        );

        renraRelDataSource.getPaytmTxnChecksum(paytmModelCheck);
    }

    /**
     * Only STATUS "TXN_SUCCESS" counts as paid. A null status becomes empty text, so the
     * comparison cannot throw and falls to the failure branch. On success, checkout mode reports
     * the checkout as paid with paytmOrderId as the payment id, and cart mode confirms the server
     * order; both then show a cancelable dialog.
     */
    @Override
    public void showPaytmTxnRes(Object obj) {

        Status status = (Status) obj;
        String txnStatus = status.getSTATUS();
        if (txnStatus == null) {
            txnStatus = "";
        }

        Logger.res(TAG, "patym status response:  " + txnStatus);

        if (txnStatus.equals("TXN_SUCCESS")) {
            if (cartvalue != null) {
                if (smileyvalue != null) {
                    if (smileyvalue.equals("0")) {
                        Log.d(TAG, "onPaymentSuccess: 1234");
                        OrderCheckoutPaymentSucess sucess = new OrderCheckoutPaymentSucess();
                        sucess.setUserid(strUserId);
                        sucess.setCheckout_date(todaydate);
                        sucess.setSmileycash("0");
                        sucess.setPayment_id(paytmOrderId);
                        renraRelDataSource.checkoutpaymnet(sucess, 1);
                    } else {
                        Log.d(TAG, "onPaymentSuccess: 1234566");
                        OrderCheckoutPaymentSucess sucess = new OrderCheckoutPaymentSucess();
                        sucess.setUserid(strUserId);
                        sucess.setCheckout_date(todaydate);
                        sucess.setSmileycash("1");
                        sucess.setPayment_id(paytmOrderId);
                        renraRelDataSource.checkoutpaymnet(sucess, 1);
                    }
                }
            } else {
                Log.d(TAG, "showPaytmTxnRes: " + orderid + " " + paytmOrderId);
                renraRelDataSource.getorderresponse(orderid, paytmOrderId);
            }
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, true);
        } else {
            Toast.makeText(CartActivity.this, "Payment Failed", Toast.LENGTH_SHORT).show();
            sendOrderPaymentFailed();
        }
    }

    //___________________paytm code end ____________________________________

    public void checkout() {
        // Bound to the net amount bar. The checks run in order: a subscription start date already
        // past blocks with a dialog, then a total below minOrderAmount blocks with a toast; only
        // then does the payment popup open at the bottom. Truncation and the caught parse work as
        // in the checkbox listener.
        int orderval = 0;

        try {
            orderval = (int) Float.parseFloat(strCartTotal);

        } catch (Exception e) {
            e.printStackTrace();
        }

        isNewsPaperDateExceed = checkNewsPaperDateExceed();
        if (isNewsPaperDateExceed) {
            paperDateExceedDialog();
        } else if (orderval < minOrderAmount) {

            Toast.makeText(CartActivity.this, "Minimum order amount should be Rs." + minOrderAmount, Toast.LENGTH_LONG).show();
        } else {
            // inflate layout and get the instance of popup window
            LayoutInflater inflater = (LayoutInflater) getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the popup's own size arguments decide its layout: full
            // width, content height.
            View popupView = inflater.inflate(R.layout.payment_option_window, null);
            mPopupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View emptyView = popupView.findViewById(R.id.empty_view);
            View walletAppOption = popupView.findViewById(R.id.center_layout);
            View otherPaymentOption = popupView.findViewById(R.id.bottom_layout);
            walletAppOption.setOnClickListener(popupOptionClickListener);
            otherPaymentOption.setOnClickListener(popupOptionClickListener);
            // Tapping the empty view closes the popup and drops the reference to it.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            });

            // make the popup window focusable
            mPopupWindow.setFocusable(true);

            // show the popup window
            mPopupWindow.showAtLocation(mRelativeLayout, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Closes an open popup so it does not outlive the activity's window.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

    }

    /**
     * Unregisters the Paytm listener added in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        renraRelDataSource.removePaytemResponseListener();
    }

    /**
     * Changes one instant item's quantity through a direct API call, behind a progress dialog the
     * user cannot cancel. position must still point at the same item when the reply arrives.
     */
    private void incDecServiceCall(IncDecRequestModel model, final int position) {
        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://backend.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient())).build();
        ApiInterface apiInterface = restAdapter.create(ApiInterface.class);

        apiInterface.incDec(model, new Callback<IncDecResponseModel>() {
            @Override
            public void success(IncDecResponseModel incDecResponseModel, Response response) {
                progressDialog.dismiss();
                if (incDecResponseModel != null) {
                    // This reply's code is a number, unlike the text codes checked elsewhere. The
                    // row takes the new quantity and subtotal, and a quantity of "0" also removes
                    // the product through DeleteIcon.
                    if (incDecResponseModel.getCode() == 200) {
                        getInstantCartResultList.get(position).setQty(incDecResponseModel.getItemsCount());
                        getInstantCartResultList.get(position).setSub_total(incDecResponseModel.getItem_total_price());

                        if (incDecResponseModel.getItemsCount().equalsIgnoreCase("0")) {
                            DeleteIcon(getInstantCartResultList.get(position).getProductid());
                        }
                        instantCartAdapter.notifyDataSetChanged();

                        // The server's new cart total replaces strCartTotal, so later checks and
                        // payments use the changed amount.
                        strCartTotal = incDecResponseModel.getTotalPrice();
                        Log.e("cart total", "is" + strCartTotal);
                        if (strCartTotal != null) {

                            lblSmileyCash.setText("Rs. " + strCartTotal);
                            mtxtPatmPay.setText("Rs. " + strCartTotal);
                        }

                    } else {
                        Toast.makeText(CartActivity.this, "" + incDecResponseModel.getDescription(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Adds the same inset on all four sides, so two neighbouring items are separated by twice the
     * value. With VERTICAL_ITEM_SPACE at 2 pixels, rows end up 4 pixels apart.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }

    /**
     * Returns true when a subscription item's start date is before the server date. The loop stops
     * at the first past date. If no date is past, newspaper_date ends on the last item, which is
     * not past, so the result is false. Parse failures, including a server date not fetched yet,
     * and a null list are caught and give false.
     */
    private boolean checkNewsPaperDateExceed() {
        Log.e("array_data", "" + getCartResultList);
        boolean isExceeded = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            for (int i = 0; i < getCartResultList.size(); i++) {
                newspaper_date = getCartResultList.get(i).getStart_date();
                isNewsPaperAvl = true;
                // the first past start date decides, not only the last item's
                if (sdf.parse(newspaper_date).before(sdf.parse(current_date)))
                    break;
            }
            if (isNewsPaperAvl) {
                Date currentDate = sdf.parse(current_date);
                Date product_date = sdf.parse(newspaper_date);
                isExceeded = product_date.before(currentDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExceeded;
    }

    /**
     * Custom alert layout on a transparent window background, so only the layout's own shape
     * shows; tvNegative closes it. The title view is looked up but keeps whatever the layout sets.
     */
    public void paperDateExceedDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_alert, null);
        alertDialog.setView(dialogView);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView messageTv = (TextView) dialogView.findViewById(R.id.messageTv);
        TextView titleTv = (TextView) dialogView.findViewById(R.id.titleTv);
        TextView tvNegative = (TextView) dialogView.findViewById(R.id.tvNegative);
        messageTv.setText("Uh-oh you shouldn't place order at this moment.Because your subscription items are older date selecting.");
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Same custom alert as paperDateExceedDialog with a message from the caller;
     * getpaymentgatewaydetails uses it for the cutoff notice.
     */
    public void confirmationDialog(String message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_alert, null);
        alertDialog.setView(dialogView);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView messageTv = (TextView) dialogView.findViewById(R.id.messageTv);
        TextView titleTv = (TextView) dialogView.findViewById(R.id.titleTv);
        TextView tvNegative = (TextView) dialogView.findViewById(R.id.tvNegative);
        messageTv.setText(message);
        tvNegative.setOnClickListener((View view) -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Fetches the order cutoff hour and the minimum order value. It re-shows the existing progress
     * dialog, so progressDialog must not be null when it is called.
     */
    private void getpaymentgatewaydetails() {
        progressDialog.show();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://backend.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient())).build();
        ApiInterface apiInterface = restAdapter.create(ApiInterface.class);
        apiInterface.getpaymentPercentage(new Callback<PaymentRespone>() {
            @Override
            public void success(PaymentRespone getpaymentgatewayResult, Response response) {
                progressDialog.dismiss();
                Calendar c = Calendar.getInstance();
                int timeOfDay = c.get(Calendar.HOUR_OF_DAY);
                if (getpaymentgatewayResult != null) {
                    try {
                        // A non-numeric cutoff throws before minOrderAmount is set, and the catch
                        // then leaves the earlier minimum in place.
                        int cutofftime = Integer.parseInt(getpaymentgatewayResult.getOrder_cutoff_time());
                        minOrderAmount = Integer.parseInt(getpaymentgatewayResult.getMininum_order_value());
                        // Compares with the device's current hour: a cutoff of 20 at 18:xx shows
                        // the before-cutoff message, and at 20:xx or later the after-cutoff one.
                        if (cutofftime > timeOfDay) {
                            confirmationDialog(getpaymentgatewayResult.getMessage_before_cutoff_time());
                        } else {
                            confirmationDialog(getpaymentgatewayResult.getMessage_after_cutoff_time());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
            }
        });
    }
}
