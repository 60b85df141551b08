/*
 * Shows a product page for three packages, with a banner carousel, expandable text sections and
 * cart controls for each package, and keeps each package's buttons in step with the server's cart.
 * onCreate reads the banner list from the launching Intent. The first banner's category ids drive
 * productApi, which fetches the product list and passes it to showproductlistResponse; that method
 * fills slots 1 to 3 from list indices 0 to 2. Taps on add, plus and minus go through addToCart,
 * cartInc, cartDec or removeProduct to a Retrofit call, and each successful change calls
 * productApi again, so quantities and button visibility come from the refreshed list. All calls
 * share one ProgressDialog, and the three product fields hold the last fetched state that the
 * click handlers read.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.fragment.BannersFragment;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.BannerImages;
import com.renrarel.models.CartResponse;
import com.renrarel.models.DeleteCart;
import com.renrarel.models.Getproductlistclass;
import com.renrarel.models.IncDecRequestModel;
import com.renrarel.models.IncDecResponseModel;
import com.renrarel.models.InstantCart;
import com.renrarel.models.InstantResponseModel;
import com.renrarel.models.ProductlistResponse;
import com.renrarel.models.Productlistclass;
import com.renrarel.models.RestResponse;
import com.renrarel.network.ApiInterface;
import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class GaneshProductActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView txt_cartcount, tv_desc, tv_desc_view, tv_items, tv_items2,tv_items3, tv_items_view, tv_why_choose,
            tv_why_choose_view, tv_price, tv_count, tv_price2, tv_price3, tv_count2, tv_count3;
    Button productadd, product_outofstock, tab1, tab2, tab3, productadd2, product_outofstock2, productadd3,product_outofstock3;
    /**
     * Banner list taken from the launching Intent. Its first element supplies the category ids for
     * the product request and the supercategory id for add-to-cart, so those paths only run when
     * it has at least one element.
     */
    private List<BannerImages> images = new ArrayList<>();
    TextView tv_thank_you, tv_complete_coverage, tv_get_everything, tv_stay_home, tv_for_a_cause, tv_fresh_every_time,
            tv_thank_you_desc, tv_complete_coverage_desc, tv_get_everything_desc, tv_stay_home_desc, tv_for_a_cause_desc, tv_fresh_every_time_desc;
    /**
     * One price row per package; the tab methods keep exactly one of the three visible.
     */
    LinearLayout ll_tabs, ll_price1, ll_price2, ll_price3;
    /**
     * Starts at 1 so the first tab counts as already selected, which makes selectTab1 do nothing
     * until another tab has been chosen.
     */
    private int selectedTab = 1;
    private String userid;
    /**
     * Products from list indices 0, 1 and 2 of the last successful fetch. They stay null until
     * then, which is why every cart click checks them before use.
     */
    private Getproductlistclass getproductlistclass, getproductlistclass2, getproductlistclass3;
    RelativeLayout layout_incdec, layout_plusbtn, layout_minusbtn;
    RelativeLayout layout_incdec2, layout_count2, layout_minusbtn2, layout_plusbtn2;
    RelativeLayout layout_incdec3, layout_count3, layout_minusbtn3, layout_plusbtn3;
    private ProgressDialog progressDialog;

    /**
     * CLEAR_TOP makes an existing CartActivity in the task come forward with the activities above
     * it closed, instead of a second copy being stacked.
     */
    void cart() {
        Intent intent = new Intent(GaneshProductActivity.this, CartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Order matters here: the user id and the dialog must be set before the first network call,
     * because getCartCount and the product request both read them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganesh_product);
        ButterKnife.bind(this);
        // Without the extra, images stays an empty list, so the product request and the banner
        // fragment are both skipped and the page shows no prices.
        if (getIntent().hasExtra("banners_list")) {
            images = getIntent().getParcelableArrayListExtra("banners_list");
            Log.e("array_size", "" + images.size());
        }
        userid = PreferManager.getInstance(this).getUserid();
        // The dialog is created and hidden at once so the field is never null. getCartCount and
        // the cart calls call show() on it without a null check.
        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
        progressDialog.dismiss();
        setSupportActionBar(toolbar);
        // The three text sections start collapsed at three lines; the view-more handlers switch
        // between this and Integer.MAX_VALUE.
        tv_desc.setMaxLines(3);
        tv_items.setMaxLines(3);
        tv_why_choose.setMaxLines(3);
        tv_desc_view.setOnClickListener(this);
        tv_items_view.setOnClickListener(this);
        tv_why_choose_view.setOnClickListener(this);
        productadd.setOnClickListener(this);
        layout_plusbtn.setOnClickListener(this);
        layout_minusbtn.setOnClickListener(this);
        tv_items2.setOnClickListener(this);

        productadd2.setOnClickListener(this);
        layout_plusbtn2.setOnClickListener(this);
        layout_minusbtn2.setOnClickListener(this);

        productadd3.setOnClickListener(this);
        layout_plusbtn3.setOnClickListener(this);
        layout_minusbtn3.setOnClickListener(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Ganesh Pooja Package");
        }
        // The cart count and the product list load at the same time and share the one dialog, so
        // whichever response arrives first hides it.
        if (AppConfig.haveInternet(GaneshProductActivity.this)) {
            getCartCount(userid);
        } else {
            AppConfig.IntenetSettings(GaneshProductActivity.this);
        }

        // The toolbar's up arrow opens MainActivity with CLEAR_TOP rather than simply finishing
        // this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GaneshProductActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // banners adapter
        bannersAdapter();
        //products api will call here
        productApi();
        // Tab listeners are attached after the product request starts; the tab methods only swap
        // text and price rows and never refetch.
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);

        // The blue colour covers characters 4 to 13 and the underline 4 to 12, since span ends are
        // exclusive. The patri_list string must therefore be at least 14 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        String source = getString(R.string.patri_list);
        SpannableString patriListText = new SpannableString(source);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(Color.BLUE);
        patriListText.setSpan(fcsBlue, 4, 14, 0); // set color
        patriListText.setSpan(new UnderlineSpan(), 4, 13, 0);
        tv_items2.setText(patriListText);

        // The bold ranges are fixed character offsets into the string resources; for example, 179
        // up to but not including 213. Editing or translating a string shifts what is bolded, and
        // a string shorter than an end offset makes setSpan throw out of onCreate.
        SpannableStringBuilder thankYouDesc = new SpannableStringBuilder(getString(R.string.thank_you_desc));
        thankYouDesc.setSpan(new StyleSpan(Typeface.BOLD), 179, 213, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        thankYouDesc.setSpan(new StyleSpan(Typeface.BOLD), 239, 282, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_thank_you_desc.setText(thankYouDesc);

        SpannableStringBuilder completeCoverageDesc = new SpannableStringBuilder(getString(R.string.complete_coverage_desc));
        completeCoverageDesc.setSpan(new StyleSpan(Typeface.BOLD), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_complete_coverage_desc.setText(completeCoverageDesc);

        SpannableStringBuilder getEverythingDesc = new SpannableStringBuilder(getString(R.string.get_everything_desc));
        getEverythingDesc.setSpan(new StyleSpan(Typeface.BOLD), 226, 307, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_get_everything_desc.setText(getEverythingDesc);

        SpannableStringBuilder stayHomeDesc = new SpannableStringBuilder(getString(R.string.stay_home_stay_safe_desc));
        stayHomeDesc.setSpan(new StyleSpan(Typeface.BOLD), 0, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_stay_home_desc.setText(stayHomeDesc);

        SpannableStringBuilder forACauseDesc = new SpannableStringBuilder(getString(R.string.for_a_cause_desc));
        forACauseDesc.setSpan(new StyleSpan(Typeface.BOLD), 115, 265, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_for_a_cause_desc.setText(forACauseDesc);
    }
    /**
     * Does nothing when there are no banners. Without internet, it opens the settings prompt
     * instead of fetching.
     */
    private void productApi() {
        if (images.size() > 0) {
            if (AppConfig.haveInternet(GaneshProductActivity.this)) {
                // Both ids come from the first banner only; any other banners in the list do not
                // affect which products are loaded.
                String category_id = images.get(0).getCategory_id();
                String supercatid = images.get(0).getSupercategory_id();
                Log.e("products params", "userid= " + userid + " category_id " + category_id + " supercatid= " + supercatid);
                getProductsList(userid, supercatid, category_id);
            } else {
                AppConfig.IntenetSettings(GaneshProductActivity.this);
            }
        }
    }

    /**
     * Builds the request body from the user and category ids and posts it asynchronously. The
     * callback runs on the main thread, so it can touch views directly.
     */
    private void getProductsList(String userid, String supercatid, String category_id) {
        // The dialog is recreated if null and shown only if hidden, so repeated refreshes after
        // cart changes never stack a second dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Every network method in this class builds its own RestAdapter with the same settings;
        // each request gets a new OkHttpClient.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://backend.example/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        ApiInterface apiInterface = restAdapter.create(ApiInterface.class);
        Productlistclass productlistclass = new Productlistclass();
        productlistclass.setUserid(userid);
        productlistclass.setSupercategory_id(supercatid);
        productlistclass.setCategoryid(category_id);
        productlistclass.setApartmentid("");
        apiInterface.getproductlist(productlistclass, new Callback<ProductlistResponse>() {
            @Override
            public void success(ProductlistResponse restResponse, Response response) {
                // The whole success path is wrapped in try/catch, so an exception while updating
                // views is only logged and the screen keeps its previous state.
                Log.e("products response", "is " + response.getBody().toString());
                try {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    // A null body shows "No data found" and leaves the product fields as they
                    // were.
                    if (restResponse != null) {
                        showproductlistResponse(restResponse);
                    } else {
                        Toast.makeText(GaneshProductActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("exp", e.toString());
                }
            }

            // On failure the dialog is hidden and the Retrofit error message is shown; the product
            // fields keep any values from an earlier fetch.
            @Override
            public void failure(RetrofitError retrofitError) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                Toast.makeText(GaneshProductActivity.this,retrofitError.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills up to three product slots from the list. Only a response whose code string equals
     * AppConfig.Response_200 updates anything; any other code just hides the dialog.
     */
    public void showproductlistResponse(ProductlistResponse response) {
        try {
            if (response.getCode().equals(AppConfig.Response_200)) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                List<Getproductlistclass> getproductlistclassList = response.getProducts_result();
                // An empty product list makes get(0) throw. The outer catch then shows "No data
                // found", and slots 2 and 3 are not touched.
                getproductlistclass = getproductlistclassList.get(0);
                // A stock status of "1" (compared ignoring case) counts as in stock. Any other
                // value shows the out-of-stock button and leaves the add, counter and price views
                // as they were.
                if (getproductlistclass.getStock_status().equalsIgnoreCase("1")) {
                    product_outofstock.setVisibility(View.GONE);
                    // A non-null cart quantity means the product is already in the cart, so the
                    // plus/minus counter replaces the add button. For example, a quantity of "2"
                    // shows the counter with 2 in tv_count.
                    if (getproductlistclass.getCart_qty() != null) {
                        layout_incdec.setVisibility(View.VISIBLE);
                        productadd.setVisibility(View.GONE);
                    } else {
                        layout_incdec.setVisibility(View.GONE);
                        productadd.setVisibility(View.VISIBLE);
                    }
                    tv_price.setText("Rs. " + getproductlistclass.getDiscounted_price());
                    if (getproductlistclass.getCart_qty() != null) {
                        tv_count.setText(getproductlistclass.getCart_qty());
                    }
                } else {
                    // Only the out-of-stock button is changed here; productadd and layout_incdec
                    // keep whatever visibility they had before.
                    product_outofstock.setVisibility(View.VISIBLE);
                }

                // Slots 2 and 3 each have their own try block, so bad data in one of them cannot
                // undo slot 1 or block the other.
                try {
                    // With fewer than two products, getproductlistclass2 keeps its earlier value,
                    // which may be null; its click handlers then show the "not Avl" toast.
                    if (getproductlistclassList.size() > 1) {
                        getproductlistclass2 = getproductlistclassList.get(1);
                        if (getproductlistclass2.getStock_status().equalsIgnoreCase("1")) {
                            product_outofstock2.setVisibility(View.GONE);
                            if (getproductlistclass2.getCart_qty() != null) {
                                layout_incdec2.setVisibility(View.VISIBLE);
                                productadd2.setVisibility(View.GONE);
                            } else {
                                layout_incdec2.setVisibility(View.GONE);
                                productadd2.setVisibility(View.VISIBLE);
                            }
                            tv_price2.setText("Rs. " + getproductlistclass2.getDiscounted_price());
                            if (getproductlistclass2.getCart_qty() != null) {
                                tv_count2.setText(getproductlistclass2.getCart_qty());
                            }
                        } else {
                            product_outofstock2.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                try {
                    // Same rules as slot 1 applied to list index 2, which is shown through the
                    // third tab's price row.
                    if (getproductlistclassList.size() > 2){
                        getproductlistclass3 = getproductlistclassList.get(2);
                        if (getproductlistclass3.getStock_status().equalsIgnoreCase("1")) {
                            product_outofstock3.setVisibility(View.GONE);
                            if (getproductlistclass3.getCart_qty() != null) {
                                layout_incdec3.setVisibility(View.VISIBLE);
                                productadd3.setVisibility(View.GONE);
                            } else {
                                layout_incdec3.setVisibility(View.GONE);
                                productadd3.setVisibility(View.VISIBLE);
                            }
                            tv_price3.setText("Rs. " + getproductlistclass3.getDiscounted_price());
                            if (getproductlistclass3.getCart_qty() != null) {
                                tv_count3.setText(getproductlistclass3.getCart_qty());
                            }
                        } else {
                            product_outofstock3.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            // The dialog is hidden on every path that reaches this point, including a response
            // code other than 200.
            progressDialog.dismiss();

        } catch (Exception e) {
            Log.e("product frag exp", e.toString());
            Toast.makeText(GaneshProductActivity.this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds the carousel fragment only when banners exist; any exception while adding it is logged
     * and reported through AppController, and the screen continues without banners.
     */
    private void bannersAdapter() {
        if (images.size() > 0) {
            try {
                BannersFragment bannersFragment = new BannersFragment();
                // The fragment is added rather than replaced, so each call puts another carousel
                // into fragmentCarousel2; onCreate is the only caller shown.
                getSupportFragmentManager().beginTransaction().add(R.id.fragmentCarousel2,
                        bannersFragment.newInstance(images)).commit();
            } catch (Exception e) {
                Log.e("here error is", e.toString());
                e.printStackTrace();
                AppController.getInstance().trackException(e);
            }
        }
    }

    /**
     * One listener handles all clickable views by id. Cart actions are guarded by a null check on
     * the matching product field, which is only set after a successful product fetch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_desc_view:
                viewMoreDesc();
                break;
            case R.id.tv_items_view:
                viewMoreItems();
                break;
            // Tapping the product list text opens PatriListActivity whatever tab is selected.
            case R.id.tv_items2:
                startActivity(new Intent(this, PatriListActivity.class));
                break;
            case R.id.tv_why_choose_view:
                viewMoreWhyChoose();
                break;
            case R.id.tab1:
                selectTab1();
                break;
            case R.id.tab2:
                selectTab2();
                break;
            case R.id.tab3:
                selectTab3();
                break;
            // Slot 1 actions map to productNumber 1, which the cart helpers use to pick
            // getproductlistclass.
            case R.id.productadd:
                if (getproductlistclass != null) {
                    addToCart(1);
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;
            // Minus removes the item when the quantity is exactly "1" and decrements otherwise, so
            // the server never gets a decrement to zero. With a null quantity, the tap does
            // nothing.
            case R.id.layout_minusbtn:
                if (getproductlistclass != null) {
                    if (getproductlistclass.getCart_qty() != null) {
                        if (getproductlistclass.getCart_qty().equalsIgnoreCase("1")) {
                            removeProduct(1);
                        } else {
                            cartDec(1);
                        }
                    }
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;
            // Plus always sends an increment. The new quantity only appears after the follow-up
            // product fetch replaces the slot's data.
            case R.id.layout_plusbtn:
                if (getproductlistclass != null) {
                    cartInc(1);
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;
            //2 products
            case R.id.productadd2:
                // Slot 2 repeats slot 1's add, minus and plus logic with getproductlistclass2 and
                // productNumber 2.
                if (getproductlistclass2 != null) {
                    addToCart(2);
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layout_minusbtn2:
                if (getproductlistclass2 != null) {
                    if (getproductlistclass2.getCart_qty() != null) {
                        if (getproductlistclass2.getCart_qty().equalsIgnoreCase("1")) {
                            removeProduct(2);
                        } else {
                            cartDec(2);
                        }
                    }
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layout_plusbtn2:
                if (getproductlistclass2 != null) {
                    cartInc(2);
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;

                //3 products
            case R.id.productadd3:
                // Slot 3 repeats the same logic with getproductlistclass3 and productNumber 3.
                if (getproductlistclass3 != null) {
                    addToCart(3);
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layout_minusbtn3:
                if (getproductlistclass3 != null) {
                    if (getproductlistclass3.getCart_qty() != null) {
                        if (getproductlistclass3.getCart_qty().equalsIgnoreCase("1")) {
                            removeProduct(3);
                        } else {
                            cartDec(3);
                        }
                    }
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layout_plusbtn3:
                if (getproductlistclass3 != null) {
                    cartInc(3);
                } else {
                    Toast.makeText(this, "Product Id is not Avl", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Highlights tab 1, shows only price row 1, and restores tab 1's texts and spans. The
     * selectedTab guard makes a repeat tap on the current tab a no-op.
     */
    private void selectTab1() {
        if (selectedTab != 1) {
            selectedTab = 1;
            // The selected tab gets the drawable background and white text; the other two go back
            // to the plain colour with black text.
            tab1.setBackground(getResources().getDrawable(R.drawable.bg_selected_tab));
            tab2.setBackgroundColor(getResources().getColor(R.color.news_icon_background));
            tab3.setBackgroundColor(getResources().getColor(R.color.news_icon_background));
            tab1.setTextColor(getResources().getColor(R.color.colorWhite));
            tab2.setTextColor(getResources().getColor(R.color.black));
            tab3.setTextColor(getResources().getColor(R.color.black));
            ll_price1.setVisibility(View.VISIBLE);
            ll_price2.setVisibility(View.GONE);
            ll_price3.setVisibility(View.GONE);
            // tv_items2 is first set to plain text and then replaced by the spanned version two
            // steps later; only the spanned text is visible.
            tv_items.setText(getString(R.string.ganesh_patri));
            tv_items3.setText(getString(R.string.ganesh_patri2));
            tv_items2.setText(getString(R.string.patri_list));
            String source = getString(R.string.patri_list);
            SpannableString patriListText = new SpannableString(source);
            ForegroundColorSpan fcsBlue = new ForegroundColorSpan(Color.BLUE);
            patriListText.setSpan(fcsBlue, 4, 14, 0); // set color
            patriListText.setSpan(new UnderlineSpan(), 4, 13, 0);
            tv_items2.setText(patriListText);

            tv_desc.setText(getString(R.string.ganesh_product_desc));
            tv_complete_coverage.setText(getString(R.string.complete_coverage));
            SpannableStringBuilder completeCoverageDesc = new SpannableStringBuilder(getString(R.string.complete_coverage_desc));
            completeCoverageDesc.setSpan(new StyleSpan(Typeface.BOLD), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_complete_coverage_desc.setText(completeCoverageDesc);
        }
    }

    /**
     * Switches to the second package: only price row 2 is shown. The blue range stays 4 to 13,
     * while the underline here starts at character 2; patri_list2 must be at least 14 characters
     * long.
     */
    private void selectTab2() {
        if (selectedTab != 2) {
            selectedTab = 2;
            tab1.setBackgroundColor(getResources().getColor(R.color.news_icon_background));
            tab2.setBackground(getResources().getDrawable(R.drawable.bg_selected_tab));
            tab3.setBackgroundColor(getResources().getColor(R.color.news_icon_background));
            tab1.setTextColor(getResources().getColor(R.color.black));
            tab2.setTextColor(getResources().getColor(R.color.colorWhite));
            tab3.setTextColor(getResources().getColor(R.color.black));

            ll_price1.setVisibility(View.GONE);
            ll_price2.setVisibility(View.VISIBLE);
            ll_price3.setVisibility(View.GONE);

            tv_items.setText(getString(R.string.ganesh_patri21));
            tv_items3.setText(getString(R.string.ganesh_patri22));
            String source = getString(R.string.patri_list2);
            SpannableString patriListText = new SpannableString(source);
            ForegroundColorSpan fcsBlue = new ForegroundColorSpan(Color.BLUE);
            patriListText.setSpan(fcsBlue, 4, 14, 0); // set color
            patriListText.setSpan(new UnderlineSpan(), 2, 13, 0);
            tv_items2.setText(patriListText);
            tv_complete_coverage.setText(getString(R.string.complete_coverage2));
            // The second package's coverage description is set without bold spans, unlike the
            // texts used for tabs 1 and 3.
            tv_complete_coverage_desc.setText(getString(R.string.complete_coverage_dec2));
            tv_desc.setText(getString(R.string.ganesh_product_desc2));
        }
    }

    /**
     * Switches to the third package: only price row 3 is shown. The underline starts at character
     * 3, and the coverage texts go back to the tab 1 versions.
     */
    private void selectTab3() {
        if (selectedTab != 3) {
            selectedTab = 3;
            tab1.setBackgroundColor(getResources().getColor(R.color.news_icon_background));
            tab2.setBackgroundColor(getResources().getColor(R.color.news_icon_background));
            tab3.setBackground(getResources().getDrawable(R.drawable.bg_selected_tab));
            tab1.setTextColor(getResources().getColor(R.color.black));
            tab2.setTextColor(getResources().getColor(R.color.black));
            tab3.setTextColor(getResources().getColor(R.color.colorWhite));
            ll_price1.setVisibility(View.GONE); ll_price2.setVisibility(View.GONE); ll_price3.setVisibility(View.VISIBLE);
            tv_items.setText(getString(R.string.ganesh_patri31));
            tv_items3.setText(getString(R.string.ganesh_patri32));
            String source = getString(R.string.patri_list3);
            SpannableString patriListText = new SpannableString(source);
            ForegroundColorSpan fcsBlue = new ForegroundColorSpan(Color.BLUE);
            patriListText.setSpan(fcsBlue, 4, 14, 0); // set color
            patriListText.setSpan(new UnderlineSpan(), 3, 13, 0);
            tv_items2.setText(patriListText);
            tv_complete_coverage.setText(getString(R.string.complete_coverage));
            SpannableStringBuilder completeCoverageDesc = new SpannableStringBuilder(getString(R.string.complete_coverage_desc));
            completeCoverageDesc.setSpan(new StyleSpan(Typeface.BOLD), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_complete_coverage_desc.setText(completeCoverageDesc);
            tv_desc.setText(getString(R.string.ganesh_product_desc3));
        }
    }

    /**
     * Sends a delete for the chosen slot's product id. A productNumber outside 1 to 3 sends the
     * request with only the user id set.
     */
    private void removeProduct(int productNumber) {
        DeleteCart deleteCart = new DeleteCart();
        deleteCart.setUserid(userid);
        if (productNumber == 1) {
            deleteCart.setProductid(getproductlistclass.getId());
        } else if (productNumber == 2) {
            deleteCart.setProductid(getproductlistclass2.getId());
        } else if (productNumber == 3) {
            deleteCart.setProductid(getproductlistclass3.getId());
        }
        deleteCartItemService(deleteCart);
    }

    /**
     * Decrement requests identify the cart line by the slot's cart id, not its product id, so they
     * only make sense for slots that already have a cart quantity.
     */
    private void cartDec(int productNumber) {
        IncDecRequestModel incDecRequestModel = new IncDecRequestModel();
        incDecRequestModel.setUserid(userid);
        incDecRequestModel.setAction("dec");
        if (productNumber == 1) {
            incDecRequestModel.setCartid(getproductlistclass.getCartid());
        } else if (productNumber == 2) {
            incDecRequestModel.setCartid(getproductlistclass2.getCartid());
        } else if (productNumber == 3) {
            incDecRequestModel.setCartid(getproductlistclass3.getCartid());
        }
        incDecServiceCall(incDecRequestModel);
    }

    /**
     * Built like cartDec, with the action "inc"; the same cart-id rule applies.
     */
    private void cartInc(int productNumber) {
        IncDecRequestModel incDecRequestModel = new IncDecRequestModel();
        incDecRequestModel.setUserid(userid);
        incDecRequestModel.setAction("inc");
        if (productNumber == 1) {
            incDecRequestModel.setCartid(getproductlistclass.getCartid());
        } else if (productNumber == 2) {
            incDecRequestModel.setCartid(getproductlistclass2.getCartid());
        } else if (productNumber == 3) {
            incDecRequestModel.setCartid(getproductlistclass3.getCartid());
        }
        incDecServiceCall(incDecRequestModel);
    }

    /**
     * Reads the user id again from PreferManager instead of using the field set in onCreate, and
     * always adds a quantity of 1.
     */
    private void addToCart(int productNumber) {
        String userId = PreferManager.getInstance(GaneshProductActivity.this).getUserid();
        InstantCart instantCart = new InstantCart();
        instantCart.setUserid(userId);
        if (productNumber == 1) {
            instantCart.setProductid(getproductlistclass.getId());
            instantCart.setMenuid(getproductlistclass.getMenu_id());
        } else if (productNumber == 2) {
            instantCart.setProductid(getproductlistclass2.getId());
            instantCart.setMenuid(getproductlistclass2.getMenu_id());
        } else if (productNumber == 3) {
            instantCart.setProductid(getproductlistclass3.getId());
            instantCart.setMenuid(getproductlistclass3.getMenu_id());
        }
        // Safe to index here only because a product slot can be set only after productApi found at
        // least one banner.
        instantCart.setSupercategory_id(images.get(0).getSupercategory_id());
        instantCart.setQuantity("1");
        Log.e("instantCart params", "are productid=" + getproductlistclass.getId() + " userid=" + userId + " menuid=" + getproductlistclass.getMenu_id() + " supercategory_id=" + images.get(0).getSupercategory_id() + " quantity=" + 1);
        instantServiceCall(instantCart);
    }

    /**
     * The current label text holds the expanded state: if it matches view_more (ignoring case),
     * the section and all six heading and description pairs are expanded; otherwise they collapse.
     */
    private void viewMoreWhyChoose() {
        if (tv_why_choose_view.getText().toString().equalsIgnoreCase(getString(R.string.view_more))) {
            tv_why_choose_view.setText(getString(R.string.view_less));
            tv_why_choose.setMaxLines(Integer.MAX_VALUE);
            tv_thank_you.setVisibility(View.VISIBLE);
            tv_complete_coverage.setVisibility(View.VISIBLE);
            tv_get_everything.setVisibility(View.VISIBLE);
            tv_stay_home.setVisibility(View.VISIBLE);
            tv_for_a_cause.setVisibility(View.VISIBLE);
            tv_fresh_every_time.setVisibility(View.VISIBLE);

            tv_thank_you_desc.setVisibility(View.VISIBLE);
            tv_complete_coverage_desc.setVisibility(View.VISIBLE);
            tv_get_everything_desc.setVisibility(View.VISIBLE);
            tv_stay_home_desc.setVisibility(View.VISIBLE);
            tv_for_a_cause_desc.setVisibility(View.VISIBLE);
            tv_fresh_every_time_desc.setVisibility(View.VISIBLE);

        } else {
            tv_why_choose_view.setText(getString(R.string.view_more));
            tv_why_choose.setMaxLines(3);
            tv_thank_you.setVisibility(View.GONE);
            tv_complete_coverage.setVisibility(View.GONE);
            tv_get_everything.setVisibility(View.GONE);
            tv_stay_home.setVisibility(View.GONE);
            tv_for_a_cause.setVisibility(View.GONE);
            tv_fresh_every_time.setVisibility(View.GONE);

            tv_thank_you_desc.setVisibility(View.GONE);
            tv_complete_coverage_desc.setVisibility(View.GONE);
            tv_get_everything_desc.setVisibility(View.GONE);
            tv_stay_home_desc.setVisibility(View.GONE);
            tv_for_a_cause_desc.setVisibility(View.GONE);
            tv_fresh_every_time_desc.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the description between three lines and unlimited lines, using the label text to
     * hold the state, as in viewMoreWhyChoose.
     */
    private void viewMoreDesc() {
        if (tv_desc_view.getText().toString().equalsIgnoreCase(getString(R.string.view_more))) {
            tv_desc_view.setText(getString(R.string.view_less));
            tv_desc.setMaxLines(Integer.MAX_VALUE);
        } else {
            tv_desc_view.setText(getString(R.string.view_more));
            tv_desc.setMaxLines(3);
        }
    }

    /**
     * Expanding also shows the tappable list link and the second items text; collapsing hides
     * both.
     */
    private void viewMoreItems() {
        if (tv_items_view.getText().toString().equalsIgnoreCase(getString(R.string.view_more))) {
            tv_items_view.setText(getString(R.string.view_less));
            tv_items.setMaxLines(Integer.MAX_VALUE);
            tv_items2.setVisibility(View.VISIBLE); tv_items3.setVisibility(View.VISIBLE);
        } else {
            tv_items_view.setText(getString(R.string.view_more));
            tv_items.setMaxLines(3);
            tv_items2.setVisibility(View.GONE); tv_items3.setVisibility(View.GONE);
        }
    }

    /**
     * Calls show() directly, which works because onCreate always creates the dialog before any
     * call here.
     */
    private void getCartCount(String userid) {
        progressDialog.show();
        RestAdapter restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://backend.example/api").setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient())).build();
        ApiInterface itemsApi = restAdapter.create(ApiInterface.class);
        // The user id is sent as is. A null body shows "No data found"; a failure shows Retrofit's
        // message. Both paths hide the dialog.
        itemsApi.getCartcount(userid, new Callback<CartResponse>() {
            @Override
            public void success(CartResponse cartResponse, Response response) {
                progressDialog.dismiss();
                if (cartResponse != null) {
                    showCartCountDisplay(cartResponse);
                } else {
                    Toast.makeText(GaneshProductActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void failure(RetrofitError retrofitError) {
                progressDialog.dismiss();
                Toast.makeText(GaneshProductActivity.this, retrofitError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A null count leaves the badge unchanged. The exact string "0" hides it; any other value is
     * shown as text.
     */
    public void showCartCountDisplay(CartResponse cartResponse) {
        String cartcount = cartResponse.getCart_count();
        if (cartcount != null) {
            if (cartcount.equals("0")) {
                txt_cartcount.setVisibility(View.GONE);
            } else {
                txt_cartcount.setVisibility(View.VISIBLE);
                txt_cartcount.setText(cartcount);
            }
        }
    }

    /**
     * Posts the add-to-cart request. The response code is an int here, compared with 200, unlike
     * the string code of the product list response.
     */
    private void instantServiceCall(InstantCart instantCart) {
        progressDialog.show();
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://backend.example/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        final ApiInterface restInterface = restAdapter.create(ApiInterface.class);
        restInterface.instantCart(instantCart, new Callback<InstantResponseModel>() {
            @Override
            public void success(InstantResponseModel instantResponseModel, retrofit.client.Response response) {
                try {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (instantResponseModel != null) {
                        if (instantResponseModel.getCode() == 200) {
                            int cartCount = instantResponseModel.getCartCount();
                            // The count from this response is shown at once. The getCartCount call
                            // below then replaces it with the server's current total through
                            // showCartCountDisplay, which can also hide the badge for "0".
                            txt_cartcount.setText("" + cartCount);
                            // Refetching products moves the slot from the add button to the
                            // counter and loads the new cart id that the plus and minus buttons
                            // need.
                            productApi();
                            getCartCount(userid);
                        } else {
                            // Any code other than 200 shows the server's description; a null body
                            // shows nothing.
                            Toast.makeText(GaneshProductActivity.this, instantResponseModel.getDescription() + "", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    Log.e("exp", e.toString());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                Toast.makeText(GaneshProductActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends an increment or decrement and, on code 200, refetches products so tv_count and the
     * cart ids reflect the server. The badge count is not refreshed on this path.
     */
    private void incDecServiceCall(IncDecRequestModel incDecRequestModel) {
        progressDialog.show();
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://backend.example/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        final ApiInterface restInterface = restAdapter.create(ApiInterface.class);
        restInterface.incDec(incDecRequestModel, new Callback<IncDecResponseModel>() {
            @Override
            public void success(IncDecResponseModel incdecResponse, Response response) {
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (incdecResponse != null) {
                        if (incdecResponse.getCode() == 200) {
                            productApi();
                        } else {
                            Toast.makeText(GaneshProductActivity.this, incdecResponse.getDescription() + "", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    Log.e("exp", e.toString());
                }
            }

            // A failed increment or decrement only hides the dialog; no message is shown and the
            // slot keeps its old quantity.
            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Deletes the slot's product from the cart. A code matching AppConfig.Response_200 triggers a
     * product refetch, which brings back the add button, and a fresh badge count.
     */
    private void deleteCartItemService(DeleteCart deleteCart) {
        progressDialog.show();
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://backend.example/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        final ApiInterface restInterface = restAdapter.create(ApiInterface.class);
        restInterface.deleteCart(deleteCart, new Callback<RestResponse>() {
            @Override
            public void success(final RestResponse restResponse, Response response) {
                try {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (restResponse != null) {
                        // The server's description is shown for every non-null response, whether
                        // or not the delete succeeded.
                        Toast.makeText(GaneshProductActivity.this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
                        if (restResponse.getCode().equals(AppConfig.Response_200)) {
                            String cartCount = restResponse.getCart_count();
                            // The count from the delete response is shown first, then getCartCount
                            // replaces it with the server total, hiding the badge when that total
                            // is "0".
                            txt_cartcount.setText(cartCount);
                            productApi();
                            getCartCount(userid);
                        }
                    }
                } catch (Exception e) {
                    Log.e("exp", e.toString());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                Toast.makeText(GaneshProductActivity.this, retrofitError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
