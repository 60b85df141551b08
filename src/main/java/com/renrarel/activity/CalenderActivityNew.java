/*
 * Shows a user's scheduled products for a day picked on a week calendar and keeps a running
 * checkout total as the list adapter reports changes. Startup runs a chain of network calls: the
 * cart count is fetched first, its success fetches the order cut-off setting, and that success
 * loads today's products. Later date taps load products for the tapped day. Each product response
 * goes to setDateSelectionData, which either shows the empty-state layout or hands the list, date,
 * user and cut-off to a new CalendarDataAdapter. The adapter calls back through setItems,
 * setResponse, setUpdateResponse and daywsiedelete, and setItems updates the shared price and
 * count behind the checkout bar.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.customcalendar.CalendarDataAdapter;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartResponse;
import com.renrarel.models.GetCalendarProductsResult;
import com.renrarel.models.GetCalendarproducts;
import com.renrarel.models.PaymentRespone;
import com.renrarel.models.PostCalendarDates;
import com.renrarel.network.ApiInterface;
import com.squareup.okhttp.OkHttpClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import noman.weekcalendar.WeekCalendar;
import noman.weekcalendar.listener.OnDateClickListener;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class CalenderActivityNew extends AppCompatActivity implements CalendarDataAdapter.CalenderAdapterListeners {

    //views bound by CalenderActivityNew$$ViewBinder
    Toolbar toolbar;
    TextView txt_cartcount;
    LinearLayout idErrorLayout;
    TextView errormessage;
    TextView tv_selecteddate;

    private RecyclerView mRvCalendar;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView mTxtEventMessage;
    private int totalcount;
    /**
     * Running sum of the prices added or removed through setItems. It is a float and is rounded to
     * two decimals only for the zero check and for display.
     */
    float Totalprice;
    private LinearLayout addmore;
    private TextView totalaamount;
    private LinearLayout checkoutlayout;
    private TextView counttotal;
    /**
     * Order cut-off parsed from the payment settings response and passed to each adapter. It stays
     * 0 until that response arrives.
     */
    private int ordercuttof;
    /**
     * Item count shown in the checkout bar. Each setItems add or remove moves it by one, and a
     * negative quantity resets it.
     */
    private int cartcount;
    private WeekCalendar weekCalendar;
    private SimpleDateFormat dateformat;
    private SimpleDateFormat selected_dateformat;
    /**
     * Sent as the "cart" extra when the checkout bar opens the cart. Nothing here changes it.
     */
    private String cartvalue = "1";
    //variable intialization
    private String userid;
    /**
     * One dialog shared by every request: callbacks dismiss it, and getCartCount and
     * getpaymentgatewaydetails show it again.
     */
    private ProgressDialog progressDialog;
    private String stardate;
    /**
     * Parsed as yyyy-MM-dd in setDateSelectionData as the reference day that the selected date is
     * compared against.
     */
    String checkdate = AppConfig.getStartdate(stardate);

    //back to main screen
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so that it applies to the views inflated
        // from the layout.
        setTheme(R.style.EditTheme);
        setContentView(R.layout.activity_calender_new);
        // Must follow setContentView, because the generated binder looks views up in the inflated
        // layout, and toolbar is used right after.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CalenderActivityNew.this, MainActivity.class);
                // CLEAR_TOP brings back an existing MainActivity in the task and removes the
                // activities above it. finish() also closes this screen if no such instance
                // exists.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("My Calendar");
        }

        init();
    }


    //naviagte to teh cart screen
    void cart() {
        Intent intent = new Intent(CalenderActivityNew.this, CartActivity.class);
        // Same clear-top pattern as the toolbar back action, so this screen is closed when the
        // cart opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    private void init() {
        // dateformat builds the date string sent to the server, and selected_dateformat builds the
        // label text. Both use the device's default locale.
        dateformat = new SimpleDateFormat("yyyy-MM-dd");
        selected_dateformat = new SimpleDateFormat("MMM dd,yyyy");
        // Created and dismissed at once so that later requests can simply call show and dismiss on
        // the same instance. The last argument makes it non-cancelable.
        progressDialog = ProgressDialog.show(CalenderActivityNew.this, "", AppConfig.progressmessage, true, false);
        progressDialog.dismiss();
        userid = PreferManager.getInstance(CalenderActivityNew.this).getUserid();
        mRvCalendar = (RecyclerView) findViewById(R.id.rvCalendar);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRvCalendar.setLayoutManager(mLinearLayoutManager);
        mRvCalendar.setNestedScrollingEnabled(false);
        mTxtEventMessage = (TextView) findViewById(R.id.txtEventMessage);
        addmore = (LinearLayout) findViewById(R.id.addmore);
        totalaamount = (TextView) findViewById(R.id.totalamount);
        counttotal = (TextView) findViewById(R.id.totalcount);
        checkoutlayout = (LinearLayout) findViewById(R.id.checkoutlayout);

        checkoutlayout.setVisibility(View.GONE);
        totalaamount.setText("0");
        weekCalendar = (WeekCalendar) findViewById(R.id.weekCalendar);

        weekCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(DateTime dateTime) {
                // Converts the Joda DateTime to a java.util.Date through its millis so the
                // SimpleDateFormats can format it. The request gets the year-month-day form, and
                // the label gets the short month name, day and year form.
                Date date = new Date(dateTime.getMillis());
                String dates = dateformat.format(date);
                tv_selecteddate.setText(selected_dateformat.format(date));
                if (AppConfig.haveInternet(CalenderActivityNew.this)) {
                    getCalendarproducts(userid, dates);
                } else {
                    AppConfig.IntenetSettings(CalenderActivityNew.this);
                }
            }
        });
        // The startup request chain only begins when online. Otherwise the internet settings
        // prompt is shown and no products load until a date is tapped.
        if (AppConfig.haveInternet(this)) {
            getCartCount(userid);
        } else {
            AppConfig.IntenetSettings(this);
        }

        checkoutlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CalenderActivityNew.this, CartActivity.class);
                intent.putExtra("cart", cartvalue);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    //getting the cartcount
    private void getCartCount(String userid) {
        // Dismissed in both callbacks. In the success path it is shown again at once by
        // getpaymentgatewaydetails.
        progressDialog.show();
        String endPoint = "https://backend.example/service/api";
        // A fresh RestAdapter and ApiInterface are built for each request. The same builder setup
        // is repeated in the other two request methods.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(endPoint)
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        ApiInterface apiWrapper = restAdapter.create(ApiInterface.class);
        apiWrapper.getCartcount(userid, new Callback<CartResponse>() {
            @Override
            public void success(CartResponse productResult, Response response) {
                progressDialog.dismiss();
                // The next step of the startup chain runs whether or not a cart response body came
                // back.
                getpaymentgatewaydetails();

                if (productResult != null) {
                    showCartCountDisplay(productResult);
                } else {
                    Toast.makeText(CalenderActivityNew.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                Toast.makeText(CalenderActivityNew.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Second startup step. It fetches the payment settings, loads today's products and stores the
     * order cut-off.
     */
    private void getpaymentgatewaydetails() {
        progressDialog.show();
        String endPoint = "https://backend.example/service/api";
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(endPoint)
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        ApiInterface apiWrapper = restAdapter.create(ApiInterface.class);
        apiWrapper.getpaymentPercentage(new Callback<PaymentRespone>() {
            @Override
            public void success(PaymentRespone paymentRespone, Response response) {
                progressDialog.dismiss();
                //current date invoke
                Date date = new Date();
                String dates = dateformat.format(date);
                tv_selecteddate.setText(selected_dateformat.format(date));
                // This request is queued before ordercuttof is parsed below. Its callback runs on
                // the main thread after this method returns, so it sees the stored cut-off.
                getCalendarproducts(userid, dates);
                if (paymentRespone != null) {
                    // Integer.parseInt throws NumberFormatException if the cut-off is not a plain
                    // integer string.
                    ordercuttof = Integer.parseInt(paymentRespone.getOrder_cutoff_time());
                } else {
                    Toast.makeText(CalenderActivityNew.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                Toast.makeText(CalenderActivityNew.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //setting the cart count
    public void showCartCountDisplay(CartResponse cartCount) {
        String cartcheck = cartCount.getCart_count();
        if (cartcheck != null) {
            // A count of "0" hides the badge. A null count leaves the badge exactly as it was.
            if (cartcheck.equals("0")) {
                txt_cartcount.setVisibility(View.GONE);
            } else {
                txt_cartcount.setVisibility(View.VISIBLE);
                txt_cartcount.setText(cartcheck);
            }
        }

    }

    //get the producr based selected date
    private void getCalendarproducts(final String userid, final String selectedDate) {
        PostCalendarDates calendarproducts = new PostCalendarDates();
        // With no user id, the request is sent with only the date set.
        if (userid != null) {
            calendarproducts.setUserid(userid);
        }
        calendarproducts.setDate(selectedDate);
        Log.e("selected date", "Calender is " + selectedDate);
        String endPoint = "https://backend.example/service/api";
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint(endPoint)
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        ApiInterface apiWrapper = restAdapter.create(ApiInterface.class);
        apiWrapper.getCalendarProducts(calendarproducts, new Callback<GetCalendarproducts>() {
            @Override
            public void success(GetCalendarproducts getProductResult, Response response) {
                // This request never shows the dialog itself. It only dismisses whatever an
                // earlier step showed.
                progressDialog.dismiss();

                if (getProductResult != null) {

                    ArrayList<GetCalendarProductsResult> getCalendarProductsResults = getProductResult.getCalenderproduct_result();
                    // The date label is hidden when the day has items and shown when it has none.
                    // The size is taken before the extra entry below is added.
                    if (getCalendarProductsResults.size() > 0) {
                        tv_selecteddate.setVisibility(View.GONE);
                    } else {
                        tv_selecteddate.setVisibility(View.VISIBLE);
                    }

                    if (getProductResult.getCode().equals(AppConfig.Response_200)) {
                        // On a 200 code, an extra entry built from a fixed string is put at
                        // position 0, so the adapter gets one more item than the server returned.
                        getCalendarProductsResults.add(0, new GetCalendarProductsResult("HAI"));
                        setDateSelectionData(CalenderActivityNew.this, getCalendarProductsResults, selectedDate, userid, ordercuttof);
                    } else {
                        setDateSelectionData(CalenderActivityNew.this, getCalendarProductsResults, selectedDate, userid, ordercuttof);
                    }
                } else {
                    Toast.makeText(CalenderActivityNew.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                Toast.makeText(CalenderActivityNew.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    //setting the valuee to adapter

    public void setDateSelectionData(final Context context, final ArrayList<GetCalendarProductsResult> getCalendarProductsResults, final String selectedDate, final String userId, int ordercuttof) {
        // Resets the list and message to their normal state before the checks below decide what to
        // show.
        mRvCalendar.setVisibility(View.VISIBLE);
        mTxtEventMessage.setVisibility(View.GONE);
        mTxtEventMessage.setText("");
        this.ordercuttof = ordercuttof;
        //checking the date is current date
        try {
            // Parsed with Locale.ENGLISH. A ParseException is only printed, and the list handling
            // below still runs.
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date selectedDay = dayFormat.parse(selectedDate);
            Date currentDate = dayFormat.parse(checkdate);
            if (selectedDay.after(currentDate)) {
                addmore.setVisibility(View.GONE);
            } else {
                addmore.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A null list leaves the screen as it was reset above, with the previous adapter still
        // attached.
        if (getCalendarProductsResults != null) {
            // An empty list can only arrive here when the response code was not 200, because a 200
            // response always gets the extra entry first.
            if (getCalendarProductsResults.size() == 0) {
                mRvCalendar.setVisibility(View.GONE);
                mTxtEventMessage.setText(getResources().getString(R.string.no_events) + " (" + selectedDate + ")");
                checkoutlayout.setVisibility(View.GONE);
                totalaamount.setText("0");
                mTxtEventMessage.setVisibility(View.INVISIBLE);
                idErrorLayout.setVisibility(View.VISIBLE);
                errormessage.setText("No Orders scheduled");
            } else {
                mRvCalendar.setLayoutManager(mLinearLayoutManager);
                // A new adapter is made on every load, and it reports changes back through this
                // activity's listener methods.
                mRvCalendar.setAdapter(new CalendarDataAdapter(context, CalenderActivityNew.this, getCalendarProductsResults, selectedDate, userId, this.ordercuttof));
                idErrorLayout.setVisibility(View.GONE);
                errormessage.setText("");
            }

        }
    }


    @Override
    public void setUpdateResponse(String message, String code) {
        // Only code "1" shows the message. Any other code is ignored silently.
        if (code.equals("1")) {
            Toast.makeText(CalenderActivityNew.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setItems(int count, int quantity, String action, float price) {

        // A negative quantity is the reset signal: the bar is hidden and the price and counts are
        // zeroed.
        if (quantity >= 0) {
            checkoutlayout.setVisibility(View.VISIBLE);
            // Action "1" adds one item at the given price and "2" removes one. Any other action
            // leaves the totals unchanged but still updates the bar below.
            if (action.equals("1")) {
                Totalprice = Totalprice + price;
                cartcount = cartcount + 1;
            } else if (action.equals("2")) {
                Totalprice = Totalprice - price;
                cartcount = cartcount - 1;
            }
            // Compares in hundredths so that float leftovers count as zero. For example, adding
            // 19.99 and then removing 19.99 can leave a tiny nonzero float, which rounds to 0 and
            // hides the bar.
            if (Math.round(Totalprice * 100) == 0) {
                checkoutlayout.setVisibility(View.GONE);
            } else {
                checkoutlayout.setVisibility(View.VISIBLE);
                // The count text is left unchanged when cartcount is zero or below.
                if (cartcount > 0) {
                    counttotal.setText(Integer.toString(cartcount));
                }
                if (Totalprice > 0) {
                    checkoutlayout.setVisibility(View.VISIBLE);
                    // Rounds to two decimals for display. For example, 49.99 + 10.0 gives 5999,
                    // shown as "59.99", and 2.5 gives 250, shown as "2.5" because String.valueOf
                    // drops trailing zeros.
                    double rounded = Math.round(Totalprice * 100);
                    String prices = String.valueOf(rounded / 100.0);
                    totalaamount.setText("Total : Rs. " + prices);
                } else {
                    checkoutlayout.setVisibility(View.GONE);
                }
            }
        } else {
            checkoutlayout.setVisibility(View.GONE);
            Totalprice = 0;
            totalcount = 0;
            cartcount = 0;
        }
    }


    @Override
    public void setResponse(String message, String code) {
        // On success, this same activity is started again with CLEAR_TOP, which replaces the
        // current instance and reloads the calendar from scratch.
        if (code.equals(AppConfig.response200)) {
            Intent intent = new Intent(CalenderActivityNew.this, CalenderActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // The message is shown for both success and failure codes.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void daywsiedelete(String message) {
        // Only shows the adapter's message. No list or totals are changed here.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
