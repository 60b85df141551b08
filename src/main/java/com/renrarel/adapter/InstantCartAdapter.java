/*
 * Shows each cart entry in a RecyclerView row with its name, quantity, "Rs. " subtotal, units and
 * an image loaded through Picasso. On every bind it also rewrites the entry's start and end dates
 * from yyyy-MM-dd into day, month name and year. It stores them in adapter fields that each bind
 * overwrites. Taps on a row's plus or minus button reach the registered OnItemClickListener with
 * the tapped view and the row position, so the listener tells the two buttons apart by the view.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class InstantCartAdapter extends RecyclerView.Adapter<InstantCartAdapter.Service> {

    /**
     * Stays null until setOnItemClickListener is called; taps before that are dropped.
     */
    private OnItemClickListener mListener;
    private Context context;
    List<GetCartResult> cartResultList;
    /**
     * These hold the formatted dates of the most recently bound row only, since each bind writes
     * them again.
     */
    String strStartDate,strEndDate;

    public InstantCartAdapter(CartActivity context, List<GetCartResult> cartResultList) {
        this.context = context;
        this.cartResultList = cartResultList;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mListener = mItemClickListener;
    }

    @Override
    public Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.instantcart_item_model, parent, false);
        Service vh = new Service(v);
        v.setTag(viewType);
        return vh;
    }


    @Override
    public void onBindViewHolder(Service holder, final int position) {

        GetCartResult cartResult = cartResultList.get(position);

        holder.tv_productname.setText(cartResult.getProduct_name());
        holder.tv_count.setText(cartResult.getQty());

        holder.tv_price.setText("Rs. " + cartResult.getSub_total());
        holder.tv_productunits.setText(cartResult.getProduct_units());



        // Picasso fetches the image in the background and sets it on the row's ImageView when it
        // is ready.
        Picasso.get().load(cartResult.getProduct_image()).into(holder.iv_productimage);

        String strDate = cartResult.getStart_date();

        SimpleDateFormat formatBefore = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date date = formatBefore.parse(strDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Example: "2023-04-09" is reformatted to "09-04-2023". That pattern has no space, so
            // the split on " " leaves the whole string in strSplitDate[0].
            String[] strSplitDate = simpleDateFormat.format(calendar.getTimeInMillis()).split(" ");

             strDDMMYYArray = strSplitDate[0].split("-");

            String strYear = strDDMMYYArray[2];

            int numberMonth = Integer.parseInt(strDDMMYYArray[1]);


            // Month numbers count from 1 and AppConfig.months from 0, so "04" reads months[3],
            // giving "09-" + months[3] + "-2023".
            strStartDate = strDDMMYYArray[0] + "-" + AppConfig.months[numberMonth-1] + "-" + strYear;


        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and strStartDate keeps the value from
            // the previous bind.
            e.printStackTrace();
        }

        String strEndDatee = cartResult.getEnddate();
        SimpleDateFormat formatBefore2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date date = formatBefore2.parse(strEndDatee);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            String[] strSplitDate = simpleDateFormat1.format(calendar1.getTimeInMillis()).split(" ");
             strDDMMYYArray = strSplitDate[0].split("-");
            String strYear = strDDMMYYArray[2];

            int numberMonth = Integer.parseInt(strDDMMYYArray[1]);

            // Built the same way as strStartDate: "2023-12-31" becomes "31-" + months[11] +
            // "-2023".
            strEndDate = strDDMMYYArray[0] + "-" + AppConfig.months[numberMonth-1] + "-" + strYear;

        } catch (ParseException e) {
            e.printStackTrace();
        }



    }

    /**
     * Holds the day, month and year parts of the last date split; both date blocks in
     * onBindViewHolder reuse it.
     */
    String strDDMMYYArray[];

    @Override
    public int getItemCount() {
        // Returns the list's size; an empty list gives no rows.
        return cartResultList.size() > 0 ? cartResultList.size() : 0;
    }

    /**
     * Holds a row's views, which ButterKnife binds in the constructor, and acts as the click
     * listener for the plus and minus buttons.
     */
    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener{


        ImageView iv_productimage;
        TextView tv_productname;

        TextView tv_price;

        TextView tv_productunits;

        TextView tv_count;

        RelativeLayout layout_minusbtn;

        RelativeLayout layout_plusbtn;

        public Service(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layout_plusbtn.setOnClickListener(this);
            layout_minusbtn.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            if(mListener != null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
                // current position, and that value is passed on unchanged.
                mListener.onItemClick(v,getAdapterPosition());
            }
        }
    }


}
