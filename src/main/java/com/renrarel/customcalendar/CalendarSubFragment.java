/*
 * Shows the products ordered for one date together with a checkout bar. Loading takes two replies:
 * onCreateView requests the payment settings, then showpaymnetper reads the order cut-off from
 * that reply and requests the day's products. showproductResult dismisses the progress dialog and
 * fills the list. The adapter reports quantity changes through setItems, which keeps a running
 * total and count. Tapping the bar asks the host's CustomCalendar to check out the day.
 */
package com.renrarel.customcalendar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.activity.CalendarActivity;
import com.renrarel.app.AppConfig;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.GetCalendarProductsResult;
import com.renrarel.models.GetCalendarproducts;
import com.renrarel.models.PaymentRespone;
import com.renrarel.models.PostCalendarDates;

import java.util.ArrayList;

/**
 * The products ordered for one date (argument "date", yyyy-MM-dd), editable per the order cut-off;
 * a raise shows a checkout bar that checks the day out through the host's CustomCalendar.
 */
public class CalendarSubFragment extends Fragment implements CalendarDataAdapter.CalenderAdapterListeners {
    RecyclerView mRvCalendar;
    TextView errormessage, totalamount, counttotal;
    LinearLayout checkoutlayout;
    RenraRelDataSource renraRelDataSource;
    RenraRelDataSource paymentPercentageDataSource;
    ProgressDialog progressDialog;
    private String userid, selectedDate;
    /**
     * ordercuttof is set from the payment reply and passed to the adapter; cartcount and
     * Totalprice start at zero and change only in setItems.
     */
    private int ordercuttof, cartcount;
    private float Totalprice;

    public static CalendarSubFragment newInstance(String date) {
        CalendarSubFragment fragment = new CalendarSubFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_sub, container, false);
        mRvCalendar = view.findViewById(R.id.rvCalendar);
        errormessage = view.findViewById(R.id.errormessage);
        totalamount = view.findViewById(R.id.totalamount);
        counttotal = view.findViewById(R.id.totalcount);
        checkoutlayout = view.findViewById(R.id.checkoutlayout);
        mRvCalendar.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Non-null only when the fragment is built through newInstance; constructing it directly
        // would throw here.
        selectedDate = getArguments().getString("date");
        userid = PreferManager.getInstance(getActivity()).getUserid();
        renraRelDataSource = new RenraRelDataSource(this);
        paymentPercentageDataSource = new RenraRelDataSource(this);
        checkoutlayout.setOnClickListener(v -> {
            if (AppConfig.haveInternet(getActivity())) {
                ((CustomCalendar) getActivity().findViewById(R.id.customcalendar)).checkout(userid, selectedDate);
            } else {
                AppConfig.IntenetSettings(getActivity());
            }
        });
        if (AppConfig.haveInternet(getActivity())) {
            // The products request waits for this reply because the adapter needs the cut-off that
            // the reply carries.
            paymentPercentageDataSource.getpaymentpercentage(3);
            progressDialog = ProgressDialog.show(getActivity(), "", AppConfig.progressmessage, true, false);
        } else {
            AppConfig.IntenetSettings(getActivity());
        }
        return view;
    }

    public void showpaymnetper(Object data) {
        PaymentRespone response = (PaymentRespone) data;
        // parseInt throws NumberFormatException if the cut-off is empty or not numeric.
        ordercuttof = Integer.parseInt(response.getOrder_cutoff_time());
        PostCalendarDates postCalendarDates = new PostCalendarDates();
        postCalendarDates.setUserid(userid);
        postCalendarDates.setDate(selectedDate);
        renraRelDataSource.getProductResult(postCalendarDates);
    }

    public void showproductResult(Object data) {
        GetCalendarproducts response = (GetCalendarproducts) data;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ArrayList<GetCalendarProductsResult> results = response.getCalenderproduct_result();
        // With no products, the date is shown in the "No Orders scheduled" message and no adapter
        // is set.
        if (results.isEmpty()) {
            mRvCalendar.setVisibility(View.GONE);
            errormessage.setText("No Orders scheduled (" + selectedDate + ")");
            return;
        }
        if (response.getCode().equals(AppConfig.Response_200)) {
            // On code 200 a placeholder item goes in at index 0 and shifts every product down one,
            // so adapter position 0 is that placeholder.
            results.add(0, new GetCalendarProductsResult("HAI"));
        }
        errormessage.setText(selectedDate);
        mRvCalendar.setVisibility(View.VISIBLE);
        mRvCalendar.setAdapter(new CalendarDataAdapter(getActivity(), this, results, selectedDate, userid, ordercuttof));
    }

    @Override
    public void setItems(int currentSelectedPosition, int count, String strValue, float ftPrice) {
        // "1" adds one unit's price and one item, "2" removes them, and any other value only
        // refreshes the views; two adds at 12.5 then one remove leave a total of 12.5 and a count
        // of 1.
        if (strValue.equals("1")) {
            Totalprice = Totalprice + ftPrice;
            cartcount = cartcount + 1;
        } else if (strValue.equals("2")) {
            Totalprice = Totalprice - ftPrice;
            cartcount = cartcount - 1;
        }
        // Visibility follows the total, not the count.
        checkoutlayout.setVisibility(Totalprice > 0 ? View.VISIBLE : View.GONE);
        counttotal.setText(Integer.toString(cartcount));
        // Rounds to two decimals: 37.456 becomes Math.round(3745.6) = 3746, divided by 100.0 gives
        // 37.46; a value like 37.5 prints without a trailing zero.
        totalamount.setText("Total : Rs. " + Math.round(Totalprice * 100) / 100.0);
    }

    @Override
    public void setResponse(String strResult, String strcode) {
        Toast.makeText(getActivity(), strResult, Toast.LENGTH_LONG).show();
        // CLEAR_TOP finishes the activities above an existing CalendarActivity instead of stacking
        // a new copy.
        if (strcode.equals(AppConfig.response200)) {
            Intent intent = new Intent(getActivity(), CalendarActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void setUpdateResponse(String strResult, String strcode) {
        // Only code "1" shows a toast; writing "1".equals(...) also tolerates a null code.
        if ("1".equals(strcode)) {
            Toast.makeText(getActivity(), strResult, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void daywsiedelete(String strResult) {
        Toast.makeText(getActivity(), strResult, Toast.LENGTH_LONG).show();
    }
}
