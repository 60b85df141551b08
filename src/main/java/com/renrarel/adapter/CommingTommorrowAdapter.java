/*
 * Fills a list of tomorrow's delivery rows from GetTomorrowlist entries and wires each row's
 * cancel control to a delete request. Each bind copies name, units, price with delivery charge,
 * quantity and image into the Service holder. It then builds a DeleteProduct from the user id, the
 * row's cart id and the order date fixed in the constructor. The data sources are created with
 * this adapter, and the two show…Response methods pass reply text on to CommingTomorrowActivity.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.activity.CommingTomorrowActivity;
import com.renrarel.app.AppConfig;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.models.GetCalendarProductsResult;
import com.renrarel.models.DeleteProduct;
import com.renrarel.models.GetTomorrowlist;
import com.renrarel.models.RestResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter that lists tomorrow's deliveries for one user; a row's cancel removes that
 * product from tomorrow's order. Server replies from its data sources are passed back to the
 * owning activity.
 */
public class CommingTommorrowAdapter extends RecyclerView.Adapter<CommingTommorrowAdapter.Service> {
    private static final String LOG = CommingTommorrowAdapter.class.getSimpleName();

    /**
     * Both data sources receive this adapter when created; only renraRelDataSource sends requests
     * in this class.
     */
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    RenraRelDataSource renraRelDataSource1 = new RenraRelDataSource(this);
    ArrayList<GetCalendarProductsResult> items;
    float price;
    String value;
    int count;
    private OnItemClickListener mListener;
    private Context context;
    String cartid, qtyvalue, checkvalue, orderdate;
    private int currentSelectedPosition = -1;
    private int lastSelectedPosition;
    List<GetTomorrowlist> tomorrowlists;
    private int orginalprice;
    String userid;
    CommingTomorrowActivity activity;
    Context applicationContext;

    public CommingTommorrowAdapter(final CommingTomorrowActivity activity, Context context, List<GetTomorrowlist> tomorrowlists, String userid) {
        this.context = context;
        this.tomorrowlists = tomorrowlists;
        this.userid = userid;
        this.activity = activity;
        // Worked out once, passing the field while it is still null; every cancel request built in
        // onBindViewHolder reuses this value.
        orderdate = AppConfig.getTomorrowdare(orderdate);

    }

    public void setOnItemClickListener(final OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Casts the reply to RestResponse and forwards description and action_dec whenever a code is
     * present, whatever that code is; a reply with a null code is ignored.
     */
    public void showupdateResponse(final Object response) {
        RestResponse rest = (RestResponse) response;
        if (rest.getCode() != null) {
            String description = rest.getDescription();
            String action_dec = rest.getAction_dec();

            activity.setUpdateResponse(description,action_dec);

        }
    }

    public void showCalendarProductsResponse(Object response) {
        RestResponse rest = (RestResponse) response;
        String code = rest.getCode();
        // Compared as code.equals(...), so a null code throws; any code other than
        // AppConfig.response200 is dropped without telling the activity.
        if (code.equals(AppConfig.response200)) {
            String description = rest.getDescription();
            activity.deleteResponse(description, code);

        }
    }

    @Override
    public CommingTommorrowAdapter.Service onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commingtomarrowlistlayout, parent, false);
        CommingTommorrowAdapter.Service holder = new CommingTommorrowAdapter.Service(view);
        // getItemViewType isn't overridden, so this tag is always 0.
        view.setTag(viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CommingTommorrowAdapter.Service holder, int position) {
        GetTomorrowlist tomorrowItem = tomorrowlists.get(position);
        holder.txt_prodcutname.setText(tomorrowItem.getProduct_name());
        holder.txt_mrp.setText(tomorrowItem.getProduct_units());
        // For an original price of 30 and a delivery charge of 5 this shows "Rs. 30 \t \t D.C :
        // Rs. 5", with the tabs spacing the two amounts.
        holder.productprice.setText("Rs. "+tomorrowItem.getProduct_orgprice()+" \t \t D.C : Rs. "+tomorrowItem.getDelivery_charge());
        holder.qtytext.setText(tomorrowItem.getQty());

        Picasso.get().load(tomorrowItem.getProduct_image()).into(holder.img);
        // Built fresh on each bind and captured by the listener below, so a recycled holder sends
        // the cart id of the row it now shows, not one from an earlier binding.
        final DeleteProduct deleteProduct = new DeleteProduct();
        deleteProduct.setUserid(userid);
        deleteProduct.setCartid(tomorrowItem.getCartid());
        deleteProduct.setOrderdate(orderdate);
        holder.itemView.findViewById(R.id.cancelproduct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries only the user id, cart id and order date; this adapter
                // neither removes the row nor notifies on cancel.
                renraRelDataSource.deleteCalendarProduct(deleteProduct, 2);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Equals the list size; an empty list gives 0 rows.
        return tomorrowlists.size() > 0 ? tomorrowlists.size() : 0;
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.productimage)
        ImageView img;

        @Bind(R.id.productname)
        TextView txt_prodcutname;
        @Bind(R.id.productmrp)
        TextView txt_mrp;
        @Bind(R.id.productprice)
        TextView productprice;
        @Bind(R.id.productqty)
        TextView qtytext;


        public Service(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout pass is
                // pending, and the listener receives it unchanged.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
