/*
 * Draws a month as nested LinearLayouts: a header row of weekday initials, then six week rows in
 * which order dates get a background and the selected date a text colour. The previous and next
 * buttons shift month and redraw. Tapping a day of the shown month stores it, redraws and notifies
 * the listener. checkout sends the day's checkout and shows a progress dialog.
 * showCheckoutResponse dismisses that dialog, then opens the cart on code 200 or toasts the
 * description otherwise.
 */
package com.renrarel.customcalendar;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.renrarel.R;
import com.renrarel.activity.CartActivity;
import com.renrarel.app.AppConfig;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.models.Checkout;
import com.renrarel.models.CheckoutResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month view that marks the dates with orders and reports a tapped date; it also checks out the
 * changes made to one day and then opens the cart in review mode.
 */
public class CustomCalendar extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    /**
     * Pinned to day 1 of the shown month, so adding a month never skips one, as 31 January plus
     * one month could.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * yyyy-MM-dd matches the strings held in orderDates and selectedDate, so contains and equals
     * compare like with like.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final TextView title;
    private final LinearLayout grid;
    /**
     * Starts empty so draw works before setOrderDates; the list passed in is kept by reference.
     */
    private List<String> orderDates = new ArrayList<>();
    private String selectedDate;
    private OnDateSelectedListener listener;
    private ProgressDialog progressDialog;

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.custom_calendar, this, true);
        title = findViewById(R.id.calendar_month);
        grid = findViewById(R.id.calendar_grid);
        findViewById(R.id.calendar_prev).setOnClickListener(v -> {
            month.add(Calendar.MONTH, -1);
            draw();
        });
        findViewById(R.id.calendar_next).setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            draw();
        });
        // Set before the first draw so the grid starts from the first of the current month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        draw();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setOrderDates(List<String> orderDates) {
        this.orderDates = orderDates;
        draw();
    }

    private void draw() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(month.getTime()));
        grid.removeAllViews();
        Calendar day = (Calendar) month.clone();
        // Steps back to the Sunday that opens the first week: DAY_OF_WEEK is 1 for Sunday, so a
        // month that starts on a Wednesday (4) moves back 3 days.
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        // Row -1 is the weekday header; rows 0 to 5 give 42 day cells, enough for any month.
        for (int week = -1; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int d = 0; d < 7; d++) {
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 12, 0, 12);
                if (week < 0) {
                    cell.setText(String.valueOf("SMTWTFS".charAt(d)));
                } else {
                    // Held in a final local so each cell's click lambda captures its own date.
                    final String date = dateFormat.format(day.getTime());
                    // Cells for days of the neighbouring months stay blank and unclickable, but
                    // the counter below still advances past them.
                    if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                        cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                        if (orderDates.contains(date)) {
                            cell.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_order_day));
                        }
                        if (date.equals(selectedDate)) {
                            cell.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_selected_day));
                        }
                        cell.setOnClickListener(v -> {
                            // Redraws first so the highlight moves to the tapped cell, then
                            // notifies the listener if one is set.
                            selectedDate = date;
                            draw();
                            if (listener != null) {
                                listener.onDateSelected(date);
                            }
                        });
                    }
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Zero width with weight 1 shares each row equally among its seven cells.
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(row);
        }
    }

    public void checkout(String userid, String date) {
        Checkout checkout = new Checkout();
        checkout.setUserid(userid);
        checkout.setCheckout_date(date);
        // The data source gets this view so that it can deliver its reply to showCheckoutResponse.
        new RenraRelDataSource(this).Checkoutapi(checkout, 1);
        progressDialog = ProgressDialog.show(getContext(), "", AppConfig.progressmessage, true, false);
    }

    public void showCheckoutResponse(Object data) {
        CheckoutResponse response = (CheckoutResponse) data;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (response.getCode().equals(AppConfig.Response_200)) {
            Intent intent = new Intent(getContext(), CartActivity.class);
            intent.putExtra("cart", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
        } else {
            Toast.makeText(getContext(), response.getDescription(), Toast.LENGTH_SHORT).show();
        }
    }
}
