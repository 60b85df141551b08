/*
 * Shows a product list in a RecyclerView, turning each entry into a row with name, unit text,
 * prices, discount, delivery charge, image and purchase controls. onBindViewHolder treats the
 * final position as an end-of-list footer and every earlier position as a product. It then picks
 * the visible controls from stock status, selling type, cart quantity and subscribed type, all
 * compared as strings. Each Service holder routes taps on its update, add, subscribe, plus and
 * minus controls to one OnItemClickListener, which gets the tapped view and the row position.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.models.Getproductlistclass;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Service> {

    private static final String LOG = ProductsAdapter.class.getSimpleName();
    private Context context;
    private List<Getproductlistclass> productList;
    private OnItemClickListener mListener;
    private Typeface tf;

    public ProductsAdapter(FragmentActivity context, List<Getproductlistclass> productList) {
        this.context = context;
        this.productList = productList;
         // The font is loaded from the app's assets once per adapter and reused on every bind for
         // the footer text.
         tf = Typeface.createFromAsset(context.getAssets(), "fonts/SavoyeLETPlain.ttf");

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public ProductsAdapter.Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.productlist_fragment, parent, false);
        Service vh = new Service(v);
        v.setTag(viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(final Service h, int position) {
        // Holders are reused across positions, so each bind sets every visibility it relies on;
        // the counter group is hidden first, and only the cart branch below can show it again.
        h.tv_thatsall.setTypeface(tf);
        h.layout_incdec.setVisibility(View.GONE);
        // The last row shows the end-of-list footer instead of a product
        if (position == (productList.size() - 1))

        {

            // With five entries, positions 0 to 3 become product rows and position 4 shows only
            // the footer, so that entry's product data is never read.
            h.layout_thatsall.setVisibility(View.VISIBLE);
            h.suscription.setVisibility(View.GONE);

        } else {

            h.suscription.setVisibility(View.VISIBLE);
            h.layout_thatsall.setVisibility(View.GONE);


            final Getproductlistclass product = productList.get(position);

            h.txtproductname.setText(product.getTitle());


            h.strikeofflayout.setVisibility(View.VISIBLE);

            h.prices_layout.setVisibility(View.VISIBLE);
            h.txtproductprice.setText("Rs." + " " + product.getDiscounted_price());
            h.strikeoffprice.setText(" Rs." + " " +product.getProductprice() + " ");
            // The strike-through flag is added with a bitwise OR, so the text view's other paint
            // flags stay as they are.
            h.strikeoffprice.setPaintFlags(h.strikeoffprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            h.discount_percentage.setText(product.getDiscount_percentage() + "% OFF");
            h.delivey_charges.setText(" D.C : Rs." + " " +product.getDeliverycharges());

            // Percent and delivery values are text: "0" hides the discount label and the struck
            // price, while "15" shows "15% OFF" next to the struck original price.
            if (product.getDiscount_percentage().equalsIgnoreCase("0")) {
                h.discount_percentage.setVisibility(View.GONE);
                h.strikeoffprice.setVisibility(View.GONE);
            } else {
                h.discount_percentage.setVisibility(View.VISIBLE);
                h.strikeoffprice.setVisibility(View.VISIBLE);
            }


            if (product.getDeliverycharges().equalsIgnoreCase("0")) {
                h.delivey_charges.setVisibility(View.GONE);
            } else {
                h.delivey_charges.setVisibility(View.VISIBLE);
            }


            h.txtproductqty.setText(product.getProductunits());

            Picasso.get()
                    .load(product.getProductimage())
                    .into(h.img);


            // A stock status of "0" leaves only the out-of-stock button visible and skips all cart
            // handling below.
            if (product.getStock_status().equalsIgnoreCase("0")) {
                h.btn_productupdate.setVisibility(View.GONE);
                h.productadd.setVisibility(View.GONE);
                h.tv_subscribe.setVisibility(View.GONE);
                h.product_outofstock.setVisibility(View.VISIBLE);

            } else {
                h.product_outofstock.setVisibility(View.GONE);

                // Selling type picks the purchase controls: "1" shows only the update button, "2"
                // the add button, and "3" the add button plus the subscribe text.
                if (product.getSelling_type().equalsIgnoreCase("1")) {
                    h.btn_productupdate.setVisibility(View.VISIBLE);
                    h.productadd.setVisibility(View.GONE);
                    h.tv_subscribe.setVisibility(View.GONE);
                } else if (product.getSelling_type().equalsIgnoreCase("2")) {
                    h.btn_productupdate.setVisibility(View.GONE);
                    h.productadd.setVisibility(View.VISIBLE);
                    h.tv_subscribe.setVisibility(View.GONE);
                } else if (product.getSelling_type().equalsIgnoreCase("3")) {
                    h.btn_productupdate.setVisibility(View.GONE);
                    h.productadd.setVisibility(View.VISIBLE);
                    h.tv_subscribe.setVisibility(View.VISIBLE);
                }


                // A cart quantity counts as present only when it is non-null, not the text "null",
                // not "0" and not blank. For example, "2" on a type "2" product swaps the add
                // button for the counter showing 2.
                if (product.getCart_qty() != null && !product.getCart_qty().equalsIgnoreCase("null") && !product.getCart_qty().equalsIgnoreCase("0") && product.getCart_qty().trim().length() != 0) {


                    if (product.getSelling_type().equalsIgnoreCase("3") || product.getSelling_type().equalsIgnoreCase("2")) {

                        // A subscribed type of "1" keeps the add button and hides the counter,
                        // even though the cart holds a quantity.
                        if (product.getSubscribed_type() != null && product.getSubscribed_type().equalsIgnoreCase("1")) {

                            h.productadd.setVisibility(View.VISIBLE);
                            h.layout_incdec.setVisibility(View.GONE);

                        } else {
                            h.productadd.setVisibility(View.GONE);
                            h.layout_incdec.setVisibility(View.VISIBLE);
                            h.tv_count.setText(product.getCart_qty());

                        }
                    }

                } else {
                    // Without a cart quantity, types "2" and "3" fall back to the add button; type
                    // "1" keeps the update button set above.
                    if (product.getSelling_type().equalsIgnoreCase("3") || product.getSelling_type().equalsIgnoreCase("2")) {

                        h.productadd.setVisibility(View.VISIBLE);
                        h.layout_incdec.setVisibility(View.GONE);
                    }

                }


            }
        }
    }

    @Override
    public int getItemCount() {
        // For any list this equals productList.size(), including zero for an empty list.
        return productList.size() > 0 ? productList.size() : 0;
    }


    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img;
        TextView txtproductname, txtproductqty, txtproductprice, tv_thatsall, discount_percentage, delivey_charges, strikeoffprice, tv_subscribe,tv_count;
        Button btn_productupdate, product_outofstock, productadd;
        RelativeLayout layout_thatsall, strikeofflayout, prices_layout, layout_incdec, layout_minusbtn, layout_plusbtn;
        LinearLayout suscription, layout_subscribe;


        public Service(View v) {
            super(v);
            // Binding has to come first, because the setOnClickListener calls below dereference
            // fields that stay null until ButterKnife fills them.
            ButterKnife.bind(this, v);
            btn_productupdate.setOnClickListener(this);
            productadd.setOnClickListener(this);
            layout_subscribe.setOnClickListener(this);
            layout_plusbtn.setOnClickListener(this);
            layout_minusbtn.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // The view tells the listener which control was tapped; the position is the one
                // RecyclerView reports for this holder when the tap happens.
                mListener.onItemClick(view, getPosition());
            }
        }
    }

}
