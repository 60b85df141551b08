/*
 * Shows subscription entries in a RecyclerView, one row per list entry, with product name, unit
 * text, price, image and an update button. onBindViewHolder builds the price text from the
 * original price and, when it is not "0", the delivery charge. It hides the update button for
 * entries whose menu id is "15". Only the update button reports taps, through OnItemClickListener
 * with the tapped view and the row position.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.models.GetSubscriptionResult;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.Service> {

    private static final String LOG = SubscriptionAdapter.class.getSimpleName();
    private Context context;
    List<GetSubscriptionResult> subscrptionresult;
    private OnItemClickListener mListener;


    /**
     * Unlike the product adapter, no font is loaded here; the context is only stored.
     */
    public SubscriptionAdapter(FragmentActivity context, List<GetSubscriptionResult> subscrptionresult) {
        this.context = context;
        this.subscrptionresult = subscrptionresult;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    @Override
    public SubscriptionAdapter.Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscriptionlist_fragmnet, parent, false);
        Service vh = new Service(v);
        v.setTag(viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(final Service h, int position) {
        final GetSubscriptionResult subscription = subscrptionresult.get(position);
        h.txt_productname.setText(subscription.getProduct_name());

        // A delivery charge of "0" gives plain text such as "Rs. 250"; any other value appends the
        // charge after tab characters, as in Rs. 250 followed by D.C : Rs. 20.
        if (subscription.getDelivery_charge().equalsIgnoreCase("0")) {
            h.txt_price.setText("Rs." + " " + subscription.getProduct_originalprice());
        } else {
            h.txt_price.setText("Rs." + " " + subscription.getProduct_originalprice() + "\t " + "\t D.C : Rs." + " " + subscription.getDelivery_charge());

        }

        h.txt_qty.setText(subscription.getProduct_units());

        Picasso.get()
                .load(subscription.getProduct_image())
                .into(h.img);

        // A menu id of "15" hides the update button, and every other id shows it again, which a
        // reused holder needs.
        if (subscrptionresult.get(position).getMenu_id().equalsIgnoreCase("15")) {
            h.btn_update.setVisibility(View.GONE);
        } else {
            h.btn_update.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        // Equals the list size, and zero when the list is empty.
        return subscrptionresult.size() > 0 ? subscrptionresult.size() : 0;
    }


    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img;
        String checkingscreen = "2";

        Button btn_update;
        TextView txt_productname, txt_price, txt_qty;

        public Service(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // ButterKnife.bind must run before this line, because btn_update is null until it is
            // set.
            btn_update.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(view, getPosition());

            }
        }
    }
}
