/*
 * Lets the user top up a SmileyCash balance, showing the current balance and offering Paytm or
 * Razorpay Checkout in a bottom popup. onCreate reads the user's id, email and mobile from
 * PreferManager, asks RenraRelDataSource for the balance, and wires quick-add tiles and an Add
 * button that checks the amount before calling checkout. The Paytm path runs onPaytmPayClick,
 * getPaytmCheckSum, showPaytmChecksumResponse, usePaytm, getTxnChecksum and then showPaytmTxnRes.
 * The Razorpay path runs makePayment, then onPaymentSuccess. Both paths end in
 * sentPaymentDetailsToServer, using the shared strAmount set by the Add button.
 */
package com.renrarel.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;
import com.razorpay.PaymentResultWithDataListener;
import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.SmileyCashResponse;
import com.renrarel.models.Smileycash;
import com.renrarel.ss_paytm.Checksum;
import com.renrarel.ss_paytm.IPaytmResponseListener;
import com.renrarel.ss_paytm.MyPaytm;
import com.renrarel.ss_paytm.PaytmModel;
import com.renrarel.ss_paytm.Status;
import com.renrarel.utilities.Logger;
import com.renrarel.utilities.Utility;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Paytm response interface and three Razorpay listener interfaces, so one activity
 * receives callbacks from both payment flows as well as from the data source.
 */
public class AddMoneyActivity extends AppCompatActivity implements IPaytmResponseListener,PaymentResultWithDataListener, PaymentResultListener, ExternalWalletListener {

    private static final String TAG = AddMoneyActivity.class.getSimpleName();
    private String strUserId;
    private String strEmail;
    private String strMobile;
    private RelativeLayout mRelativeLayout;
    private PopupWindow mPopupWindow;
    /**
     * Order and customer ids are created fresh for each Paytm attempt in onPaytmPayClick and read
     * again by getTxnChecksum, so a newer attempt replaces the ids the later status check uses.
     */
    private String paytmOrderId;
    private String paytmCustId;
    /**
     * Holds the model sent for the checksum; usePaytm later copies its fields unchanged into the
     * payment request.
     */
    private PaytmModel paytm;
    private ProgressDialog progressDialog;
    private EditText etInputAmount;
    /**
     * Rupee amount as typed, captured only when the Add button passes. Both payment routes and the
     * server report read it, so it must be set before any popup option runs.
     */
    private String strAmount;
    private RenraRelDataSource renraRelDataSource;
    private TextView smileycash;
    private RelativeLayout layout_200;
    private RelativeLayout layout_500;
    private RelativeLayout layout_1000;
    /**
     * Scratch total for the quick-add tiles, rebuilt from the text field on every tap.
     */
    private int addmoney=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setting up title
        toolbar.setTitle("Add money");
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // This dialog is replaced by a new non-cancelable one in getPaytmCheckSum, so later
        // dismiss calls act on whichever instance was assigned last.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(AppConfig.progressmessage);

        Button btnAddMoney = (Button) findViewById(R.id.idBtnAddMoney);
        etInputAmount = (EditText) findViewById(R.id.idInputAmount);
        smileycash = (TextView) findViewById(R.id.smileycash);

        mRelativeLayout = (RelativeLayout) findViewById(R.id.parent_layout);

        // These stored user details feed the Razorpay prefill, the Paytm model and the addMoney
        // report.
        strUserId = PreferManager.getInstance(AddMoneyActivity.this).getUserid();
        strEmail = PreferManager.getInstance(AddMoneyActivity.this).getEmail();
        strMobile = PreferManager.getInstance(AddMoneyActivity.this).getMobil();

        layout_200 = (RelativeLayout) findViewById(R.id.layout_200);
        layout_500 = (RelativeLayout) findViewById(R.id.layout_500);
        layout_1000 = (RelativeLayout) findViewById(R.id.layout_1000);

        // Each tile adds its value to whatever is in the field, with empty counting as 0, so taps
        // add up. For example, a field showing 150 becomes 350 after the 200 tile and 850 after
        // the 500 tile.
        layout_200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typedAmount = etInputAmount.getText().toString().trim();
                if(typedAmount.length() >0){
                    addmoney = Integer.parseInt(typedAmount);
                }else {
                    addmoney = 0;
                }
                addmoney+=200;
                etInputAmount.setText(""+addmoney);
            }
        });
        layout_500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typedAmount = etInputAmount.getText().toString().trim();
                if(typedAmount.length() >0){
                    addmoney = Integer.parseInt(typedAmount);
                }else {
                    addmoney = 0;
                }
                addmoney+=500;
                etInputAmount.setText(""+addmoney);
            }
        });
        layout_1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typedAmount = etInputAmount.getText().toString().trim();
                if(typedAmount.length()>0){
                    addmoney = Integer.parseInt(typedAmount);
                }else {
                    addmoney = 0;
                }
                addmoney+=1000;
                etInputAmount.setText(""+addmoney);
            }
        });

        renraRelDataSource = new RenraRelDataSource(this);

        // The balance is requested only when a connection is available; otherwise the user is sent
        // to the internet settings prompt and the balance view keeps its layout default.
        if(AppConfig.haveInternet(this))
            getAvailableAmount();
        else
            AppConfig.IntenetSettings(this);

        btnAddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strAmount = etInputAmount.getText().toString().trim();
                closeKeypad();
                // The || short-circuits, so an empty field never reaches parseInt. "99" is
                // rejected with the toast, while "100" or more opens the payment popup.
                if(strAmount.length()==0 || Integer.parseInt(strAmount) < 100){
                    Toast.makeText(AppController.getInstance().getApplicationContext(), "Please enter amount Rs.100 or above", Toast.LENGTH_SHORT).show();
                }else {
                    // initiating payment
                    checkout();
                }
            }
        });
    }

    /**
     * Builds a request for the first page of 10 records for the stored user. The userid is left
     * unset when no id is stored. The number 5 is passed to the data source as given.
     */
    private void getAvailableAmount(){
        Log.e("getAvailableAmount", "getAvailableAmount");
        Smileycash loc_smileycash = new Smileycash();
        if(strUserId!=null)
            loc_smileycash.setUserid(strUserId);

        loc_smileycash.setPage_number("1");
        loc_smileycash.setRequired_count("10");
        renraRelDataSource.getSmileyCash(loc_smileycash,5);
    }

    /**
     * getCurrentFocus can return null when no view has focus. The resulting exception is
     * swallowed, so a missing focus just leaves the keyboard as it is.
     */
    private void closeKeypad(){
        try{

            InputMethodManager imm;

            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }catch(Exception ex){}
    }
    /**
     * Shows the balance from a SmileyCashResponse. A code other than AppConfig.Response_200 shows
     * "0", while a 200 with a null amount leaves the previous text in place.
     */
    public void showCashresponse(Object resObj) {

        SmileyCashResponse smileyCashResponse = (SmileyCashResponse)resObj;
        String strResCode = smileyCashResponse.getCode();
        String strResAmount = smileyCashResponse.getSmiley_cash();

        if(strResCode.equals(AppConfig.Response_200)){
            if(strResAmount!=null)
                smileycash.setText(strResAmount);
        }else{
            smileycash.setText("0");
        }
    }

    /**
     * Routes the popup choice: the center option starts Paytm, and the bottom option opens
     * Razorpay. Two zeros are appended to the rupee amount to give the smaller unit, so "250"
     * becomes "25000". The popup itself is not dismissed here.
     */
    View.OnClickListener popupOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.center_layout:
                    onPaytmPayClick(v);
                    break;
                case R.id.bottom_layout:
                    makePayment(strMobile,strEmail,strAmount+"00");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds the Razorpay Checkout options: fixed name, description and INR currency, the amount
     * string as passed, and a prefill of email and contact. Any exception while building or
     * opening only shows a toast, and nothing is reported to the server.
     */
    private void makePayment(String mobile,String email,String amount){
        final Activity activity = this;

        final Checkout co = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put("name", "RenraRel");
            options.put("description", "SmileyCash");
            options.put("currency", "INR");
            options.put("amount", amount);

            JSONObject preFill = new JSONObject();
            preFill.put("email",email);
            preFill.put("contact",mobile);

            options.put("prefill", preFill);

            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment..! Please try again. " , Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * method make volley network call for get wallet amount
     * */
    private void getWalletAmount(String cId){
        // GETs the wallet amount for the given id. The progress dialog is shown first and
        // dismissed on both success and network error. A true "error" flag shows the server's
        // message, and malformed JSON is only tracked.
        String walletAmountUrl = "https://app-server.example/RenraRel/api/walletAmount/" + cId;

        progressDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.GET,
                walletAmountUrl, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                progressDialog.dismiss();
                try {
                    JSONObject jObj = new JSONObject(response);
                    boolean error = jObj.getBoolean("error");
                    // parse the JSON
                    String message = jObj.getString("message");
                    // show the message on error
                    if (error) {
                        Toast.makeText(AppController.getInstance().getApplicationContext(),
                                message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // JSON error
                    AppController.getInstance().trackException(e);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        });
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * POSTs the payment as form fields userId, amount, paymentId and status. Both callers pass
     * status "1" and the rupee strAmount, not the Razorpay paise amount.
     */
    private void sentPaymentDetailsToServer(String txnId, String userId, String amount,String payment_sucess){
        Log.e("sending payment","to server addmoney orderid:"+txnId+" amount"+amount);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://app-server.example/RenraRel/api/addMoney",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.e("addmoney response",""+response);
                        Logger.res("123456", " onResponse: " + response);
                        //To receive response of JSON data.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The local names are crossed: "message" holds the server's code field
                            // and "code" holds its message text, so the comparison below checks
                            // the code.
                            String message = jsonObject.getString("code");
                            String code = jsonObject.getString("message");
                            // On code 200, MainActivity is started and the whole task is finished.
                            // sendResult then still runs with RESULT_OK. Any other code toasts the
                            // server message and finishes with RESULT_CANCELED.
                            if (message.equals("200")) {
                                Intent i = new Intent(AddMoneyActivity.this, MainActivity.class);
                                startActivity(i);
                                finish();
                                finishAffinity();
                            } else {
                                Toast.makeText(getApplicationContext(), code, Toast.LENGTH_LONG).show();
                                Logger.res(TAG, "onResponse: Not able to report smiley cash addition to server");
                            }
                            sendResult(message.equals("200") ? RESULT_OK : RESULT_CANCELED);
                        } catch (JSONException e) {
                            AppController.getInstance().trackException(e);
                            Utility.errorHandler(e);
                            Logger.res("123456","JSON Exception error");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        Logger.res("123456", " onError: " +  e);
                        Utility.errorHandler(e);
                        progressDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                param.put("userId", userId);
                param.put("amount", amount);
                param.put("paymentId", txnId);
                param.put("status",payment_sucess);

                Logger.res("123456", "Posting params: " + param.toString());

                return param;
            }
        };
        // 30 second timeout with one retry. Because the backoff multiplier is 1.0, the retry also
        // gets 30 seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,1,1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    // OnExternalWalletListener
    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        // called when paytm wallet is selected; nothing is paid yet, so it goes through Paytm
        if(s.equals("paytm")){
            // The field is cleared, but strAmount still holds the confirmed amount, which
            // onPaytmPayClick reads. Passing null is fine because onPaytmPayClick ignores its
            // view.
            etInputAmount.setText("");
            onPaytmPayClick(null);
        }
    }

    // PaymentResultListener method and PaymentResultWithDataListener
    /**
     * @param s payment id is sent when payment is successful
     * */
    @Override
    public void onPaymentSuccess(String s) {
        // s is the Razorpay payment id. It is reported as paymentId together with strAmount in
        // rupees, and the input is cleared after a successful payment.
        try {
            String orderId = s;
            etInputAmount.setText("");
            sentPaymentDetailsToServer(orderId,strUserId,strAmount,"1");
            Toast.makeText(AddMoneyActivity.this, "Payment Successful", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * @param i - need to check for code as of now ignore
     * @param s - failure description by razor pay
     * */
    @Override
    public void onPaymentError(int i, String s) {
        // A Razorpay failure only shows a toast; nothing is sent to the server and the activity
        // stays open.
        Toast.makeText(AddMoneyActivity.this, "Payment failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the result is set to cancelled and finish is called.
        super.onBackPressed();
        sendResult(RESULT_CANCELED);
    }
    // send result on finish the activity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow ends the screen the same way as back, with RESULT_CANCELED.
        switch (item.getItemId()) {
            case android.R.id.home:
                sendResult(RESULT_CANCELED);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Sets the result code and then finishes this activity. Every exit path goes through here
     * except a server network error.
     */
    private void sendResult(int value){
        setResult(value);
        finish();
    }

    public void onPaytmPayClick(View view){
        // Random UUIDs give each attempt new customer and order ids. Float.parseFloat turns "250"
        // into the amount string "250.0".
        paytmCustId = UUID.randomUUID().toString();
        paytmOrderId = UUID.randomUUID().toString();
        float finalAmount = Float.parseFloat(strAmount);
        String txnAmount = "" + finalAmount;

        Log.e("patym model","is patymidPAYTM_MERCHANT_ID ,chanelid WAP ,custid "+paytmCustId+", orderid "+paytmOrderId
                +" ,txtamount="+txnAmount+" website SmilePWAP calbackurl https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=%s INDUSTRY_TYPE_ID Retail109" +
                "mobile "+PreferManager.getInstance(getApplicationContext()).getMobil()+" email "+PreferManager.getInstance(getApplicationContext()).getEmail());

        paytm = new PaytmModel("PAYTM_MERCHANT_ID", "WAP", paytmCustId, paytmOrderId, txnAmount, "SmilePWAP", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=%s", "Retail109"
                ,PreferManager.getInstance(getApplicationContext()).getMobil(),PreferManager.getInstance(getApplicationContext()).getEmail());

        getPaytmCheckSum(paytm);
    }

    // get paytm response for patym checksum
    private void getPaytmCheckSum(PaytmModel paytmModel) {
        // A new non-cancelable spinner blocks the screen until showPaytmChecksumResponse cancels
        // it, so a checksum response must arrive to release the screen.
        progressDialog = ProgressDialog.show(AddMoneyActivity.this, "", AppConfig.progressmessage,
                true, false);
        renraRelDataSource.getPaytmChecksum(paytmModel);
    }
    // interface method of  IPaytmResponseListener
    @Override
    public void showPaytmChecksumResponse(Object obj) {
        // A missing checksum hash stops the flow with an error dialog, and Paytm is never opened.
        progressDialog.cancel();
        Checksum checksum = (Checksum)obj;
        String checksumHash = checksum.getChecksumHash();
        if (checksumHash == null) {
            showPaytmError("Payment Error ,Please try again !");
            return;
        }
        Logger.res("123456","hash: "+checksumHash+" orderId: "+paytmOrderId);
        usePaytm(checksumHash, paytmOrderId);
    }
    // usePatym method for patym payment
    private void usePaytm(final String checksumHash,final String orderId) {
        // Every field comes from the same model the checksum was requested for, with orderId equal
        // to paytmOrderId. The parameters sent to Paytm therefore match the values the hash was
        // computed over.
        HashMap<String, String> paramMap = new HashMap<>();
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
        paramMap.put("CHECKSUMHASH", checksumHash);

        Log.e("use patymparams",""+paramMap.toString());

        MyPaytm.getInstance().pay(this, paramMap, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle inResponse) {
                // Every transaction response, whatever its code, leads to a separate status check.
                // Only showPaytmTxnRes decides whether the payment is reported, not this bundle.
                if(inResponse!=null){
                    Logger.res("123456", "onTransactionResponse " + inResponse.toString() + "-> " + inResponse.getInt("RESPCODE"));
                }
                Logger.res("123456", "onTransactionResponse ");
                getTxnChecksum();
            }

            @Override
            public void networkNotAvailable() {
                Logger.res("123456", "networkNotAvailable");
                Toast.makeText(AddMoneyActivity.this, "Network not available",Toast.LENGTH_LONG).show();
            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {
                Logger.res("123456", "clientAuthenticationFailed");
                showPaytmError("Authentication Failed ,Please try again !");
            }

            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                Logger.res("123456", "someUIErrorOccurred");
                showPaytmError("Payment Error ,Please try again !");
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode,
                                              String inErrorMessage, String inFailingUrl) {
                Logger.res("123456", "onErrorLoadingWebPage");
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Logger.res("123456", "onBackPressedCancelTransaction");
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Logger.res("123456", "onTransactionCancel");
            }
        });
    }

    // get TanaactionChecksum
    public void getTxnChecksum(){
        // Rebuilds the model with the same customer and order ids and an empty amount, so the
        // status request refers to the order from the latest onPaytmPayClick.
        PaytmModel paytmModel = new PaytmModel("PAYTM_MERCHANT_ID", "WAP", paytmCustId, paytmOrderId, "", "SmilePWAP", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=%s", "Retail109"
                ,PreferManager.getInstance(getApplicationContext()).getMobil(),PreferManager.getInstance(getApplicationContext()).getEmail());

        renraRelDataSource.getPaytmTxnChecksum(paytmModel);
    }
    // interface of transaction checksum
    @Override
    public void showPaytmTxnRes(Object obj) {
        // A null status is treated as an empty string and therefore as a failure. Only the exact
        // text "TXN_SUCCESS" reports the payment, using the order id returned in the status and
        // the rupee strAmount.
        Status status = (Status)obj;
        String txnRes = status.getSTATUS();
        String orderid = status.getORDERID();
        if(txnRes==null) txnRes = "";

        Logger.res(TAG, "patym status response:  "+txnRes);

        if(txnRes.equals("TXN_SUCCESS")) {
            sentPaymentDetailsToServer(orderid,strUserId,strAmount,"1");
        } else {
            Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates a new full-width popup on every valid Add tap and anchors it to the bottom of the
     * parent layout. The empty area closes it and clears the field; setting it focusable lets it
     * take input while it is shown.
     */
    public void checkout(){
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.payment_option_window,null);
        mPopupWindow = new PopupWindow(
                customView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        View emptyView = customView.findViewById(R.id.empty_view);
        View walletAppOption = customView.findViewById(R.id.center_layout);
        View otherPaymentOption = customView.findViewById(R.id.bottom_layout);

        // onclick
        walletAppOption.setOnClickListener(popupOptionClickListener);
        otherPaymentOption.setOnClickListener(popupOptionClickListener);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.BOTTOM, 0, 0);
    }

    private void showPaytmError(String message){
        // Plain error dialog whose OK button only closes it; the user must start the payment again
        // from the Add button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(message);
        builder.setTitle("Error");
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any popup still showing when the activity stops. The field itself is not
        // cleared here.
        if(mPopupWindow!=null)
            mPopupWindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Paytm response listener from the data source when the activity is destroyed.
        renraRelDataSource.removePaytemResponseListener();
    }

    /**
     * Left empty; the handling lives in the two-argument onPaymentError and the one-argument
     * onPaymentSuccess above.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
    }

}
