/*
 * Creates or edits a product subscription that has start and end dates and a delivery quantity for
 * each weekday. The mode is chosen by checkingscreen: "1" treats id as a product and subscribes;
 * anything else treats id as a subscription to load, update or end. onCreate sets default dates,
 * fires the cart-count, cash-balance, cut-off and details requests, and each answer arrives in its
 * own public show method. The stored smiley cash balance and the cut-off hour shape what later
 * happens: the cut-off moves the earliest start date, and the balance decides how an update that
 * costs more is paid.
 */
package com.renrarel.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartResponse;
import com.renrarel.models.Edisubscriptionresponse;
import com.renrarel.models.Editsubscriptionclass;
import com.renrarel.models.EndSubscription;
import com.renrarel.models.GetSubscriptionResult;
import com.renrarel.models.Getproductlistclass;
import com.renrarel.models.PaymentRespone;
import com.renrarel.models.Prodductdetails;
import com.renrarel.models.ProductdetailsResponse;
import com.renrarel.models.RestResponse;
import com.renrarel.models.SmileyCashResponse;
import com.renrarel.models.Smileycash;
import com.renrarel.models.Subscribeproduct;
import com.renrarel.models.SubscriptionSucess;
import com.renrarel.models.UpdateSubscription;
import com.renrarel.models.Updateresponse;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Creates a product subscription ("checkingscreen" "1", extra "id" = product id) or edits, pays for
 * or ends an existing one (extra "id" = subscription id), with a quantity per weekday.
 */
public class EditSubscription extends AppCompatActivity {
    private static final String TAG = EditSubscription.class.getSimpleName();
    Toolbar toolbar;
    ImageView imgSubscription;
    TextView lblProductName, lblProductQTY, lblProductMRP, lblStartDate, lblEndDate, lblTitle;
    Button btnEnd, btnUpdate;
    TextView sunday_txt, monday_txt, tuesday_txt, wedday_txt, thusday_txt, friday_txt, satday_txt;
    Button addsun, minussun, addmonday, minusmonday, addtus, minustues, addwed, minuswed,
            addthus, minusthus, addfriday, minusfriday, addsat, minusat;
    TextView txt_cartcount, txt_prodctmessage;
    LinearLayout titlelayout, mLinearLayout;

    RenraRelDataSource renraRelDataSource;
    RenraRelDataSource cartCountDataSource;
    RenraRelDataSource smileyCashDataSource;
    RenraRelDataSource paymentPercentageDataSource;
    ProgressDialog progressDialog;
    private String id, checkingscreen, menuid, supercategory_id, orderdate, userid, smileyCash;
    private boolean isNew;
    /**
     * Index 0 is Sunday through index 6 Saturday, and each starts at 1. The day arrays below and
     * the setters in submit use the same order.
     */
    private final int[] qty = {1, 1, 1, 1, 1, 1, 1};
    private TextView[] dayText;
    private Button[] addButtons, minusButtons;
    /**
     * The same pattern is used for display, for parsing server dates and for the dates sent back.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * minStart is the earliest allowed start date. The end-date picker uses the current startDate
     * as its minimum.
     */
    private final Calendar startDate = Calendar.getInstance(), endDate = Calendar.getInstance(),
            minStart = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_subscription);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            checkingscreen = extras.getString("checkingscreen");
            menuid = extras.getString("menuid");
            supercategory_id = extras.getString("supercategory_id");
            orderdate = extras.getString("orderdate");
        }
        // Any value other than "1", including a missing extra, selects edit mode.
        isNew = "1".equals(checkingscreen);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(isNew ? "Subscribe" : "Edit Subscription");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dayText = new TextView[]{sunday_txt, monday_txt, tuesday_txt, wedday_txt, thusday_txt, friday_txt, satday_txt};
        addButtons = new Button[]{addsun, addmonday, addtus, addwed, addthus, addfriday, addsat};
        minusButtons = new Button[]{minussun, minusmonday, minustues, minuswed, minusthus, minusfriday, minusat};
        lblTitle.setText("Quantity per day");
        btnUpdate.setText(isNew ? "Subscribe" : "Update");
        btnEnd.setVisibility(isNew ? View.GONE : View.VISIBLE);
        mLinearLayout.setVisibility(View.GONE);

        // The earliest start is tomorrow at the current time of day; showpaymnetper may push it
        // one more day.
        minStart.add(Calendar.DAY_OF_MONTH, 1);
        startDate.setTime(minStart.getTime());
        // A passed order date replaces the default start. If it does not parse, the start stays
        // tomorrow.
        if (orderdate != null) {
            setDate(startDate, orderdate);
        }
        endDate.setTime(startDate.getTime());
        // The default end is one calendar month after the start. Calendar clamps the day, so a
        // start on the 31st ends on the last day of a shorter month.
        endDate.add(Calendar.MONTH, 1);
        showDates();
        showDays();

        userid = PreferManager.getInstance(this).getUserid();
        renraRelDataSource = new RenraRelDataSource(this);
        cartCountDataSource = new RenraRelDataSource(this);
        smileyCashDataSource = new RenraRelDataSource(this);
        paymentPercentageDataSource = new RenraRelDataSource(this);
        if (AppConfig.haveInternet(this)) {
            if (userid != null) {
                cartCountDataSource.getCartCount(userid, 3);
                Smileycash smileycash = new Smileycash();
                smileycash.setUserid(userid);
                smileycash.setPage_number("1");
                smileycash.setRequired_count("10");
                // Asks for the first page of 10 records; showCashresponse keeps only the balance.
                smileyCashDataSource.getSmileyCash(smileycash, 4);
            }
            // Sent even without a user id, because the cut-off only depends on the clock.
            paymentPercentageDataSource.getpaymentpercentage(2);
            if (isNew) {
                Prodductdetails prodductdetails = new Prodductdetails();
                prodductdetails.setProductid(id);
                prodductdetails.setUserid(userid);
                renraRelDataSource.getproductdetials(prodductdetails);
            } else {
                Editsubscriptionclass editsubscriptionclass = new Editsubscriptionclass();
                editsubscriptionclass.setUserid(userid);
                editsubscriptionclass.setSubscriptionid(id);
                renraRelDataSource.geteditssubcriptiondetails(editsubscriptionclass);
            }
            // One dialog covers all the startup requests. Only the details handlers dismiss it;
            // the cart, cash and cut-off handlers leave it alone.
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
        } else {
            AppConfig.IntenetSettings(this);
        }

        lblStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(startDate, minStart);
            }
        });
        lblEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker's minimum is read from startDate when the dialog opens. Picking a
                // later start afterwards does not move an end date that was already chosen.
                pickDate(endDate, startDate);
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmEnd();
            }
        });
    }

    /**
     * Each view is compared by identity against every day's plus and minus button. Plus has no
     * upper bound, and minus stops at 0, so Monday at 1 goes to 0 and then stays at 0.
     */
    void addweekdates(View view) {
        for (int i = 0; i < 7; i++) {
            if (view == addButtons[i]) {
                qty[i]++;
            } else if (view == minusButtons[i] && qty[i] > 0) {
                qty[i]--;
            }
        }
        showDays();
    }

    void cart() {
        Intent intent = new Intent(this, CartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    void showweekbarinfo() {
        new AlertDialog.Builder(this)
                .setTitle("Information")
                .setMessage("Set how many units are delivered on each day of the week. A day set to 0 gets no delivery.")
                .setPositiveButton("OK", null)
                .show();
    }

    private void showDays() {
        for (int i = 0; i < 7; i++) {
            // Writes all seven counts, so it must run after any change to qty.
            dayText[i].setText(String.valueOf(qty[i]));
        }
    }

    private void showDates() {
        lblStartDate.setText(dateFormat.format(startDate.getTime()));
        lblEndDate.setText(dateFormat.format(endDate.getTime()));
    }

    private void setDate(Calendar calendar, String date) {
        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * DatePicker months are zero-based like Calendar's, so they pass straight through. set() keeps
     * the existing time of day.
     */
    private void pickDate(final Calendar calendar, Calendar min) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker datePicker, int year, int month, int day) {
                calendar.set(year, month, day);
                showDates();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is taken from the bound calendar's millis at the moment the dialog opens.
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.show();
    }

    private void showProduct(String name, String units, String price, String image) {
        lblProductName.setText(name);
        lblProductQTY.setText(units);
        lblProductMRP.setText("MRP : Rs. " + price);
        Picasso.get().load(image).into(imgSubscription);
        // Reveals the product block that onCreate hid until details arrive.
        mLinearLayout.setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Without a connection it returns before opening a dialog. Otherwise both dates are formatted
     * at submit time, and the seven quantities go out Sunday to Saturday.
     */
    private void submit() {
        if (!AppConfig.haveInternet(this)) {
            AppConfig.IntenetSettings(this);
            return;
        }
        String start = dateFormat.format(startDate.getTime());
        String end = dateFormat.format(endDate.getTime());
        if (isNew) {
            Subscribeproduct subscribeproduct = new Subscribeproduct();
            subscribeproduct.setProductid(id);
            subscribeproduct.setMenuid(menuid);
            subscribeproduct.setSupercategory_id(supercategory_id);
            subscribeproduct.setUserid(userid);
            subscribeproduct.setStartdate(start);
            subscribeproduct.setEnddate(end);
            subscribeproduct.setSunday(qty[0]);
            subscribeproduct.setMonday(qty[1]);
            subscribeproduct.setTuesday(qty[2]);
            subscribeproduct.setWednesday(qty[3]);
            subscribeproduct.setThursday(qty[4]);
            subscribeproduct.setFriday(qty[5]);
            subscribeproduct.setSatday(qty[6]);
            // A new subscription also sends the product, menu and super-category ids; an update
            // sends only the subscription id.
            renraRelDataSource.postsubcribeorder(subscribeproduct);
        } else {
            UpdateSubscription updateSubscription = new UpdateSubscription();
            updateSubscription.setUserid(userid);
            updateSubscription.setSubscriptionid(id);
            updateSubscription.setStartdate(start);
            updateSubscription.setEnddate(end);
            updateSubscription.setSunday(qty[0]);
            updateSubscription.setMonday(qty[1]);
            updateSubscription.setTuesday(qty[2]);
            updateSubscription.setWednesday(qty[3]);
            updateSubscription.setThursday(qty[4]);
            updateSubscription.setFriday(qty[5]);
            updateSubscription.setSatday(qty[6]);
            renraRelDataSource.editUpdateSubscription(updateSubscription);
        }
        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
    }

    private void confirmEnd() {
        new AlertDialog.Builder(this)
                .setTitle("End Subscription")
                .setMessage("Do you want to end this subscription?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    EndSubscription endSubscription = new EndSubscription();
                    endSubscription.setUserid(userid);
                    endSubscription.setSubscriptionid(id);
                    renraRelDataSource.endSubscription(endSubscription);
                    progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Reopens the subscription list with CLEAR_TOP and closes this screen, so back does not return
     * here.
     */
    private void openSubscriptions() {
        Intent intent = new Intent(this, SubcriptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void showProductDetailsResponse(Object data) {
        ProductdetailsResponse response = (ProductdetailsResponse) data;
        dismiss();
        if (response.getCode().equals(AppConfig.Response_200)) {
            Getproductlistclass product = response.getProduct_result();
            // A menu id passed in the extras wins; the product's own menu id is used only when
            // none was given.
            if (menuid == null) {
                menuid = product.getMenu_id();
            }
            showProduct(product.getTitle(), product.getProductunits(), product.getProductprice(), product.getProductimage());
        } else {
            Toast.makeText(this, response.getDescription(), Toast.LENGTH_SHORT).show();
        }
    }

    public void showeditSubscriptiondetails(Object data) {
        Edisubscriptionresponse response = (Edisubscriptionresponse) data;
        dismiss();
        if (response.getCode().equals(AppConfig.Response_200)) {
            GetSubscriptionResult result = response.getSubscription_result();
            showProduct(result.getProduct_name(), result.getProduct_units(), result.getProduct_originalprice(), result.getProduct_image());
            int[] days = {result.getSunday(), result.getMonday(), result.getTuesday(), result.getWednesday(),
                    result.getThursday(), result.getFriday(), result.getSatday()};
            // Server quantities overwrite qty in Sunday-to-Saturday order. The server dates then
            // replace the defaults, and a date that does not parse keeps its earlier value.
            System.arraycopy(days, 0, qty, 0, 7);
            setDate(startDate, result.getStart_date());
            setDate(endDate, result.getEnddate());
            showDays();
            showDates();
        } else {
            Toast.makeText(this, response.getDescription(), Toast.LENGTH_SHORT).show();
        }
    }

    public void showResponseproduct(Object data) {
        RestResponse restResponse = (RestResponse) data;
        dismiss();
        Toast.makeText(this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
        if (restResponse.getCode().equals(AppConfig.Response_200)) {
            // After a successful subscribe the cart opens with the same checkingscreen value, and
            // this screen is not finished.
            Intent i = new Intent(this, CartActivity.class);
            i.putExtra("checkingscreen", checkingscreen);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    /**
     * A raise that costs more is paid from smiley cash when the balance covers it, otherwise in
     * the cart's review mode.
     */
    public void showEditSubscripitonResponse(Object data) {
        Updateresponse response = (Updateresponse) data;
        dismiss();
        Toast.makeText(this, response.getDescription(), Toast.LENGTH_SHORT).show();
        if (response.getCode().equals(AppConfig.Response_200)) {
            // A missing payable amount counts as 0. Zero or a negative amount needs no payment and
            // goes straight back to the subscription list.
            float amount = response.getPayable_amount() == null ? 0 : Float.parseFloat(response.getPayable_amount());
            if (amount <= 0) {
                openSubscriptions();
            } else if (smileyCash != null && Float.parseFloat(smileyCash) >= amount) {
                new AlertDialog.Builder(this)
                        .setTitle("Smiley Cash")
                        .setMessage("Pay Rs. " + amount + " from your Smiley Cash?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", (dialog, which) -> {
                            SubscriptionSucess subscriptionSucess = new SubscriptionSucess();
                            subscriptionSucess.setUserid(userid);
                            // Sends today's date as the checkout date, in the same yyyy-MM-dd
                            // format.
                            subscriptionSucess.setCheckoutdate(dateFormat.format(Calendar.getInstance().getTime()));
                            subscriptionSucess.setEnablesmileycash("1");
                            renraRelDataSource.subscriptionSucess(subscriptionSucess, 1);
                            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
                        })
                        .setNegativeButton("No", (dialog, which) -> openSubscriptions())
                        .show();
            } else {
                // The "cart" extra set to "1" opens the cart for payment, and this screen closes.
                Intent intent = new Intent(this, CartActivity.class);
                intent.putExtra("cart", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    public void showendsubscription(Object data) {
        RestResponse restResponse = (RestResponse) data;
        dismiss();
        Toast.makeText(this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
        if (restResponse.getCode().equals(AppConfig.Response_200)) {
            openSubscriptions();
        }
    }

    /**
     * Keeps the balance only on the 200 response code, so any other code leaves smileyCash null
     * and rules out paying from cash.
     */
    public void showCashresponse(Object data) {
        SmileyCashResponse response = (SmileyCashResponse) data;
        if (response.getCode().equals(AppConfig.Response_200)) {
            smileyCash = response.getSmiley_cash();
        }
    }

    public void showSucessmessage(Object data) {
        RestResponse restResponse = (RestResponse) data;
        dismiss();
        Toast.makeText(this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
        if (restResponse.getCode().equals(AppConfig.Response_200)) {
            openSubscriptions();
        }
    }

    /**
     * After the order cut-off hour the earliest start moves from tomorrow to the day after.
     */
    public void showpaymnetper(Object data) {
        PaymentRespone response = (PaymentRespone) data;
        // Compares the current hour with the cut-off parsed as an integer hour. With a cut-off of
        // "18", a response at 18:05 counts as after the cut-off because the test is >=.
        boolean afterCutoff = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= Integer.parseInt(response.getOrder_cutoff_time());
        txt_prodctmessage.setText(afterCutoff ? response.getMessage_after_cutoff_time() : response.getMessage_before_cutoff_time());
        if (afterCutoff) {
            minStart.add(Calendar.DAY_OF_MONTH, 1);
            // Only the default dates of a new subscription with no passed order date are shifted.
            // The shift adds a day to whatever start and end hold when the response arrives.
            if (isNew && orderdate == null) {
                startDate.add(Calendar.DAY_OF_MONTH, 1);
                endDate.add(Calendar.DAY_OF_MONTH, 1);
                showDates();
            }
        }
    }

    public void showCartCountDisplay(Object data) {
        CartResponse jsonResponse = (CartResponse) data;
        String cart_count = jsonResponse.getCart_count();
        if (cart_count != null) {
            // "0" hides the badge, any other count is shown, and null leaves the badge as it was.
            if (cart_count.equals("0")) {
                txt_cartcount.setVisibility(View.GONE);
            } else {
                txt_cartcount.setVisibility(View.VISIBLE);
                txt_cartcount.setText(cart_count);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking failures are only logged, so analytics cannot break onResume.
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
