/*
 * Binds a list of FagResult items into a RecyclerView. Each row inflates faq_item, and its holder
 * looks up the question and answer TextViews once, so binding only sets their text. The list is
 * kept by reference, so the row count follows its current size.
 */
package com.renrarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.models.FagResult;

import java.util.List;

/**
 * One row per question with its answer.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Service> {
    private Context context;
    private List<FagResult> faqlist;

    public FaqAdapter(Context context, List<FagResult> faqlist) {
        this.context = context;
        this.faqlist = faqlist;
    }

    @Override
    public Service onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new Service(LayoutInflater.from(context).inflate(R.layout.faq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Service holder, int position) {
        FagResult fagResult = faqlist.get(position);
        holder.question.setText(fagResult.getQuestion());
        holder.answer.setText(fagResult.getAsnswer());
    }

    @Override
    public int getItemCount() {
        return faqlist.size();
    }

    public class Service extends RecyclerView.ViewHolder {
        TextView question;
        TextView answer;

        public Service(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.faq_question);
            answer = itemView.findViewById(R.id.faq_answer);
        }
    }
}
