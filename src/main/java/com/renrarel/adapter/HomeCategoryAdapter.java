/*
 * Shows home menu categories as image-and-title rows built from GetMenulistClass entries.
 * onCreateViewHolder inflates the row, and the Service holder binds its views through ButterKnife.
 * onBindViewHolder sets the title and has Picasso load the image URL. Taps reach the listener set
 * by setOnItemClickListener, together with the row's adapter position.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.models.GetMenulistClass;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.Service> {

    private Context context;
    private static final String LOG = HomeCategoryAdapter.class.getSimpleName();
    private OnItemClickListener mListener;
    FragmentActivity activity;
    List<GetMenulistClass> images;


    /**
     * The activity is kept only as context, and images is kept by reference, so later changes to
     * that list appear once the caller notifies the adapter.
     */
    public HomeCategoryAdapter(FragmentActivity homeactivity, List<GetMenulistClass> images) {
        this.context = homeactivity;
        this.images = images;
    }

    public void setOnItemClickListener(final OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public HomeCategoryAdapter.Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homeproductlist_fragmnet, parent, false);

        HomeCategoryAdapter.Service holder = new HomeCategoryAdapter.Service(view);
        view.setTag(viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeCategoryAdapter.Service holder, int position) {

        GetMenulistClass getMenulistClass = images.get(position);
        holder.txt_menuname.setText(getMenulistClass.getTitle());
        Picasso.get().load(getMenulistClass.getImage()).into(holder.img);

    }

    @Override
    public int getItemCount() {

        // Equals the list size; an empty list gives no rows.
        return images.size() > 0 ? images.size() : 0;
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class Service extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.imageView)
        ImageView img;

        @Bind(R.id.txt_productname)
        TextView txt_menuname;


        public Service(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the image is registered, so tapping the title text doesn't reach mListener.
            img.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // With no listener set, taps do nothing; getAdapterPosition may be NO_POSITION
                // (-1) during a pending layout.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
