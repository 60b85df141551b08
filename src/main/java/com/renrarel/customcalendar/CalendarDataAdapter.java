/*
 * Drives a RecyclerView for one calendar day's cart: row 0 is a date header and every later row is
 * a product with plus and minus quantity buttons. The same list backs both row types, so list
 * index equals adapter position. Quantity changes send UpdateCart requests, single-product removal
 * sends DeleteProduct, and the header's delete button sends DeleteDayOrder, all through
 * RenraRelDataSource instances built with this adapter. The public show*Response methods take a
 * RestResponse and forward its description and code to CalenderAdapterListeners. Fields such as
 * currentSelectedPosition, count and strOriginalQTY are shared state between click handlers and
 * the confirmation dialogs they open.
 */
package com.renrarel.customcalendar;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.models.DeleteDayOrder;
import com.renrarel.models.DeleteProduct;
import com.renrarel.models.GetCalendarProductsResult;
import com.renrarel.models.RestResponse;
import com.renrarel.models.UpdateCart;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CalendarDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Type 0 for header and 1 for data

    private final int SECTION=0;
    /**
     * View-type values returned by getItemViewType: 0 for the header at position 0 and 1 for every
     * other position.
     */
    private final int DATA = 1;
    private static final String TAG = CalendarDataAdapter.class.getSimpleName();
    private OnItemClickListener mListener;


    String strUserId,strValue;
    Context context;
    String strSelectedDate;
    /**
     * Two data sources are both bound to this adapter: this one sends single-product and whole-day
     * deletions, and updateCartDataSource below sends quantity updates.
     */
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    RenraRelDataSource updateCartDataSource = new RenraRelDataSource(this);
    /**
     * Row data for both view types. Position 0 is read only by the header, and positions 1 onward
     * are products. deleteItem removes entries from this list in place.
     */
    ArrayList<GetCalendarProductsResult> calendarProductsResultArrayList;
    /**
     * strCheckDate and strTomorrowDate are set once in the constructor and parsed as yyyy-MM-dd on
     * every bind. They are the reference dates that decide whether a row can still be edited.
     */
    String strStartDate,strCheckDate,strTomorrow,strTomorrowDate;
    /**
     * Set by the minus handler before it calls showSmilecash, which reads it later when the user
     * confirms.
     */
    private String strOriginalQTY;
    private int originalValue;
    /**
     * Scratch quantity that each click handler overwrites with the parsed text of the row's
     * quantity view plus or minus one.
     */
    int count;
    private float ftPrice;
    /**
     * currentSelectedPosition starts at -1 and is set to the clicked row's position.
     * lastSelectedPosition starts at 0 and is only ever set to a non-negative position, so the !=
     * -1 guards in the click handlers pass on every click.
     */
    private int currentSelectedPosition = -1, lastSelectedPosition;
    /**
     * Compared against AppConfig.getCurrentTime() parsed as an integer; while the current time is
     * below it, rows for dates after the start date can still be edited.
     */
    private int ordercuttoff;
    private CalenderAdapterListeners calenderAdapterListeners;
    /**
     * Shown while a whole-day deletion is pending and dismissed in showdeleteDayOrderResponse.
     */
    ProgressDialog progressDialog;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * Handles the result of an UpdateCart request. If the response code is null nothing is
     * forwarded. Otherwise the description and getAction_dec() go to setUpdateResponse, so that
     * method's second argument holds the action description, not the code.
     */
    public void showupdateResponse(Object response) {
        RestResponse updateResponse = (RestResponse) response;
        if (updateResponse.getCode() != null) {
            String strResult = updateResponse.getDescription();
            String strDes = updateResponse.getAction_dec();
            calenderAdapterListeners.setUpdateResponse(strResult, strDes);
        }
    }



    /**
     * The two reference dates are computed here once, so a list that stays open keeps comparing
     * against the dates that were current when it was created. The list is stored by reference and
     * later mutated by deleteItem.
     */
    public CalendarDataAdapter(Context context, CalenderAdapterListeners calenderAdapterListeners, ArrayList<GetCalendarProductsResult> calendarProductsResultArrayList, String strSelectedDate, String strUserId,int ordercuttoff) {
        strCheckDate = AppConfig.getStartdate(strStartDate);
        strTomorrowDate = AppConfig.getTomorrowdare(strTomorrow);
        this.calendarProductsResultArrayList = calendarProductsResultArrayList;
        this.strUserId = strUserId;
        this.context = context;
        this.calenderAdapterListeners = calenderAdapterListeners;
        this.strSelectedDate = strSelectedDate;
        this.ordercuttoff=ordercuttoff;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType only ever comes from getItemViewType, so it is always SECTION or DATA. Any
        // other value would return a null holder.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case SECTION:
                View v1 = inflater.inflate(R.layout.row_event_header, parent, false);
                viewHolder = new SectionTitleViewHolder(v1);
                break;

            case DATA:
                View v = inflater.inflate(R.layout.row_event_desc, parent, false);
                viewHolder = new SectionDataViewHolder(v);
                break;

        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Both branches pass the adapter-wide selected date, so every row in one adapter belongs
        // to the same day.
        switch (holder.getItemViewType()) {
            case SECTION:
                configureViewHolderSectionTitle((SectionTitleViewHolder) holder, position, strSelectedDate);
                break;
            case DATA:
                configureViewHolderSectionData((SectionDataViewHolder) holder, position, strSelectedDate);
                break;

        }

    }

    private void configureViewHolderSectionData(SectionDataViewHolder holder, int position, String selectedDate) {

        // Indexes the shared list directly with the adapter position, so products start at list
        // index 1.
        GetCalendarProductsResult getCalendarProductsResult=calendarProductsResultArrayList.get(position);

        // Rows whose menu id equals "15", compared case-insensitively, hide the whole quantity
        // layout. Their plus and minus listeners are still attached in Deletproducts.
        if (getCalendarProductsResult.getMenu_id().equalsIgnoreCase("15")) {
            holder.getQtylayout().setVisibility(View.GONE);
        }
        else {
            holder.getQtylayout().setVisibility(View.VISIBLE);
        }
        holder.getProductimage().setVisibility(View.VISIBLE);
        holder.getProductname().setVisibility(View.VISIBLE);
        holder.getProductname().setText(getCalendarProductsResult.getProduct_name());
        // A delivery charge of exactly "0" shows the price alone. Otherwise the charge is
        // appended; for example, original price 40 and charge 5 give "Rs. 40\t \t D.c : Rs. 5".
        // The shown price is product_orgprice, while the value later passed to setItems is
        // product_price.
        if (getCalendarProductsResult.getDelivery_charge().equalsIgnoreCase("0")){
            holder.getProductprice().setText("Rs. " + getCalendarProductsResult.getProduct_orgprice());

        }
        else {
            holder.getProductprice().setText("Rs. " +getCalendarProductsResult.getProduct_orgprice()+"\t \t D.c : Rs. "+getCalendarProductsResult.getDelivery_charge());

        }
        holder.getProductunits().setText(getCalendarProductsResult.getProduct_units());
        holder.getQty().setText(getCalendarProductsResult.getQty());
        Picasso.get().load(getCalendarProductsResult.getProduct_image()).into(holder.getProductimage());


        // Listeners are attached on every bind, so they capture this bind's position. Rebinding
        // after a removal is what keeps the captured positions current.
        Deletproducts(holder, position, selectedDate, ordercuttoff);

    }

    /**
     * Decides whether the row is editable and attaches the plus and minus handlers. The row is
     * editable when the selected date is after strCheckDate and either the current time is below
     * the cutoff or the date is after strTomorrowDate. Both editable branches attach identical
     * handlers. If any date fails to parse, the ParseException is only logged and the holder keeps
     * whatever listeners and visibility it had from an earlier bind.
     */
    private void Deletproducts(SectionDataViewHolder h, int position, String selectedDate, int ordercuttoff) {

        try {
            // Locale.ENGLISH makes parsing independent of the device locale. Only the numeric
            // yyyy-MM-dd pattern is involved here.
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date d1 = sdformat.parse(selectedDate);
            Date d2 = sdformat.parse(strCheckDate);
            Date d3 = sdformat.parse(strTomorrowDate);

            if (d1.after(d2)) {

                // Throws NumberFormatException, which this method does not catch, if
                // getCurrentTime() does not return an integer string.
                if (Integer.parseInt(AppConfig.getCurrentTime()) < ordercuttoff) {
                    h.getAdd().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentSelectedPosition = position;
                            if (lastSelectedPosition != -1) {
                                // The quantity is read back from the row's text view rather than
                                // from the model, so repeated taps build on the displayed value.
                                // For example, a displayed quantity of 3 becomes 4, is shown at
                                // once and is sent as qty "4" with action "inc".
                                GetCalendarProductsResult event = calendarProductsResultArrayList.get(currentSelectedPosition);
                                String strcartid = event.getCartid();
                                ftPrice = Float.parseFloat(event.getProduct_price());
                                if (h.getQty() == null) {
                                    h.getQty().setText("0");
                                }
                                strOriginalQTY = event.getQty().trim();
                                originalValue = Integer.parseInt(strOriginalQTY);
                                count = Integer.parseInt(h.getQty().getText().toString().trim());
                                count++;
                                h.getQty().setText(String.valueOf(count));

                                // "1" tells setItems that the quantity went up; the minus paths
                                // send "2".
                                strValue = "1";
                                UpdateCart updateCart = new UpdateCart();
                                updateCart.setCartid(strcartid);
                                updateCart.setOrder_date(selectedDate);
                                updateCart.setUserid(strUserId);
                                updateCart.setOriginalqty(strOriginalQTY);
                                updateCart.setCurrentaaction("inc");
                                updateCart.setEnable_smileycash("0");
                                updateCart.setQty(String.valueOf(count));
                                // The request is sent and the listener is told in the same click,
                                // without waiting for the server response; the response arrives
                                // separately through showupdateResponse.
                                updateCartDataSource.updatecart(updateCart, 1);
                                calenderAdapterListeners.setItems(currentSelectedPosition, count, strValue, ftPrice);

                            }

                            if (currentSelectedPosition != -1) {
                                lastSelectedPosition = currentSelectedPosition;
                            }
                        }
                    });

                    h.getMinus().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentSelectedPosition = position;
                            if (lastSelectedPosition != -1) {
                                GetCalendarProductsResult event = calendarProductsResultArrayList.get(currentSelectedPosition);
                                ftPrice = Float.parseFloat(event.getProduct_price());
                                // Worked cases, with the model's original quantity 3: displayed 5
                                // gives count 4, which is at least 3, so a "dec" update is sent at
                                // once. Displayed 3 gives count 2, which is below the original, so
                                // showSmilecash asks first and the displayed value does not change
                                // yet. Displayed 1 gives count 0, which skips both and opens
                                // deleteItem.
                                count = Integer.parseInt(h.getQty().getText().toString().trim());
                                count--;
                                if (count > 0) {
                                    strOriginalQTY = event.getQty().trim();
                                    originalValue = Integer.parseInt(strOriginalQTY);
                                    // Decreases down to the originally ordered quantity go through
                                    // without a prompt and with enable_smileycash "0".
                                    if (count >= originalValue) {
                                        h.getQty().setText(String.valueOf(count));
                                        strValue = "2";
                                        String strcartid = event.getCartid();
                                        UpdateCart updateCart = new UpdateCart();
                                        updateCart.setCartid(strcartid);
                                        updateCart.setOrder_date(selectedDate);
                                        updateCart.setUserid(strUserId);
                                        updateCart.setOriginalqty(strOriginalQTY);
                                        updateCart.setEnable_smileycash("0");
                                        updateCart.setCurrentaaction("dec");
                                        updateCart.setQty(String.valueOf(count));
                                        updateCartDataSource.updatecart(updateCart, 1);

                                        calenderAdapterListeners.setItems(currentSelectedPosition, count, strValue, ftPrice);

                                    } else {
                                        // Going below the originally ordered quantity needs confirmation
                                        showSmilecash(h, view, position);
                                    }
                                }

                                if (currentSelectedPosition != -1) {
                                    lastSelectedPosition = currentSelectedPosition;
                                }

                                // Reached only when the displayed quantity was 1. Since count is
                                // then 0, the count > 0 branch above was skipped, so deletion
                                // takes priority over the below-original prompt even when the
                                // original quantity is 1.
                                if (count == 0) {
                                    deleteItem(view, position);

                                }
                            }
                        }
                    });
                }
                else if (d1.after(d3)){
                    h.getAdd().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentSelectedPosition = position;
                            if (lastSelectedPosition != -1) {
                                GetCalendarProductsResult event = calendarProductsResultArrayList.get(currentSelectedPosition);
                                String strcartid = event.getCartid();
                                ftPrice = Float.parseFloat(event.getProduct_price());
                                if (h.getQty() == null) {
                                    h.getQty().setText("0");
                                }
                                strOriginalQTY = event.getQty().trim();
                                originalValue = Integer.parseInt(strOriginalQTY);
                                count = Integer.parseInt(h.getQty().getText().toString().trim());
                                count++;
                                h.getQty().setText(String.valueOf(count));

                                strValue = "1";
                                UpdateCart updateCart = new UpdateCart();
                                updateCart.setCartid(strcartid);
                                updateCart.setOrder_date(selectedDate);
                                updateCart.setUserid(strUserId);
                                updateCart.setOriginalqty(strOriginalQTY);
                                updateCart.setCurrentaaction("inc");
                                updateCart.setEnable_smileycash("0");
                                updateCart.setQty(String.valueOf(count));
                                updateCartDataSource.updatecart(updateCart, 1);
                                calenderAdapterListeners.setItems(currentSelectedPosition, count, strValue, ftPrice);

                            }

                            if (currentSelectedPosition != -1) {
                                lastSelectedPosition = currentSelectedPosition;
                            }
                        }
                    });

                    h.getMinus().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentSelectedPosition = position;
                            if (lastSelectedPosition != -1) {
                                GetCalendarProductsResult event = calendarProductsResultArrayList.get(currentSelectedPosition);
                                ftPrice = Float.parseFloat(event.getProduct_price());
                                count = Integer.parseInt(h.getQty().getText().toString().trim());
                                count--;
                                if (count > 0) {
                                    strOriginalQTY = event.getQty().trim();
                                    originalValue = Integer.parseInt(strOriginalQTY);
                                    if (count >= originalValue) {
                                        h.getQty().setText(String.valueOf(count));
                                        strValue = "2";
                                        String strcartid = event.getCartid();
                                        UpdateCart updateCart = new UpdateCart();
                                        updateCart.setCartid(strcartid);
                                        updateCart.setOrder_date(selectedDate);
                                        updateCart.setUserid(strUserId);
                                        updateCart.setOriginalqty(strOriginalQTY);
                                        updateCart.setEnable_smileycash("0");
                                        updateCart.setCurrentaaction("dec");
                                        updateCart.setQty(String.valueOf(count));
                                        updateCartDataSource.updatecart(updateCart, 1);

                                        calenderAdapterListeners.setItems(currentSelectedPosition, count, strValue, ftPrice);

                                    } else {
                                        // Going below the originally ordered quantity needs confirmation
                                        showSmilecash(h, view, position);
                                    }
                                }

                                if (currentSelectedPosition != -1) {
                                    lastSelectedPosition = currentSelectedPosition;
                                }

                                if (count == 0) {
                                    deleteItem(view, position);

                                }
                            }
                        }
                    });
                }
                else {
                    // Dates not after the start date, or on or before the tomorrow date once the
                    // cutoff has passed, hide the buttons but keep the row's space in the layout.
                    h.getAdd().setVisibility(View.INVISIBLE);
                    h.getMinus().setVisibility(View.INVISIBLE);
                }
            }
            else {
                h.getAdd().setVisibility(View.INVISIBLE);
                h.getMinus().setVisibility(View.INVISIBLE);
            }
        }

        catch (ParseException e) {
            e.printStackTrace();
        }
    }




    /**
     * Confirms a decrease below the originally ordered quantity. YES repeats the decrement and
     * sends it with enable_smileycash "1". NO cancels, leaving the displayed quantity and the
     * server unchanged.
     */
    private void showSmilecash(SectionDataViewHolder h, View view, int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Do you want  decrease the quantity ?");
        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // These values are read when YES is pressed, not when the dialog opened.
                        // currentSelectedPosition and strOriginalQTY therefore reflect the most
                        // recent click on any row, while h still refers to the row that opened the
                        // dialog.
                        GetCalendarProductsResult event = calendarProductsResultArrayList.get(currentSelectedPosition);
                        ftPrice = Float.parseFloat(event.getProduct_price());
                        // Re-reads the still unchanged text, so a displayed quantity of 3 becomes
                        // 2 here, matching the count the minus handler computed.
                        count = Integer.parseInt(h.getQty().getText().toString().trim());
                        count--;
                        h.getQty().setText(String.valueOf(count));

                        strValue = "2";

                        String strcartid = event.getCartid();
                        UpdateCart updateCart = new UpdateCart();
                        updateCart.setCartid(strcartid);
                        // Uses the adapter-wide selected date. The minus handlers pass their
                        // captured date, which holds the same value because onBindViewHolder
                        // passes strSelectedDate.
                        updateCart.setOrder_date(strSelectedDate);
                        updateCart.setUserid(strUserId);
                        updateCart.setEnable_smileycash("1");
                        updateCart.setCurrentaaction("dec");
                        updateCart.setOriginalqty(strOriginalQTY);
                        updateCart.setQty(String.valueOf(count));
                        updateCartDataSource.updatecart(updateCart, 1);

                        calenderAdapterListeners.setItems(currentSelectedPosition, count, strValue, ftPrice);

                    }
                });
        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();

    }

    /**
     * Asks before removing a product whose quantity reached zero. On YES it sends DeleteProduct
     * and removes the row locally at once, without waiting for showCalandarproductresponse. On NO
     * nothing changes and the row still shows the old quantity.
     */
    private void deleteItem(View itemView, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());
        builder.setTitle("Confirm Delete");
        builder.setMessage("Are you sure you want delete this Product?");
        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DeleteProduct deleteProduct = new DeleteProduct();
                        GetCalendarProductsResult event = calendarProductsResultArrayList.get(position);
                        // The user id is set only when known; otherwise the request goes out with
                        // whatever default DeleteProduct holds.
                        if (strUserId != null) {

                            deleteProduct.setUserid(strUserId);
                        }
                        deleteProduct.setCartid(event.getCartid());
                        deleteProduct.setOrderdate(strSelectedDate);

                        Log.e("cancel product params", "params " + deleteProduct.toString());
                        renraRelDataSource.deleteCalendarProduct(deleteProduct, 1);
                        // The model is removed before notifying, so the adapter's count already
                        // matches when RecyclerView reacts.
                        calendarProductsResultArrayList.remove(position);
                        notifyItemRemoved(position);
                        // Rebinds every row from the removed position onward. Their click handlers
                        // captured their old positions, and without this they would index past the
                        // shifted entries.
                        notifyItemRangeChanged(position, calendarProductsResultArrayList.size());
                    }
                });
        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    /**
     * Fills the header with the selected date reformatted from yyyy-MM-dd to "MMM dd,yyyy" in the
     * device locale. If parsing fails, the header text is set to the empty string and deleteEvent
     * is still called.
     */
    private void configureViewHolderSectionTitle(SectionTitleViewHolder holder, final int position, final String selectedDate) {

        String strSelectedDate = "";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(selectedDate);
            sdf = new SimpleDateFormat("MMM dd,yyyy");
            strSelectedDate = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.getTxtSection().setText(strSelectedDate);

        deleteEvent(holder, position, selectedDate);
    }
    /**
     * Applies the same editable rule as Deletproducts to the header's whole-day delete button.
     * When the rule holds, the button is made visible and opens a confirmation dialog; otherwise
     * it is GONE. A parse failure leaves the button as an earlier bind set it.
     */
    private void deleteEvent(SectionTitleViewHolder h,int position,String selectedDate){

        try {
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = sdformat.parse(selectedDate);
            Date d2 = sdformat.parse(strCheckDate);
            Date d3 = sdformat.parse(strTomorrowDate);
            if (d1.after(d2)){
                if (Integer.parseInt(AppConfig.getCurrentTime()) < ordercuttoff){
                    h.getDeleteEvent().setVisibility(View.VISIBLE);
                    h.getDeleteEvent().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle("Confirm Delete");
                            builder.setMessage("Are you sure to cancel all products for this date?");
                            builder.setPositiveButton("YES",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            GetCalendarProductsResult event = calendarProductsResultArrayList.get(position);
                                            DeleteDayOrder deleteDayOrder = new DeleteDayOrder();
                                            if (strUserId != null) {
                                                deleteDayOrder.setUserid(strUserId);
                                            }
                                            deleteDayOrder.setOrderdate(selectedDate);
                                            // The request is sent before the progress dialog is
                                            // shown. The dialog stays up until
                                            // showdeleteDayOrderResponse dismisses it. Because the
                                            // cancelable argument is true, the user can also
                                            // dismiss it early.
                                            renraRelDataSource.deleteDayOrder(deleteDayOrder, 1);
                                            progressDialog = ProgressDialog.show(view.getContext(), "", "Please Wait Deleting Items..", true, true);
                                        }
                                    });
                            builder.setNegativeButton("NO",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });
                            builder.show();
                        }
                    });
                }
                else if (d1.after(d3)){
                    h.getDeleteEvent().setVisibility(View.VISIBLE);
                    h.getDeleteEvent().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle("Confirm Delete");
                            builder.setMessage("Are you sure to cancel all products for this date?");
                            builder.setPositiveButton("YES",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            GetCalendarProductsResult event = calendarProductsResultArrayList.get(position);
                                            DeleteDayOrder deleteDayOrder = new DeleteDayOrder();
                                            if (strUserId != null) {
                                                deleteDayOrder.setUserid(strUserId);
                                            }
                                            deleteDayOrder.setOrderdate(selectedDate);
                                            renraRelDataSource.deleteDayOrder(deleteDayOrder, 1);
                                            progressDialog = ProgressDialog.show(view.getContext(), "", "Please Wait Deleting Items..", true, true);
                                        }
                                    });
                            builder.setNegativeButton("NO",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });
                            builder.show();
                        }
                    });
                }
                else {
                    h.getDeleteEvent().setVisibility(View.GONE);
                }
            }
            else {
                h.getDeleteEvent().setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {

        // An empty list gives zero rows, so not even the header is shown. Both branches of the
        // conditional return the list size.
        return calendarProductsResultArrayList.size()>0?calendarProductsResultArrayList.size():0;

    }

    @Override
    public int getItemViewType(int position) {
        // The first row is the date header, the rest are products
        switch (position) {
            case 0:
                return SECTION;
            default:
                return DATA;
        }
    }
    /**
     * Finishes a whole-day deletion. The progress dialog is dismissed first, whatever the outcome.
     * The description and code reach setResponse only when the code is non-null.
     */
    public void showdeleteDayOrderResponse(Object responseobj) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        RestResponse deleteDayOrderResponse = (RestResponse) responseobj;
        String strcode = deleteDayOrderResponse.getCode();

        if (strcode != null) {
            String strResult = deleteDayOrderResponse.getDescription();
            calenderAdapterListeners.setResponse(strResult, strcode);
        }
    }
    /**
     * Finishes a single-product deletion started in deleteItem. The row is already gone locally,
     * so only the description is passed on, and only when the response code is non-null.
     */
    public void showCalandarproductresponse(Object response) {
        RestResponse deleteresponse = (RestResponse) response;
        if (deleteresponse.getCode() != null) {
            String strResult = deleteresponse.getDescription();
            calenderAdapterListeners.daywsiedelete(strResult);
        }
    }

    /**
     * Callbacks to the hosting screen. setItems receives the position, the new quantity, "1" for
     * an increase or "2" for a decrease, and the unit price after each quantity change.
     * setResponse receives the whole-day deletion result, setUpdateResponse receives
     * quantity-update results, and daywsiedelete receives single-product deletion results.
     */
    public interface CalenderAdapterListeners {

        void setItems(int currentSelectedPosition, int count, String strValue, float ftPrice);
        void setResponse(String strResult, String  strcode);
        void setUpdateResponse(String strResult, String  strcode);
        void daywsiedelete(String strResult);
    }
}
