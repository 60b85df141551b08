package com.renrarel.utilities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;

/** The footer row (loading_item) of a paged list. */
public class LoadingViewHolder extends RecyclerView.ViewHolder {
    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progressBar);
        textView = itemView.findViewById(R.id.loading_text);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTextView() {
        return textView;
    }
}
