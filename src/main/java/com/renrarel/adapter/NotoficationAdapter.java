/*
 * Lists notifications in a RecyclerView, one row per Notificationresult. onCreateViewHolder
 * inflates a row and its Service holder, which ButterKnife fills. onBindViewHolder writes the
 * message, the title and a reformatted date and time. Taps travel from the holder to the listener
 * set through setOnItemClickListener. The date fields are scratch state shared by every bind.
 */
package com.renrarel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.activity.NotificationsActivity;
import com.renrarel.models.Notificationresult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotoficationAdapter extends RecyclerView.Adapter<NotoficationAdapter.Service> {
    private static final String LOG = NotoficationAdapter.class.getSimpleName();
    private OnItemClickListener mListener;
    private Context context;
    List<Notificationresult> notificationresults;
    /**
     * Overwritten on each bind; outside a bind they only reflect the last bound row.
     */
    String Notificationdate;
    String[] Notificationdates;
    String notificationdate1;

    /**
     * The list is kept by reference and must be non-null; the activity is stored as the Context.
     */
    public NotoficationAdapter(NotificationsActivity context, List<Notificationresult> notificationresults) {
        this.context = context;
        this.notificationresults=notificationresults;
    }
       public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mListener = mItemClickListener;
    }

    @Override
    public Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notiifcationslayout, parent, false);
        Service vh = new Service(v);
        v.setTag(viewType);
        return vh;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(Service holder, int position) {
        Notificationresult notificationresult=notificationresults.get(position);
        // Message and title are set unconditionally; TextView shows a null value as empty text.
        holder.notificationtext.setText(notificationresult.getNotification_message());
        holder.lblNotificationTitle.setText(notificationresult.getNotification_title());
        Notificationdate =notificationresult.getNotification_date();
        if (Notificationdate != null) {
            if (!Notificationdate.equals("")) {
                // The stored date is split on spaces into a yyyy-MM-dd date and an optional HH:mm
                // time. The date becomes dd-MM-yyyy and the time becomes 12-hour with the locale's
                // AM/PM marker, so "09:30" shows as "09:30 AM" in English.
                Notificationdates = Notificationdate.split(" ");
                String pickupdate = Notificationdates[0];
                SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
                notificationdate1 = pickupdate;
                // If the date part does not parse, notificationdate1 keeps it as received.
                try {
                    Date dd = smp.parse(pickupdate);
                    SimpleDateFormat smpp = new SimpleDateFormat("dd-MM-yyyy");
                    Calendar c = Calendar.getInstance();
                    c.setTime(dd);
                    notificationdate1 = smpp.format(c.getTimeInMillis());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A date with no space is shown without a time.
                String pickuptime = Notificationdates.length > 1 ? Notificationdates[1] : "";
                SimpleDateFormat spf = new SimpleDateFormat("HH:mm");
                // An empty or malformed time throws, and the catch then shows the date alone.
                try {
                    Date newDate = spf.parse(pickuptime);
                    spf = new SimpleDateFormat("hh:mm a");
                    String time = spf.format(newDate);
                    holder.notificationdate.setText(notificationdate1 + "  " + time);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.notificationdate.setText(notificationdate1);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so the list must be non-null.
        return notificationresults.size();
    }

    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView notificationtext;
        TextView notificationdate;
        TextView lblNotificationTitle;

        /**
         * ButterKnife.bind fills the three fields through the generated ViewBinder, and the whole
         * row is the click target.
         */
        public Service(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) if the row is tapped while its
                // item is being removed.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
