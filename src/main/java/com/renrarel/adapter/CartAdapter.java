/*
 * Binds cart entries to RecyclerView rows showing name, price with an optional delivery charge,
 * units, quantity, a Picasso-loaded image and start and end dates. Dates arrive as year-month-day
 * text and are shown as day, month name and year. Weekday labels are highlighted from a
 * comma-separated list of day numbers. A tap on a row's cancel image goes to the listener set
 * through setOnItemClickListener, together with the row's adapter position.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.activity.CartActivity;
import com.renrarel.app.AppConfig;
import com.renrarel.models.GetCartResult;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.Service> {


    /**
     * These are scratch values that each bind overwrites, so they hold only the last bound row's
     * data.
     */
    String strStartDate, strEndDate;
    String[] strDDMMYYArray;
    private OnItemClickListener mListener;
    private Context context;
    List<GetCartResult> cartResultList;

    public CartAdapter(CartActivity context, List<GetCartResult> cartResultList) {
        this.context = context;
        this.cartResultList = cartResultList;
    }

    /**
     * Optional; until it is set, taps on the cancel image do nothing.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mListener = mItemClickListener;
    }

    @NonNull
    @Override
    public Service onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View subscription_product_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cartfragmentproductlist, viewGroup, false);
        CartAdapter.Service service = new CartAdapter.Service(subscription_product_view);
        subscription_product_view.setTag(viewType);
        return service;
    }

    @Override
    public void onBindViewHolder(@NonNull final Service viewHolder, final int position) {

        final GetCartResult getCartResult = cartResultList.get(position);

        viewHolder.lblCartProductName.setText(getCartResult.getProduct_name());

        // A delivery charge of exactly "0" shows only the price; price "40" with charge "10" shows
        // "Rs. 40 \tDelivery Charge Rs. 10".
        if (getCartResult.getDeliverycharge().equalsIgnoreCase("0")){
            viewHolder.lblCartProductPrice.setText("Rs. " + getCartResult.getProduct_org_price());

        }else {
            viewHolder.lblCartProductPrice.setText("Rs. " + getCartResult.getProduct_org_price()+ " \tDelivery Charge Rs. "+ getCartResult.getDeliverycharge());

        }
        viewHolder.lblCartProductUnits.setText(getCartResult.getProduct_units());
        viewHolder.lblCartQTY.setText("Qty: " + getCartResult.getQty());

        Picasso.get().load(getCartResult.getProduct_image()).into(viewHolder.subscriptionProductThumb);


        //start Date//
        String startdate = getCartResult.getStart_date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // The raw text is assigned first, so if parsing fails the label shows the date exactly as
        // received.
        strStartDate = startdate;
        try {
            final Date strdatetime = dateFormat.parse(startdate);
            dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();
            cal.setTime(strdatetime);
            // Formatting as dd-MM-yyyy and splitting on "-" gives day, month number and year; the
            // text has no spaces, so split(" ")[0] keeps all of it.
            strDDMMYYArray = dateFormat.format(cal.getTimeInMillis()).split(" ")[0].split("-");

            // The month number picks entry month − 1 of AppConfig.months; month part "03" parses
            // to 3 and selects index 2.
            strStartDate = strDDMMYYArray[0] + "-" + AppConfig.months[Integer.parseInt(strDDMMYYArray[1]) - 1] + "-" + strDDMMYYArray[2];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.lblStartDate.setText("From : " + strStartDate);

        //End Dates//

        String enddate = getCartResult.getEnddate();

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        strEndDate = enddate;
        try {
            // The end date goes through the same parse, reformat and month lookup, and falls back
            // to the raw text on failure.
            final Date strdatetime = dateFormat1.parse(enddate);
            dateFormat1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();
            cal.setTime(strdatetime);
            strDDMMYYArray = dateFormat1.format(cal.getTimeInMillis()).split(" ")[0].split("-");

            strEndDate = strDDMMYYArray[0] + "-" + AppConfig.months[Integer.parseInt(strDDMMYYArray[1]) - 1] + "-" + strDDMMYYArray[2];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.lblEndDate.setText("To : " + strEndDate);


        Calldays(viewHolder,position);
    }

    private void Calldays(Service viewHolder, int position) {

        // Days is comma-separated integers with 1 for Monday through 6 for Saturday, and any other
        // number highlights Sunday; "1,3,7" marks Monday, Wednesday and Sunday. A token that is
        // not an integer, such as " 2" with a space, makes parseInt throw NumberFormatException.
        String calcdays = cartResultList.get(position).getDays();

        // A recycled row first loses the previous item's highlights.
        viewHolder.lblMonday.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.lblTuesday.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.lblWedday.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.lblThusday.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.lblFriday.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.lblSatday.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.lblSunday.setBackgroundColor(Color.TRANSPARENT);
        String[] addDays = calcdays.split(",");
        for (int i = 0; i < addDays.length; i++) {
            System.out.println(i + addDays[i]);

            int day_of_week = Integer.parseInt(addDays[i]);

            if (day_of_week == 1) {
                viewHolder.lblMonday.setBackgroundColor(Color.parseColor("#206AE0"));

            } else if (day_of_week == 2) {
                viewHolder.lblTuesday.setBackgroundColor(Color.parseColor("#206AE0"));

            } else if (day_of_week == 3) {
                viewHolder.lblWedday.setBackgroundColor(Color.parseColor("#206AE0"));

            } else if (day_of_week == 4) {
                viewHolder.lblThusday.setBackgroundColor(Color.parseColor("#206AE0"));

            } else if (day_of_week == 5) {
                viewHolder.lblFriday.setBackgroundColor(Color.parseColor("#206AE0"));

            } else if (day_of_week == 6) {
                viewHolder.lblSatday.setBackgroundColor(Color.parseColor("#206AE0"));

            } else {
                viewHolder.lblSunday.setBackgroundColor(Color.parseColor("#206AE0"));

            }

        }

    }

    @Override
    public int getItemCount() {
        // This gives the list size, which is 0 for an empty list.
        return cartResultList.size() > 0 ? cartResultList.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView subscriptionProductThumb;

        TextView lblStartDate;

        TextView lblEndDate;

        ImageView imgBtnCancel;

        TextView lblCartQTY;

        TextView lblCartProductName;

        TextView lblCartProductPrice;

        TextView lblCartProductUnits;

        TextView lblMonday;

        TextView lblTuesday;

        TextView lblWedday;

        TextView lblThusday;

        TextView lblFriday;

        TextView lblSatday;

        TextView lblSunday;

        /**
         * ButterKnife.bind fills the fields through the generated binder, so it must run before
         * imgBtnCancel is used.
         */
        public Service(View subscription_view) {
            super(subscription_view);

            ButterKnife.bind(this, subscription_view);
            imgBtnCancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The listener gets the clicked cancel view and the current adapter position,
                // which is RecyclerView.NO_POSITION if the row has none.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
