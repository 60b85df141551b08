/*
 * Lists location names in a RecyclerView and reports the location id and name of a tapped row to a
 * SelectLocationListener. The list can be swapped through updateList, which redraws every row.
 * Each bind sets the row's text and a click handler for that position.
 */
package com.renrarel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.models.LocationsList;

import java.util.List;

public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.Service> {

    List<LocationsList> locationsLists;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the id and name of the location whose row was tapped.
     */
    public interface SelectLocationListener {
        void onSelectLocation(String loctaionid, String locationname);
    }

    public LocationsAdapter(List<LocationsList> locationsLists) {
        this.locationsLists = locationsLists;

    }

    private SelectLocationListener selectLocationListener;

    public void setClickListener(final SelectLocationListener selectLocationListener) {
        this.selectLocationListener = selectLocationListener;
    }

    @Override
    public Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_locations, parent, false);
        Service vh = new Service(v);
        v.setTag(viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(Service holder, final int position) {

        holder.tv.setText(locationsLists.get(position).getLocation_name());

        // The handler keeps the position from this bind but reads the list when tapped, so it
        // reads whichever list updateList last set. The notifyDataSetChanged there rebinds the
        // rows so the positions match that list.
        holder.ll_item.setOnClickListener((v) -> {
            if (selectLocationListener != null) {

                selectLocationListener.onSelectLocation(locationsLists.get(position).getLocation_id(), locationsLists.get(position).getLocation_name());
            }
        });

    }

    @Override
    public int getItemCount() {
        return locationsLists.size();
    }


    public class Service extends RecyclerView.ViewHolder {

        TextView tv;

        LinearLayout ll_item;

        public Service(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Keeps the passed list itself rather than a copy, then redraws all rows.
     */
    public void updateList(List<LocationsList> locationsLists) {
        this.locationsLists = locationsLists;

        notifyDataSetChanged();
    }


}
