/*
 * Shows a delivery calendar for the stored user, marks the dates returned by the server, and keeps
 * a cart-count badge in the toolbar. Two separate data-source instances make the two startup
 * requests. Their answers arrive in showCalendarResponse and showCartCountDisplay. Tapping a date
 * swaps a CalendarSubFragment for that date into the container below the calendar.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.customcalendar.CalendarSubFragment;
import com.renrarel.customcalendar.CustomCalendar;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartResponse;
import com.renrarel.models.GETCalendarDates;

/**
 * Delivery calendar: marks the dates with orders; a tapped date shows its products below.
 */
public class CalendarActivity extends AppCompatActivity implements CustomCalendar.OnDateSelectedListener {
    private static final String TAG = CalendarActivity.class.getSimpleName();
    Toolbar toolbar;
    TextView txt_cartcount;
    CustomCalendar customCalendar;
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    /**
     * A second instance is used for the cart count so that its request is kept apart from the
     * calendar request.
     */
    RenraRelDataSource cartCountDataSource = new RenraRelDataSource(this);
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        toolbar = findViewById(R.id.toolbar);
        txt_cartcount = findViewById(R.id.cartcount);
        customCalendar = findViewById(R.id.customcalendar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Calendar");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes to MainActivity with CLEAR_TOP, dropping any screens stacked above it,
                // instead of just finishing.
                Intent intent = new Intent(CalendarActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CalendarActivity.this, CartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        customCalendar.setOnDateSelectedListener(this);
        // With no stored user id nothing is requested and no dialog is shown, so the calendar
        // stays unmarked and the badge unchanged.
        String userid = PreferManager.getInstance(this).getUserid();
        if (AppConfig.haveInternet(this)) {
            if (userid != null) {
                cartCountDataSource.getCartCount(userid, 5);
                renraRelDataSource.getCalendarDates(userid);
                // One dialog covers both requests, but only showCalendarResponse dismisses it.
                progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
            }
        } else {
            AppConfig.IntenetSettings(this);
        }
    }

    @Override
    public void onDateSelected(String date) {
        // Replace, not add, so only the most recently tapped date's fragment is in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.calendar_container, CalendarSubFragment.newInstance(date))
                .commit();
    }

    /**
     * Expects a GETCalendarDates. The dialog is dismissed for any code, and dates are marked only
     * on the 200 response code.
     */
    public void showCalendarResponse(Object data) {
        GETCalendarDates response = (GETCalendarDates) data;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (response.getCode().equals(AppConfig.Response_200)) {
            customCalendar.setOrderDates(response.getCalender_result());
        }
    }

    public void showCartCountDisplay(Object data) {
        String cart_count = ((CartResponse) data).getCart_count();
        // A null count leaves the badge as it was. "0" hides it, and any other value is shown as
        // given, for example "3".
        if (cart_count != null) {
            if (cart_count.equals("0")) {
                txt_cartcount.setVisibility(View.GONE);
            } else {
                txt_cartcount.setVisibility(View.VISIBLE);
                txt_cartcount.setText(cart_count);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
