/*
 * Binds checkout results to RecyclerView rows showing name, price with an optional delivery
 * charge, units, a quantity × price = total line, a Picasso-loaded image and the order date. The
 * date arrives as year-month-day text and is shown as day, month name and year. A tap on a row's
 * cancel image goes to the listener set through setOnItemClickListener, together with the row's
 * adapter position.
 */
package com.renrarel.adapter;

import android.content.Context;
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
import com.renrarel.models.CheckoutResult;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CartCheckoutAdapter extends RecyclerView.Adapter<CartCheckoutAdapter.Service> {

    private static final String LOG = CartCheckoutAdapter.class.getSimpleName();
    /**
     * Scratch values that each bind overwrites, so they hold only the last bound row's date.
     */
    String orderdate;
    private Context context;
    private OnItemClickListener mListener;
    List<CheckoutResult> checkresult;
    private String[] ddmmyy;

    public CartCheckoutAdapter(CartActivity context, List<CheckoutResult> checkresult) {
        this.context = context;
        this.checkresult = checkresult;}

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mListener = mItemClickListener;
    }



    @NonNull
    @Override
    public CartCheckoutAdapter.Service onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View cart_product_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.checkoutlistfragment, viewGroup, false);
        CartCheckoutAdapter.Service service = new CartCheckoutAdapter.Service(cart_product_view);
        cart_product_view.setTag(viewType);
        return service;



    }

    @Override
    public void onBindViewHolder(@NonNull final CartCheckoutAdapter.Service viewHolder, final int position) {

        final CheckoutResult  checkoutResult =checkresult.get(position);
        viewHolder.Cartname.setText(checkoutResult.getProduct_name());

        // A charge of exactly "0" shows the bare price; otherwise the delivery charge is appended
        // after a tab.
        if (checkoutResult.getDeliverycharge().equalsIgnoreCase("0")){
            viewHolder.Cartprice.setText("Rs. "+ checkoutResult.getProduct_org_price());

        }else {
            viewHolder.Cartprice.setText("Rs. "+ checkoutResult.getProduct_org_price()+" \t Delivery Charge Rs. "+checkoutResult.getDeliverycharge()  );

        }

        viewHolder.Cartunits.setText(checkoutResult.getProduct_units());

        // Binding requires the current quantity and selling price to parse as floats, or
        // NumberFormatException ends the bind.
        float orderqty = Float.parseFloat(checkoutResult.getCurrent_qty());
        float orderprice = Float.parseFloat(checkoutResult.getSelling_price());

        // The total is shown as received and is not computed here; quantity "2", price "25" and
        // total "50" show "2 Qty   X   Rs. 25 =   Rs. 50".
        viewHolder.cartqty.setText(checkoutResult.getCurrent_qty() + " Qty   X   Rs. "+ checkoutResult.getSelling_price() +" =   Rs. "+ checkoutResult.getCurrent_total());

        Picasso.get().load(checkoutResult.getProduct_image()).into(viewHolder.img);


        String checkoutdate = checkoutResult.getOrder_date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // The raw text is assigned first, so an unparseable order date is shown unchanged.
        orderdate = checkoutdate;
        try {
            final Date strdatetime = dateFormat.parse(checkoutdate);
            dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Calendar cal = Calendar.getInstance();
            cal.setTime(strdatetime);
            ddmmyy = dateFormat.format(cal.getTimeInMillis()).split(" ")[0].split("-");

            // Month part "11" parses to 11 and selects AppConfig.months[10], so that array needs
            // entries for indices 0 to 11.
            orderdate= ddmmyy[0]+ "-" + AppConfig.months[Integer.parseInt(ddmmyy[1])-1]+ "-" + ddmmyy[2];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.orderdate.setText("DD : " + orderdate);


    }

    @Override
    public int getItemCount() {
        return checkresult.size() > 0 ? checkresult.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView img;

        ImageView img_Cancel;

        TextView cartqty;

        TextView Cartname;

        TextView Cartprice;

        TextView Cartunits;

        TextView orderdate;

        public Service(View checkout_view) {
            super(checkout_view);

            ButterKnife.bind(this, checkout_view);
            // ButterKnife.bind must fill img_Cancel before the listener is attached to it.
            img_Cancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The position can be RecyclerView.NO_POSITION when the row has no current adapter
                // position.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
