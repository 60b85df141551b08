/*
 * Shows orders in a RecyclerView, one row per order, with "Txn Id: " and the order number, the
 * "Rs. " total and the order date. Each bind splits the order date on a space into a date and a
 * time. It rewrites the date as day, month name and year, turns the time into 12-hour form and
 * joins the two. Row taps go to the registered OnItemClickListener with the row's adapter
 * position.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.activity.MyTransactionsActivity;
import com.renrarel.app.AppConfig;
import com.renrarel.models.OrderListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.Service> {

    private OnItemClickListener mListener;
    private Context context;
    private String Stardate;
    private static final String LOG = MyOrderAdapter.class.getSimpleName();
    List<OrderListResponse> orderListResponseList;


    /**
     * Orderdate, OrderDates and ddmmyy are adapter fields, but they only carry values within a
     * single onBindViewHolder call, and each bind overwrites them.
     */
    String Orderdate;
    private String[] OrderDates;
    private String[] ddmmyy;

    public MyOrderAdapter(MyTransactionsActivity context, List<OrderListResponse> orderListResponseList) {
        this.context = context;
        this.orderListResponseList = orderListResponseList;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final MyOrderAdapter.OnItemClickListener mItemClickListener) {
        this.mListener = mItemClickListener;
    }

    @Override
    public MyOrderAdapter.Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkout_fragment, parent, false);
        MyOrderAdapter.Service vh = new MyOrderAdapter.Service(v);
        v.setTag(viewType);
        return vh;
    }


    @Override
    public void onBindViewHolder(Service holder, final int position) {

        OrderListResponse responseList = orderListResponseList.get(position);

        holder.transactionid.setText("Txn Id: " + responseList.getOrder_number() + "");
        holder.price.setText("Rs. " + responseList.getTotal_price());

        Orderdate = responseList.getOrder_date();


        // A null or empty date shows no date rather than the previous row's.
        OrderDates = new String[]{""};
        if (Orderdate != null && !Orderdate.equals("")) {
            // Example: "2023-04-09 14:05:00" splits into "2023-04-09" and "14:05:00".
            OrderDates = Orderdate.split(" ");

        }

        // When the string has no space, the whole value becomes the date part.
        String strDate = OrderDates[0];

        // Without a Locale argument, these formats use the device's default locale.
        SimpleDateFormat formatBefore = new SimpleDateFormat("yyyy-MM-dd");
        Stardate = strDate;
        try {
            Date date = formatBefore.parse(strDate);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // "dd-MM-yyyy" has no space, so strSplitDate[0] is the whole text, such as
            // "09-04-2023", which then splits into day, month and year.
            String[] strSplitDate = simpleDateFormat.format(calendar.getTimeInMillis()).split(" ");

            ddmmyy = strSplitDate[0].split("-");

            String strYear = ddmmyy[2];

            // Month numbers run from 1 to 12 while AppConfig.months is indexed from 0, hence the -
            // 1 below.
            int numberMonth = Integer.parseInt(ddmmyy[1]);


            // Example: "2023-04-09" gives "09 " + months[3] + "  2023"; an unparsable date is shown
            // as it came.
            Stardate = ddmmyy[0] + " " + AppConfig.months[numberMonth - 1] + "  " + strYear;


        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A date without a time part is shown alone.
        String dateTime = OrderDates.length > 1 ? OrderDates[1] : "";

        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm");
            // displayFormat produces the 12-hour output, e.g. "14:05" becomes
            // "02:05 PM".
            SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
            // DateFormat.parse reads from the start and ignores trailing text, so "14:05:00"
            // parses as 14:05 and the seconds are dropped.
            Date date = parseFormat.parse(dateTime);
           String  time= displayFormat.format(date);

            // Example result: "09 " + months[3] + "  2023 ,  02:05 PM".
            holder.orderdate.setText(Stardate + " ,  " + time);
        } catch (Exception e) {
            e.printStackTrace();
            holder.orderdate.setText(Stardate);

        }


    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives no rows.
        return orderListResponseList.size() > 0 ? orderListResponseList.size() : 0;
    }

    /**
     * Registers itself as the row's click listener; onClick reports the tap to the adapter's
     * listener.
     */
    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView transactionid;

        TextView orderdate;

        TextView price;


        public Service(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);

        }

        /**
         * getAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no current
         * position, and that value reaches the listener unchanged.
         */
        @Override
        public void onClick(View v) {

            if (mListener != null) {
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
