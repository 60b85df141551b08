/*
 * Lists ordered products in a RecyclerView, one row_ordered_products row per CartResult. Each bind
 * fills the name, total, quantity and price text and maps the cart status code to a label. It also
 * has Picasso load the product image and turns the start and end dates into a range of day numbers
 * with ordinal suffixes and short month names.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.models.CartResult;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrdredProductsAdapter extends RecyclerView.Adapter<OrdredProductsAdapter.Service> {
    private Context context;
    private List<CartResult> dataList;

    public OrdredProductsAdapter(Context context, List<CartResult> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ordered_products, parent, false);
        Service vh = new Service(view);
        view.setTag(viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(Service holder, int position) {
        holder.tv_name.setText(dataList.get(position).getProductName());
        holder.tv_total.setText(context.getString(R.string.Rs) + " "+ dataList.get(position).getTotalPrice());
        holder.tv_qty.setText("QTY : " + dataList.get(position).getQty());
        holder.tv_price.setText(context.getString(R.string.Rs) + " "+ dataList.get(position).getProductPrice());

        String cart_status = dataList.get(position).getCartStatus();
        // The status must be non-null, because switching on a null String throws. Codes "1" to "4"
        // get a label, and any other code leaves the status text unchanged.
        switch (cart_status) {
            case "1":
                holder.tv_status.setText("Undelivered");
                break;
            case "2":
                holder.tv_status.setText("Delivered");
                break;
            case "3":
                holder.tv_status.setText("Returned");
                break;
            case "4":
                holder.tv_status.setText("Rescheduled");
                break;
        }
        // Picasso loads asynchronously and cancels any earlier request for the same ImageView, so
        // a reused row shows the new image.
        Picasso.get().load(dataList.get(position).getProductImage()).into(holder.iv_img);
        try {
            // Both dates must be in yyyy-MM-dd form. A parse failure on either one skips the rest
            // of the block, and tv_date is then not set by this bind.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date sdate = df.parse(dataList.get(position).getStartDate());
            String day = new SimpleDateFormat("d", Locale.ENGLISH).format(sdate);
            SimpleDateFormat fmt;
            // The suffix follows the last digit of the day, except that 11, 12 and 13 take "th".
            // For example, day 21 gives "21st", 12 gives "12th" and 23 gives "23rd".
            if (day.endsWith("1") && !day.endsWith("11")) {
                fmt = new SimpleDateFormat("d'st' MMM", Locale.ENGLISH);
            } else if (day.endsWith("2") && !day.endsWith("12")) {
                fmt = new SimpleDateFormat("d'nd' MMM", Locale.ENGLISH);
            } else if (day.endsWith("3") && !day.endsWith("13")) {
                fmt = new SimpleDateFormat("d'rd' MMM", Locale.ENGLISH);
            } else {
                fmt = new SimpleDateFormat("d'th' MMM", Locale.ENGLISH);
            }
            String n_sdate = fmt.format(sdate);
            Date end = df.parse(dataList.get(position).getEnddate());
            // The end date applies the same suffix rule arithmetically to the day number. For
            // example, ed 22 gives 22 % 10 == 2 and is not 12, so it becomes "22nd".
            int ed = Integer.parseInt(new SimpleDateFormat("d", Locale.ENGLISH).format(end));
            String n_edate = ed + (ed % 10 == 1 && ed != 11 ? "st" : ed % 10 == 2 && ed != 12 ? "nd" : ed % 10 == 3 && ed != 13 ? "rd" : "th") + new SimpleDateFormat(" MMM", Locale.ENGLISH).format(end);
            // The two parts are joined with " - ", and the year is not shown.
            holder.tv_date.setText(n_sdate + " - " + n_edate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Service extends RecyclerView.ViewHolder
    {
        private ImageView iv_img;
        private TextView tv_name,tv_total,tv_qty,tv_price,tv_date,tv_status;

        public Service(View view) {
            super(view);

            iv_img = (ImageView)view.findViewById(R.id.iv_img);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_total = (TextView) view.findViewById(R.id.tv_total);
            tv_qty = (TextView) view.findViewById(R.id.tv_qty);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_status = (TextView) view.findViewById(R.id.tv_status);


        }


    }
}
