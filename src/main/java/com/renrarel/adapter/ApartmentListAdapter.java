/*
 * Shows a list of names in a RecyclerView, narrows it by a case-insensitive substring filter,
 * gives the fast scroller each row's first letter, and reports taps as positions in the full list.
 * Two lists work together: mApartmentList is the full data and mFilteredApartmentList is what the
 * rows show. Binding, counting and section titles all read the shown list, while filtering always
 * searches the full one. A filter run builds its result off the main thread, and publishResults
 * then swaps it in and redraws every row.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.renrarel.R;

import java.util.ArrayList;

public class ApartmentListAdapter extends RecyclerView.Adapter<ApartmentListAdapter.ApartmentViewHolder> implements Filterable, SectionTitleProvider{

    private Context mContext;
    private ArrayList<String> mApartmentList;
    private ArrayList<String> mFilteredApartmentList;
    private ApartmentAdapterListener mListener;

    public ApartmentListAdapter(Context context, ArrayList<String> apartmentList, ApartmentAdapterListener listener) {
        mContext = context;
        mApartmentList = apartmentList;
        // Both fields start as the same list object, so until a filter publishes, the rows show
        // the full list itself.
        mFilteredApartmentList = apartmentList;
        mListener = listener;

    }

    /**
     * Copies the full, unfiltered list into a new array, whatever filter is active.
     */
    public String[] getApartmentList() {
        String[] apartmentArray = new String[mApartmentList.size()];
        apartmentArray = mApartmentList.toArray(apartmentArray);
        return apartmentArray;
    }

    @NonNull
    @Override
    public ApartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.apartment_list_adapter, parent, false);
        return new ApartmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApartmentViewHolder holder, int position) {
        String category = mFilteredApartmentList.get(position);
        holder.title.setText(category);
        // The tag holds the position in the shown list, as text, not the index in the full list.
        holder.title.setTag(String.valueOf(position));
    }

    @Override
    public int getItemCount() {
        return mFilteredApartmentList.size();
    }

    /* Filterable */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                ArrayList<String> results;
                // An empty constraint puts back the full list object itself, which clears any
                // earlier filter.
                if (charString.isEmpty()) {
                    results = mApartmentList;
                } else {
                    ArrayList<String> filteredList = new ArrayList<>();
                    for (String apartment : mApartmentList) {
                        // Matching lowercases both sides, so a search for "park" keeps "Green
                        // Park" and "PARKSIDE" alike.
                        if (apartment.toLowerCase().contains(charString.toLowerCase()))
                            filteredList.add(apartment);
                        }
                    // Only publishResults, on the main thread, assigns the shown list.
                    results = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The unchecked cast holds because performFiltering only ever stores an
                // ArrayList<String> in values.
                mFilteredApartmentList = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /* Section Title Provider */
    @Override
    public String getSectionTitle(int position) {
        String categoryName = mFilteredApartmentList.get(position);
        // Every name must be non-empty, because substring(0, 1) on an empty string throws.
        return categoryName.substring(0, 1);
    }

    public class ApartmentViewHolder extends RecyclerView.ViewHolder{

        TextView title;

        public ApartmentViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.apartment_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row has no adapter position while it is being removed or a layout is
                    // pending, so the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    // indexOf maps the tapped row back to the full list; with full ["A", "B",
                    // "AB"] and filter "b", rows show ["B", "AB"], and tapping row 1 gives
                    // indexOf("AB") = 2. Duplicate names always map to their first occurrence.
                    int originalPosition = mApartmentList.indexOf(mFilteredApartmentList.get(getAdapterPosition()));
                    mListener.onApartmentSelected(originalPosition);
                }
            });
        }
    }

    /**
     * The position passed here is an index into the unfiltered list.
     */
    public interface ApartmentAdapterListener {
        void onApartmentSelected(int position);
    }
}
