/*
 * Holds the views of one product row in a RecyclerView list. The constructor looks up the row's
 * name, units, price, image, plus and minus buttons, quantity text and quantity layout once by id.
 * The getters and setters then hand these views to the code that binds data to the row. It also
 * carries a per-row integer count that starts at 1.
 */
package com.renrarel.customcalendar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;

public class SectionDataViewHolder extends RecyclerView.ViewHolder {

    private TextView productname, productunits, productprice;
    /**
     * cancel and productupdate are not looked up in the constructor, so both stay null until
     * setCancel or setProductupdate is called.
     */
    private ImageView productimage, cancel;
    private Button productupdate, add, minus;
    private TextView qty;
    private LinearLayout qtylayout;
    /**
     * Starts at 1, and nothing in this class copies it into qty, so callers must keep the number
     * and the shown text in step.
     */
    int count=1;

    public LinearLayout getQtylayout() {
        return qtylayout;
    }

    public void setQtylayout(LinearLayout qtylayout) {
        this.qtylayout = qtylayout;
    }

    public TextView getProductname() {
        return productname;
    }

    public void setProductname(TextView productname) {
        this.productname = productname;
    }

    public TextView getProductunits() {
        return productunits;
    }

    public void setProductunits(TextView productunits) {
        this.productunits = productunits;
    }

    public TextView getProductprice() {
        return productprice;
    }

    public void setProductprice(TextView productprice) {
        this.productprice = productprice;
    }

    public ImageView getProductimage() {
        return productimage;
    }

    public void setProductimage(ImageView productimage) {
        this.productimage = productimage;
    }

    public ImageView getCancel() {
        return cancel;
    }

    public void setCancel(ImageView cancel) {
        this.cancel = cancel;
    }

    public Button getProductupdate() {
        return productupdate;
    }

    public void setProductupdate(Button productupdate) {
        this.productupdate = productupdate;
    }

    /**
     * Each findViewById searches only this row's subtree. A missing id leaves the field null, and
     * a view of another type makes the cast throw ClassCastException.
     */
    public SectionDataViewHolder(View itemView) {
        super(itemView);

        productname = (TextView) itemView.findViewById(R.id.productname);
        productunits = (TextView) itemView.findViewById(R.id.productunits);
        productprice = (TextView) itemView.findViewById(R.id.productprice);
        productimage = (ImageView) itemView.findViewById(R.id.subscriptionimage);
        add = (Button) itemView.findViewById(R.id.add);
        minus = (Button) itemView.findViewById(R.id.minus);
        qty = (TextView) itemView.findViewById(R.id.productqty);
        qtylayout = (LinearLayout) itemView.findViewById(R.id.qtylayout);

    }

    public Button getAdd() {
        return add;
    }

    public void setAdd(Button add) {
        this.add = add;
    }

    /**
     * Button extends TextView, so the Button is returned through a TextView reference; cast it
     * back to Button for Button-only calls.
     */
    public TextView getMinus() {
        return minus;
    }

    public void setMinus(Button minus) {
        this.minus = minus;
    }

    public TextView getQty() {
        return qty;
    }

    public void setQty(TextView qty) {
        this.qty = qty;
    }

    /**
     * RecyclerView reuses holders for other rows, so count keeps the last row's value unless
     * binding resets it.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
