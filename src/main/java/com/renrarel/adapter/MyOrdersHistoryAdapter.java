/*
 * Lists order history in a RecyclerView with two row kinds, an order card and a loading footer.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder according to its class. Order cards show the number, amount
 * and date, and on click they open OrderInfoActivity with the tapped Order. The footer shows a
 * spinner or a closing message, depending on the flag set through setIsScrolling.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.activity.MyOrdersActivity;
import com.renrarel.activity.OrderInfoActivity;
import com.renrarel.models.Order;
import com.renrarel.utilities.LoadingViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MyOrdersHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<Order> orderListResponseList;
    private Context mContext;

    /**
     * These are the view type codes that getItemViewType returns and onCreateViewHolder checks, so
     * the two must stay distinct.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    /**
     * Chooses how the footer looks: false shows the loading state and true the closing message.
     * Changing it does not redraw the footer by itself; the new value shows when the footer is
     * next bound.
     */
    private Boolean isScrolling = false;

    public MyOrdersHistoryAdapter(MyOrdersActivity context, List<Order> orderListResponseList) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.orderListResponseList = orderListResponseList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.item_orders, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = mInflater.inflate(R.layout.loading_item, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which follows the view type, so a null list entry is
        // never read as an Order here.
        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tv_order_id.setText("Order No : " + orderListResponseList.get(position).getOrderId());
            myViewHolder.tv_amount.setText(mContext.getString(R.string.Rs) + " " + orderListResponseList.get(position).getTotalOrderPrice());

            try {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                // Example: "2023-04-09" becomes "09-04-2023", and that text is used for both the
                // ordered and delivery lines.
                String orderDate = outputFormat.format(inputFormat.parse(orderListResponseList.get(position).getOrderedDate()));
                myViewHolder.tv_order_date.setText("Ordered : " + orderDate);
                myViewHolder.tv_delivery_date.setText("Delivery : " + orderDate);
            } catch (ParseException e) {
                // On a ParseException, both date lines keep whatever text they already had.
                e.printStackTrace();
            }

            Order myOrderListBean = orderListResponseList.get(position);
            // The card carries its own Order, so the click handler reads the order from the tapped
            // view instead of from a position captured at bind time.
            myViewHolder.card_view.setTag(myOrderListBean);
            myViewHolder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Order myOrderListBean = (Order) v.getTag();
                    Intent intent = new Intent(mContext, OrderInfoActivity.class);
                    // Passing the Order as an extra requires Order to be Parcelable or
                    // Serializable; it travels under the key "orderData".
                    intent.putExtra("orderData", myOrderListBean);
                    mContext.startActivity(intent);
                }
            });

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // When false, the progress bar is visible and indeterminate with the hang_on_loading
            // text; otherwise it is hidden and stopped with the no_more text.
            if (!isScrolling) {
                loadingViewHolder.getProgressBar().setVisibility(View.VISIBLE);
                loadingViewHolder.getProgressBar().setIndeterminate(true);
                loadingViewHolder.getTextView().setText(mContext.getString(R.string.hang_on_loading));
            } else {
                loadingViewHolder.getProgressBar().setVisibility(View.INVISIBLE);
                loadingViewHolder.getProgressBar().setIndeterminate(false);
                loadingViewHolder.getTextView().setText(mContext.getString(R.string.no_more));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the null footer entry when one is present.
        return orderListResponseList.size();
    }

    public void setTotalSize(int size) {
    }

    public void setIsScrolling(Boolean isScrolling) {
        this.isScrolling = isScrolling;
    }

    // A null entry in the list stands for the loading row at the end.
    @Override
    public int getItemViewType(int position) {
        return orderListResponseList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * Looks up the card's views by id once, when the holder is created, so later binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_status;
        TextView tv_delivery_date;
        TextView tv_order_id;
        TextView tv_order_date;
        TextView tv_amount;
        TextView tv_view;
        CardView card_view;

        MyViewHolder(View itemView) {
            super(itemView);

            tv_status = itemView.findViewById(R.id.tv_status);
            tv_delivery_date = itemView.findViewById(R.id.tv_delivery_date);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            tv_order_date = itemView.findViewById(R.id.tv_order_date);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_view = itemView.findViewById(R.id.tv_view);
            card_view = itemView.findViewById(R.id.card_view);

        }
    }
}
