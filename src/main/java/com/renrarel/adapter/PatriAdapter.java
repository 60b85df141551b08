/*
 * Shows two parallel string arrays as numbered RecyclerView rows. Each row holds its entry from
 * both arrays and a 1-based number, and ButterKnife fills the holder's views.
 */
package com.renrarel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;

public class PatriAdapter extends RecyclerView.Adapter<PatriAdapter.Service> {
    String[] t_names ,s_names ;
    /**
     * The arrays are kept by reference. The count comes from s_n, so t_n must be at least as long.
     */
    public PatriAdapter(String[] s_n, String[] t_n) {
        this.s_names = s_n;
        this.t_names = t_n;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    @Override
    public Service onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patri, parent, false);
        Service vh = new Service(v);
        v.setTag(viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(Service holder, int position) {

       holder.tv_t.setText(t_names[position]);
       holder.tv_s.setText(s_names[position]);
       // The row number is 1-based: position 0 shows "1." and position 4 shows "5.".
       holder.tv_n.setText((position+1)+".");
    }

    @Override
    public int getItemCount() {
        return s_names.length;
    }

    public class Service extends RecyclerView.ViewHolder {

        TextView tv_s;
        TextView tv_t;
        TextView tv_n;
        public Service(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
