/*
 * Holds the views of a section header row in a RecyclerView list: the section title, a delete text
 * and the header's RelativeLayout. All three are looked up once by id in the constructor and
 * exposed through getters and setters to the code that binds each header.
 */
package com.renrarel.customcalendar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;

public class SectionTitleViewHolder extends RecyclerView.ViewHolder {

    private TextView txtSection,deleteEvent;
    private RelativeLayout headerlayout;
    /**
     * A missing id leaves its field null, and a view of another type makes its cast throw
     * ClassCastException.
     */
    public SectionTitleViewHolder(View itemView) {
        super(itemView);
        txtSection = (TextView) itemView.findViewById(R.id.txtSection);
        deleteEvent=(TextView)itemView.findViewById(R.id.deleteevent);
        headerlayout=(RelativeLayout)itemView.findViewById(R.id.headerlayout);
    }

    public TextView getDeleteEvent() {
        return deleteEvent;
    }

    public void setDeleteEvent(TextView deleteEvent) {
        this.deleteEvent = deleteEvent;
    }

    public TextView getTxtSection() {
        return txtSection;
    }

    public void setTxtSection(TextView txtSection) {
        this.txtSection = txtSection;
    }

    public RelativeLayout getHeaderlayout() {
        return headerlayout;
    }

    public void setHeaderlayout(RelativeLayout headerlayout) {
        this.headerlayout = headerlayout;
    }
}
