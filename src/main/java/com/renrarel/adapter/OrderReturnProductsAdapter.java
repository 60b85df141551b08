/*
 * Shows the products of an order as RecyclerView rows built from the order_summary_item layout,
 * one per GetCartResult. Each row shows the name, the quantity and a currency-prefixed price. The
 * holder looks up its views once with findViewById, and onBindViewHolder only sets their text.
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

public class OrderReturnProductsAdapter extends RecyclerView.Adapter<OrderReturnProductsAdapter.Service> {
    private Context context;
    private List<GetCartResult> dataList;

    /**
     * The list is held by reference and must be non-null; the context supplies the R.string.Rs
     * currency text.
     */
    public OrderReturnProductsAdapter(Context context, List<GetCartResult> dataList) {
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
        holder.tv_name.setText(dataList.get(position).getProduct_name());
        holder.tv_total.setText(dataList.get(position).getQty());
        // The currency text comes from string resources, so it follows the app's string for the
        // current configuration.
        holder.tv_price.setText(context.getString(R.string.Rs) + " "+ dataList.get(position).getProduct_price());

    }

    @Override
    public int getItemCount() {
        // Row count follows the list directly.
        return dataList.size();
    }

    public class Service extends RecyclerView.ViewHolder
    {

        private TextView tv_name, tv_total, tv_price;

        public Service(View view) {
            super(view);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_total = (TextView) view.findViewById(R.id.tv_total);
            tv_price = (TextView) view.findViewById(R.id.tv_price);


        }


    }
}
