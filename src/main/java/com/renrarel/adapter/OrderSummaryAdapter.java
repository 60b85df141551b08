/*
 * Renders cart items for an order summary in a RecyclerView, one order_summary_item row per
 * GetCartResult. Each row shows the name, units, quantity and a price prefixed by the R.string.Rs
 * text. Views are found once in the Service holder, and each bind only changes their text.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.models.GetCartResult;

import java.util.List;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.Service> {
    private Context context;
    private List<GetCartResult> dataList;

    /**
     * The list is kept by reference and is not copied here, so later changes appear once the
     * adapter is notified; it must be non-null.
     */
    public OrderSummaryAdapter(Context context, List<GetCartResult> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_summary_item, parent, false);
        Service vh = new Service(view);
        view.setTag(viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(Service holder, int position) {
        holder.tv_item.setText(dataList.get(position).getProduct_name());
        holder.tv_qty.setText(dataList.get(position).getQty());
        // The currency text comes from string resources through the stored context, followed by a
        // space and then the price.
        holder.tv_price.setText(context.getString(R.string.Rs) + " "+ dataList.get(position).getProduct_price());
        holder.tv_units.setText(dataList.get(position).getProduct_units());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Service extends RecyclerView.ViewHolder
    {

        private TextView tv_item, tv_units, tv_qty, tv_price;

        /**
         * findViewById runs once per holder, so bind calls avoid repeated lookups.
         */
        public Service(View view) {
            super(view);

            tv_item = (TextView) view.findViewById(R.id.tv_item);
            tv_units = (TextView) view.findViewById(R.id.tv_units);
            tv_qty = (TextView) view.findViewById(R.id.tv_qty);
            tv_price = (TextView) view.findViewById(R.id.tv_price);


        }


    }
}
