/*
 * Shows the next day's orders for the user whose id PreferManager holds, and lets that user cancel
 * the day's order or move to the cart. onCreate computes tomorrow's date and binds the views. When
 * online with a stored id, it requests the list and shows a blocking progress dialog. showresponse
 * then fills a single-column RecyclerView or shows the empty-state view. The cancel button sends a
 * DeleteDayOrder for that date. showalldeleteResponse toasts a RestResponse description and
 * returns to MainActivity on success. The shared progressDialog field is replaced by each request
 * and dismissed by the callbacks.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.renrarel.R;
import com.renrarel.adapter.CommingTommorrowAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.DeleteDayOrder;
import com.renrarel.models.GetTomorrowClass;
import com.renrarel.models.GetTomorrowlist;
import com.renrarel.models.RestResponse;

import io.fabric.sdk.android.Fabric;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommingTomorrowActivity extends AppCompatActivity {
    private static final String TAG = CommingTomorrowActivity.class.getSimpleName();
    LinearLayout noOrdersLayout;
    GridLayoutManager comminggridLayoutManager;
    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView lblNoOrders;
    LinearLayout checklayout;
    RenraRelDataSource renraRelDataSource, deleteDayOrderDataSource, renraRelDataSource2;
    private int totalcount;
    String userid;
    float Totalprice;
    int day,month,year;
    private String todaydate,deletedate;
    private String timecheck,checkvalue;
    ProgressDialog progressDialog;
    TextView totaltext;
    TextView txt_total;

    /**
     * Sent as the "cart" extra by addtocart, while cart() opens CartActivity with no extra, so
     * only the checkout path carries this value.
     */
    String cartvalue = "1";

    /**
     * Called by the generated binder when the cart view is clicked, and finishes this screen after
     * starting CartActivity.
     */
    void cart(){
        Intent intent = new Intent(CommingTomorrowActivity.this,CartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    void addtocart(){
        Intent intent = new Intent(CommingTomorrowActivity.this, CartActivity.class);
        intent.putExtra("cart",cartvalue);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_comming_tommorrow);
        ButterKnife.bind(this);

        // Tomorrow is taken from the device clock, and Calendar.add rolls month and year over, so
        // the last day of a month becomes the first of the next.
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        day = c.get(Calendar.DAY_OF_MONTH);
        month = c.get(Calendar.MONTH);
        year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1. The string is not zero-padded, so day 5 in
        // month index 2 gives year-3-5.
        todaydate = year + "-" + (month + 1) + "-" + day;
        try {
            // Parsing and reformatting with yyyy-MM-dd pads the fields, turning year-3-5 into
            // year-03-05, the form sent when cancelling.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = sdf.parse(todaydate);
            Calendar newCal = Calendar.getInstance();
            newCal.setTime(date);
            deletedate = sdf.format(newCal.getTimeInMillis());
        }
        catch (ParseException e) {
            e.printStackTrace();
            AppController.getInstance().trackException(e);
        }
        // The checkout bar starts hidden.
        checklayout.setVisibility(View.GONE);
        renraRelDataSource = new RenraRelDataSource(this);
        deleteDayOrderDataSource = new RenraRelDataSource(this);
        renraRelDataSource2 = new RenraRelDataSource(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(CommingTomorrowActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        comminggridLayoutManager = new GridLayoutManager(CommingTomorrowActivity.this, 1);
        recyclerView.setLayoutManager(comminggridLayoutManager);



        // A null id skips the request entirely, so neither the list nor the dialog appears.
        userid = PreferManager.getInstance(CommingTomorrowActivity.this).getUserid();

            if (AppConfig.haveInternet(CommingTomorrowActivity.this)) {

                if(userid!=null){
                    renraRelDataSource.getCommingTomorrow(userid);
                    // Shown after the request is issued and dismissed in showresponse.
                    progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);

                }

            } else {
                AppConfig.IntenetSettings(CommingTomorrowActivity.this);
            }

        // The cancel request pairs the user id with tomorrow's padded date and shows the shared
        // dialog until a reply callback dismisses it.
        findViewById(R.id.canceldayorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteDayOrder deleteDayOrder = new DeleteDayOrder();
                deleteDayOrder.setUserid(userid);
                deleteDayOrder.setOrderdate(deletedate);
                deleteDayOrderDataSource.deleteDayOrder(deleteDayOrder, 2);
                progressDialog = ProgressDialog.show(CommingTomorrowActivity.this, "", AppConfig.progressmessage, true, false);
            }
        });
        timecheck = AppConfig.getCurrentTime();


        Integer.parseInt(timecheck);

    }

    /**
     * Toasts the text and opens MainActivity only when response is non-null. message is ignored,
     * and unlike showalldeleteResponse this does not call finish.
     */
    public void deleteResponse(String response,String message){
        if(response!=null) {
            Toast.makeText(CommingTomorrowActivity.this, response, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(CommingTomorrowActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
    /**
     * Toasts only when message is exactly "1". message must be non-null, because equals is called
     * on it.
     */
    public void setUpdateResponse(String response, String message) {
        if(message.equals("1")) {
            Toast.makeText(CommingTomorrowActivity.this, response, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callback for tomorrow's orders. An empty list or a failure code shows the empty-state view.
     */
    public void showresponse(Object obj) {

        GetTomorrowClass getTomorrowClass = (GetTomorrowClass)obj;
        String code = getTomorrowClass.getCode();

        // Success needs both the expected code and at least one entry, so a successful but empty
        // reply falls through to the empty-state branch.
        final List<GetTomorrowlist> getTomorrowlist = getTomorrowClass.getTomorrowcart_result();
        if(code.equals(AppConfig.Response_200) && getTomorrowlist.size() > 0) {

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            checkvalue = AppConfig.getCurrentTime();

            Integer.parseInt(checkvalue);

            recyclerView.setVisibility(View.VISIBLE);
            noOrdersLayout.setVisibility(View.GONE);

            // A new adapter is built from the activity, the application context, the list and the
            // user id, replacing any previous one on each reply.
            CommingTommorrowAdapter comminggridViewAdapter = new CommingTommorrowAdapter(CommingTomorrowActivity.this, getApplicationContext(), getTomorrowlist,userid);
            recyclerView.setAdapter(comminggridViewAdapter);

        } else {
            progressDialog.dismiss();
            recyclerView.setVisibility(View.GONE);
            noOrdersLayout.setVisibility(View.VISIBLE);
            lblNoOrders.setText(AppConfig.nordersfound);
        }

    }

    public void showalldeleteResponse(Object obj){
        // The untyped callback argument is cast to RestResponse, and its description is toasted in
        // both branches.
        RestResponse restResponse = (RestResponse)obj;
        String code = restResponse.getCode();
        String Description = restResponse.getDescription();
        // On success the user is sent to MainActivity and this screen is finished. On failure the
        // user stays here with the dialog dismissed.
        if(code.equals(AppConfig.response200)){
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            Toast.makeText(this,Description,Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(CommingTomorrowActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        else {
            Toast.makeText(this,Description,Toast.LENGTH_SHORT).show();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

    }
    @Override
    protected void onResume(){
        super.onResume();
        // As on the other screens, tracking errors are only logged, so resuming continues.
        try {
            AppController.getInstance().trackScreenView(TAG);
        }
        catch (Exception e){
            Log.e("exp",e.toString());
        }
    }
}
