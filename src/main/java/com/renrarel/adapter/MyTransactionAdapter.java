/*
 * Shows a list of smiley-cash transactions in a RecyclerView, one row per GetSmileyCashResult.
 * onCreateViewHolder inflates a row and builds a Service holder whose TextViews ButterKnife fills.
 * onBindViewHolder then writes amounts, an order id, a heading and a reformatted date into those
 * views, choosing between a debit layout with two extra lines and a credit layout that hides them.
 * A tap on a row goes from the holder to the listener stored by setOnItemClickListener. Several
 * String fields serve as scratch space shared by every bind call.
 */
package com.renrarel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.models.GetSmileyCashResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyTransactionAdapter extends RecyclerView.Adapter<MyTransactionAdapter.Service> {
    private static final String LOG = MyTransactionAdapter.class.getSimpleName();
    /**
     * Set by setOnItemClickListener and read on each tap; until it is set, taps do nothing.
     */
    private OnItemClickListener mListener;
    private Context context;
    /**
     * Backing list, kept by reference; rows and the count come straight from it, so it must be
     * non-null.
     */
    List<GetSmileyCashResult> getSmileyCashResults;
    /**
     * Scratch values overwritten on every bind; after a bind they hold the last bound row's
     * values, not any particular row's.
     */
    String smileydate;
    String[] smiledates;
    String total;
    String txtnumber;

    public MyTransactionAdapter(FragmentActivity context, List<GetSmileyCashResult> getSmileyCashResults) {
        this.context = context;
        this.getSmileyCashResults=getSmileyCashResults;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mListener = mItemClickListener;
    }

    @Override
    public Service onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.transactionlistfragment, parent, false);
        Service vh = new Service(v);
        // Tags the row with its view type; this adapter has no getItemViewType override, so the
        // tag is always 0.
        v.setTag(viewType);
        return vh;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(Service holder, int position) {
        GetSmileyCashResult getSmileyCashResult = getSmileyCashResults.get(position);

        // The type must be non-null because equals is called on it. Types "1" and "4" take the
        // branch that shows smiley cash and payment and puts a minus sign on the total; every
        // other type takes the plus-sign branch.
        String transction_type = getSmileyCashResult.getTransction_type();
        if (transction_type.equals("1") || transction_type.equals("4")) {
            // Visibility is set back to VISIBLE because holders are reused and the other branch
            // sets these views to GONE.
            holder.smileycash.setVisibility(View.VISIBLE);
            String smileycash_amount = getSmileyCashResult.getSmileycash_amount();
            if (smileycash_amount != null) {
                // Null amounts blank the TextView instead of showing "null".
                holder.smileycash.setText("Smiley Cash  : Rs. " + smileycash_amount);
            } else holder.smileycash.setText("");
            holder.payment.setVisibility(View.VISIBLE);
            String paymentpoint = getSmileyCashResult.getOnlinepaid_amount();
            if (paymentpoint != null) {
                holder.payment.setText(" Payment : Rs . " + paymentpoint);
            } else holder.payment.setText("");
            // Each text is cleared when its value is null, so a reused row does not keep the
            // previous row's text.
            total = getSmileyCashResult.getTotal_amount();
            if (total != null) {
                holder.txt_price.setText(" - Rs. " + total);

            } else holder.txt_price.setText("");
            txtnumber = getSmileyCashResult.getTxn_number();
            if (txtnumber != null) {
                holder.refference.setText("Order ID: " + txtnumber);

            } else holder.refference.setText("");

            String smiledate = getSmileyCashResult.getTxn_date();
            String headingtitle = getSmileyCashResult.getHeading_title();
            holder.cashback.setText(headingtitle);

            if (smiledate != null) {
                if (!smiledate.equals("")) {
                    // The date string is split on spaces: the first part is a yyyy-MM-dd date and
                    // the second, if present, a time. For example, a time part of "14:05:00"
                    // becomes "02:05" plus the locale's PM marker, after the date in dd-MM-yyyy
                    // form and two spaces.
                    smiledates = smiledate.split(" ");
                    String pickupdate = smiledates[0];
                    SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
                    smileydate = pickupdate;
                    try {
                        Date dd = smp.parse(pickupdate);
                        SimpleDateFormat smpp = new SimpleDateFormat("dd-MM-yyyy");
                        Calendar c = Calendar.getInstance();
                        c.setTime(dd);
                        smileydate = smpp.format(c.getTimeInMillis());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A date with no space is shown without a time.
                    String pickuptime = smiledates.length > 1 ? smiledates[1] : "";
                    // The HH:mm parse reads only the leading hours and minutes, so trailing
                    // seconds are ignored. An empty or malformed time throws and is caught below,
                    // which leaves the date alone in the row.
                    SimpleDateFormat spf = new SimpleDateFormat("HH:mm");
                    try {
                        Date newDate = spf.parse(pickuptime);
                        spf = new SimpleDateFormat("hh:mm a");
                        String time = spf.format(newDate);


                        // If the date parse failed, smileydate holds this row's date as it came.
                        holder.smileydate.setText(smileydate + "  " + time);
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.smileydate.setText(smileydate);
                    }
                }

            }
        }
        else
            {
            // Credit branch: the smiley cash and payment lines are hidden and the total is shown
            // with a plus sign.
            holder.smileycash.setVisibility(View.GONE);
            holder.payment.setVisibility(View.GONE);
            String totalamount = getSmileyCashResult.getTotal_amount();
            if (totalamount != null) {

                holder.txt_price.setText("+ Rs. " + totalamount);

            } else holder.txt_price.setText("");
            // A local variable shadows the txtnumber field here, so this branch leaves the field
            // as the last debit row set it.
            String txtnumber = getSmileyCashResult.getTxn_number();
            if (txtnumber != null) {
                holder.refference.setText("Order ID: " + txtnumber);

            } else holder.refference.setText("");

            // Uses the same date and time handling as the first branch, including both fallbacks
            // when a part fails to parse.
            String smiledate = getSmileyCashResult.getTxn_date();
            String headingtitle = getSmileyCashResult.getHeading_title();
            holder.cashback.setText(headingtitle);

            if (smiledate != null) {
                if (!smiledate.equals("")) {
                    smiledates = smiledate.split(" ");

                    SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
                    smileydate = smiledates[0];
                    try {
                        Date dd = smp.parse(smiledate);
                        SimpleDateFormat smpp = new SimpleDateFormat("dd-MM-yyyy");
                        Calendar c = Calendar.getInstance();
                        c.setTime(dd);
                        smileydate = smpp.format(c.getTimeInMillis());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String pickuptime = smiledates.length > 1 ? smiledates[1] : "";

                    SimpleDateFormat spf = new SimpleDateFormat("HH:mm");
                    try {
                        Date newDate = spf.parse(pickuptime);
                        spf = new SimpleDateFormat("hh:mm a");
                        String time = spf.format(newDate);


                        holder.smileydate.setText(smileydate + "  " + time);
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.smileydate.setText(smileydate);
                    }
                }

            }

        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size, and 0 for an empty list.
        return (getSmileyCashResults.size() > 0) ? (getSmileyCashResults.size()) : 0;
    }

    /**
     * Registers itself as the row's click listener; onClick reports the tap to the adapter's
     * listener.
     */
    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_price;
        TextView cashback;
        TextView refference;
        TextView smileydate;
        TextView smileycash;
        TextView payment;


        /**
         * ButterKnife.bind fills the six TextView fields through the matching generated ViewBinder
         * before the row becomes the click target.
         */
        public Service(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (mListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped
                // while its item is being removed or before a layout pass, and the listener then
                // receives -1.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
