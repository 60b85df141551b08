/*
 * Shows the products of one category in a single-column list, with a banner, a cart-count badge
 * and buttons that add items, change quantities or open subscriptions. onCreate reads the
 * category, apartment and order date from the intent, asks RenraRelDataSource for the cart count
 * and the product list, and shows a progress dialog. showCartCountDisplay, showproductlistResponse
 * and showResponseproduct take those responses as plain Objects and cast them. The product list
 * built from the response is shared with ProductsAdapter, and item clicks use the adapter position
 * to index it. Add, increment, decrement and delete go straight to Retrofit calls that update the
 * list entry, the badge and the shared progressDialog field.
 */
package com.renrarel.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.renrarel.R;
import com.renrarel.adapter.ProductsAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartResponse;
import com.renrarel.models.DeleteCart;
import com.renrarel.models.Getproductlistclass;
import com.renrarel.models.IncDecRequestModel;
import com.renrarel.models.IncDecResponseModel;
import com.renrarel.models.InstantCart;
import com.renrarel.models.InstantResponseModel;
import com.renrarel.models.ProductInnerMenulist;
import com.renrarel.models.ProductMenulist;
import com.renrarel.models.ProductlistResponse;
import com.renrarel.models.Productlistclass;
import com.renrarel.models.RestResponse;
import com.renrarel.models.Subscribeproduct;
import com.renrarel.network.ApiInterface;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class ProductActivity extends AppCompatActivity {
    private final static String TAG = ProductActivity.class.getSimpleName();
    RecyclerView recyclerView;
    /**
     * Passed unchanged as the "checkingscreen" extra to EditSubscription and CartActivity.
     */
    String checkingscreen = "1";
    ImageView menuimage;
    TextView noresults;
    CardView cardView;
    TextView txt_cartcount;
    Toolbar toolbar;
    private Context mContext;
    /**
     * Category id from the intent; while it is null no product request is sent, and its value "15"
     * switches the add and subscribe taps to the confirmation dialog.
     */
    String id;
    ProgressDialog progressDialog;
    GridLayoutManager gridLayoutManager;
    RenraRelDataSource renraRelDataSource;
    /**
     * A second data source instance, used for the cart count and the subscription post, while
     * renraRelDataSource requests the product list.
     */
    RenraRelDataSource cartDataSource;
    /**
     * Filled by showproductlistResponse with in-stock products first and an empty item last; click
     * positions and the Retrofit callbacks index into it.
     */
    List<Getproductlistclass> getproductlistclassList;
    ProductsAdapter adapter;
    private String strUserId;
    private String orderdate;
    private String apartmentid;

    /**
     * Invoked by the bound cart view; FLAG_ACTIVITY_CLEAR_TOP reuses a CartActivity already in the
     * back stack and removes the activities above it.
     */
    void cart() {
        Intent intent = new Intent(this, CartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());

        setTheme(R.style.EditTheme);
        setContentView(R.layout.activity_product);
        // Must run after setContentView and before setSupportActionBar, because it fills toolbar
        // and the other view fields; before it they are null.
        ButterKnife.bind(this);
        mContext = this;
        setSupportActionBar(toolbar);
        // Getting the category id, apartment and order date from the intent
        Bundle getdata = getIntent().getExtras();
        // With no extras, id stays null, so no product request is made and the list stays empty.
        if (getdata != null) {
            id = getdata.getString("id");
            apartmentid = getdata.getString("apartment");
            orderdate=getdata.getString("orderdate");
        }
        // back button clicked
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the apartment back so MainActivity receives the same value this screen
                // was opened with.
                Intent i = new Intent(ProductActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("apartment", apartmentid);
                startActivity(i);
            }
        });

        renraRelDataSource = new RenraRelDataSource(this);
        cartDataSource = new RenraRelDataSource(this);
        strUserId = PreferManager.getInstance(this).getUserid();
        boolean isInternetPresent = AppConfig.haveInternet(this);
        // Without a connection neither request is sent; only the settings prompt is shown and the
        // list stays empty.
        if (isInternetPresent) {

            if (strUserId != null) {
                // Only a stored user id leads to a cart-count request; guests keep the badge as
                // the layout sets it.
                cartDataSource.getCartCount(strUserId, 2);
            }

            // request the product list of this category
            if (id != null) {
                Productlistclass productlistclass = new Productlistclass();
                if (strUserId != null) {
                    productlistclass.setUserid(strUserId);
                } else {

                    // A guest still gets the product list, with "0" sent as the user id.
                    productlistclass.setUserid("0");

                }

                productlistclass.setCategoryid(id);
                if (apartmentid != null) {
                    productlistclass.setApartmentid(apartmentid);
                } else {
                    productlistclass.setApartmentid("0");
                }
                Log.e("products params:", "productlistclass " + productlistclass);
                renraRelDataSource.getproducts(productlistclass);
                // The dialog is not cancelable and is closed in showproductlistResponse when the
                // response arrives.
                progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
            }

        } else {
            AppConfig.IntenetSettings(ProductActivity.this);
        }
        // A span count of 1 makes the grid a single column.
        gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }
    /**
     * A count of "0" hides the badge and any other value, for example "3", is shown as text; a
     * null count leaves the badge unchanged.
     */
    public void showCartCountDisplay(Object data) {
        CartResponse jsonResponse = (CartResponse) data;
        String cart_count = jsonResponse.getCart_count();
        if (cart_count != null) {
            if (cart_count.equals("0")) {
                txt_cartcount.setVisibility(View.GONE);
            } else {
                txt_cartcount.setVisibility(View.VISIBLE);
                txt_cartcount.setText(cart_count);
            }
        }
    }
    public void showproductlistResponse(Object data) {
        ProductlistResponse productlistResponse = (ProductlistResponse) data;
        String code = productlistResponse.getCode();
        // Any code other than Response_200 goes to the else branch, which hides the list and
        // banner and shows "No Product Details".
        if (code.equals(AppConfig.Response_200)) {
            if (progressDialog != null)
                progressDialog.dismiss();

            ProductMenulist productMenulist = productlistResponse.getMenu_details();
            ProductInnerMenulist productInnerMenulist = new ProductInnerMenulist();
            productInnerMenulist = productMenulist.getMenu_details();
            String menuresponsecode = productMenulist.getCode();
            // The banner and its card are shown only when the inner menu code is also 200 and
            // details exist; otherwise they keep their layout visibility.
            if (menuresponsecode.equals(AppConfig.Response_200) && productInnerMenulist != null) {

                Picasso.get().load(productInnerMenulist.getBanner_image()).into(menuimage);
                menuimage.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
            }
            getproductlistclassList = new ArrayList<>();
            List<Getproductlistclass> getproductlistclasses = productlistResponse.getProducts_result();

            // Two passes put in-stock items first while keeping server order within each group:
            // statuses 0, 1, 0 for A, B, C give B, A, C. Items with any other status are left out.
            for (Getproductlistclass getproductlistclass : getproductlistclasses) {
                if (getproductlistclass.getStock_status().equalsIgnoreCase("1")) {
                    getproductlistclassList.add(getproductlistclass);
                }
            }
            for (Getproductlistclass getproductlistclass : getproductlistclasses) {
                if (getproductlistclass.getStock_status().equalsIgnoreCase("0")) {
                    getproductlistclassList.add(getproductlistclass);
                }
            }
            // empty trailing item
            Getproductlistclass lastItem = new Getproductlistclass();
            // Appended after sorting, so the empty item is always the last position the adapter
            // sees.
            getproductlistclassList.add(lastItem);

            // Because of the trailing empty item, a size above 1 means at least one real product;
            // with none, the list, the no-results text and the click handling are left as they
            // were.
            if (getproductlistclassList.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                noresults.setVisibility(View.GONE);
                adapter = new ProductsAdapter(this, getproductlistclassList);
                recyclerView.setAdapter(adapter);

                // The adapter holds this same list, so pos maps directly to the tapped entry.
                adapter.setOnItemClickListener(new ProductsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Getproductlistclass productModel = getproductlistclassList.get(pos);
                        String product_id = productModel.getId();
                        String menuid = productModel.getMenu_id();
                        if (view.getId() == R.id.productupdate) {

                            gotoEditSubscriptionPage(view, product_id, menuid);

                        } else if (view.getId() == R.id.layout_subscribe) {

                            // Only selling types "1" and "3" open the subscription page from this
                            // view; other types ignore the tap.
                            if (productModel.getSelling_type().equalsIgnoreCase("1") || productModel.getSelling_type().equalsIgnoreCase("3")) {
                                gotoEditSubscriptionPage(view, product_id, menuid);
                            }


                        } else if (view.getId() == R.id.productadd) {
                            // id is non-null here, since the list is requested only when id is
                            // set.
                            if (id.equalsIgnoreCase("15")) {
                                ShowNewsPaperConfirmationDialogue(product_id, menuid);
                            } else {
                                // Reads the user id from preferences again at tap time; this local
                                // shadows the field of the same name.
                                String strUserId = PreferManager.getInstance(ProductActivity.this).getUserid();

                                InstantCart instantCart = new InstantCart();
                                instantCart.setProductid(product_id);
                                instantCart.setUserid(strUserId);
                                instantCart.setMenuid(menuid);
                                // An add always requests quantity 1, matching the "1" written to
                                // the entry on success.
                                instantCart.setQuantity("1");
                                instantServiceCall(instantCart, pos);
                            }
                        } else if (view.getId() == R.id.layout_plusbtn) {
                            IncDecRequestModel incDecRequestModel = new IncDecRequestModel();
                            incDecRequestModel.setUserid(strUserId);
                            incDecRequestModel.setAction("inc");
                            // Sends the cart id stored on the entry, either from the product list
                            // or from a successful instant add.
                            incDecRequestModel.setCartid(productModel.getCartid());
                            incDecServiceCall(incDecRequestModel, pos);
                        } else if (view.getId() == R.id.layout_minusbtn) {
                            IncDecRequestModel incDecRequestModel = new IncDecRequestModel();
                            incDecRequestModel.setUserid(strUserId);
                            incDecRequestModel.setAction("dec");
                            incDecRequestModel.setCartid(productModel.getCartid());
                            incDecServiceCall(incDecRequestModel, pos);
                        }
                    }
                });


            }


        } else {
            recyclerView.setVisibility(View.GONE);
            noresults.setVisibility(View.VISIBLE);
            noresults.setText("No Product Details");
            menuimage.setVisibility(View.GONE);
        }
        // Runs on both branches, after the 200 branch has already dismissed the same dialog.
        progressDialog.dismiss();
    }



    // Newspaper category asks for confirmation, others open the subscription editor
    public void gotoEditSubscriptionPage(View view, String productId, String menuid) {

        // Same "15" rule as the add button, so subscribe and update taps in that category also go
        // through the confirmation dialog.
        if (id.equalsIgnoreCase("15")) {
            ShowNewsPaperConfirmationDialogue(productId, menuid);
        } else {
            // Starts the editor from the tapped view's context, carrying product, menu, apartment
            // and order date.
            Intent intent = new Intent(view.getContext(), EditSubscription.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", productId);
            intent.putExtra("checkingscreen", checkingscreen);
            intent.putExtra("apartment", apartmentid);
            intent.putExtra("orderdate",orderdate);
            intent.putExtra("menuid", menuid);
            view.getContext().startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Screen tracking errors are logged and swallowed so onResume still completes.
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }

    private void ShowNewsPaperConfirmationDialogue(final String product_id, final String menuid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(AppConfig.newspapermessage);

        builder.setTitle(AppConfig.newspaperconfirmationtitle);

        // Not cancelable, so the user must pick Yes or No.
        builder.setCancelable(false);

        builder.setPositiveButton
                ("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                try {
                                    // The request is issued before the progress dialog is shown;
                                    // if postSubcribeorder throws, the stack trace is printed and
                                    // no progress dialog appears.
                                    postSubcribeorder(product_id, menuid);

                                    progressDialog = ProgressDialog.show(ProductActivity.this, "", AppConfig.progressmessage, true, false);
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        dialog.dismiss();


                    }
                });


        builder.show();
    }

    /**
     * Builds a subscription for every day of the week, from tomorrow until one month from today,
     * and posts it through cartDataSource; the order id is null and the user id is left unset when
     * none is stored.
     */
    private void postSubcribeorder(String productId, String menuid) throws ParseException {

        Subscribeproduct subscribeproduct = new Subscribeproduct();
        subscribeproduct.setProductid(productId);
        subscribeproduct.setOrderid(null);
        subscribeproduct.setMenuid(menuid);
        String userid = PreferManager.getInstance(this).getUserid();
        if (userid != null) {
            subscribeproduct.setUserid(userid);
        }


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        java.util.Calendar cal = java.util.Calendar.getInstance();
        // Calendar.add on DAY_OF_WEEK moves the whole date forward one day, so on the last day of
        // a month the start date rolls to the first of the next month.
        cal.add(java.util.Calendar.DAY_OF_WEEK, 1);
        String start_date = sdf.format(cal.getTimeInMillis());
        Log.e("start date", "is " + start_date);


        java.util.Calendar cal1 = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.DAY_OF_WEEK, -1);
        // The end date comes from a fresh calendar, today plus one calendar month; Calendar clamps
        // the day, so the 31st followed by a 30-day month becomes the 30th.
        cal1.add(java.util.Calendar.MONTH, 1);
        String end_date = sdf.format(cal1.getTimeInMillis());
        Log.e("end date", "is " + end_date);


        subscribeproduct.setStartdate(start_date);
        subscribeproduct.setEnddate(end_date);
        // Each of the seven weekday flags is set to 1, so delivery covers every day.
        subscribeproduct.setSunday(1);
        subscribeproduct.setMonday(1);
        subscribeproduct.setTuesday(1);
        subscribeproduct.setWednesday(1);
        subscribeproduct.setThursday(1);
        subscribeproduct.setFriday(1);
        subscribeproduct.setSatday(1);

        Log.e("postsubscribe", "is " + subscribeproduct);
        cartDataSource.postsubcribeorderNewspaper(subscribeproduct);


    }

    /**
     * On Response_200 the description is toasted and the cart opens with checkingscreen; any other
     * code only toasts the description. Both paths close the dialog when one exists.
     */
    public void showResponseproduct(Object data) {
        RestResponse restResponse = (RestResponse) data;

        String code = restResponse.getCode();
        String description = restResponse.getDescription();
        if (code.equals(AppConfig.Response_200)) {

            if (progressDialog != null)
                progressDialog.dismiss();
            Toast.makeText(this, description, Toast.LENGTH_SHORT).show();

            Intent i = new Intent(this, CartActivity.class);
            i.putExtra("checkingscreen", checkingscreen);

            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);

        } else {
            Toast.makeText(this, description, Toast.LENGTH_SHORT).show();

            if (progressDialog != null)
                progressDialog.dismiss();
        }

    }


    /**
     * Adds one unit of a product straight to the cart; each call builds its own RestAdapter and
     * replaces progressDialog with a new dialog.
     */
    private void instantServiceCall(InstantCart instantCart, final int pos) {

        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://shop-api.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();

        ApiInterface apiInterface = restAdapter.create(ApiInterface.class);
        apiInterface.instantCart(instantCart, new Callback<InstantResponseModel>() {
            @Override
            public void success(InstantResponseModel instantResponseModel, Response response) {
                // Dismissed before the null check, so the dialog closes even when the body is
                // null.
                progressDialog.dismiss();
                if (instantResponseModel != null) {
                    if (instantResponseModel.getCode() == 200) {

                        // The badge follows the server's cart count: 0 hides it, and any other
                        // number is shown as text.
                        int itemscount = instantResponseModel.getCartCount();

                        if (itemscount == 0) {
                            txt_cartcount.setVisibility(View.GONE);
                        } else {
                            txt_cartcount.setVisibility(View.VISIBLE);
                            txt_cartcount.setText(itemscount + "");
                        }

                        // Stores quantity "1" and the returned cart id on the tapped entry; the
                        // plus and minus buttons later send that cart id.
                        getproductlistclassList.get(pos).setCart_qty("1");
                        getproductlistclassList.get(pos).setCartid(instantResponseModel.getCart_id()+"");
                        adapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(ProductActivity.this, "" + instantResponseModel.getDescription(), Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Sends an "inc" or "dec" action for one cart line, and writes the returned count into the
     * tapped entry.
     */
    private void incDecServiceCall(IncDecRequestModel incDecRequestModel, final int pos) {

        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://shop-api.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();

        ApiInterface apiInterface = restAdapter.create(ApiInterface.class);
        apiInterface.incDec(incDecRequestModel, new Callback<IncDecResponseModel>() {
            @Override
            public void success(IncDecResponseModel incDecResponseModel, Response response) {
                progressDialog.dismiss();
                if (incDecResponseModel != null) {
                    if (incDecResponseModel.getCode() == 200) {
                        // The server's item count replaces the quantity as a string, so the row
                        // shows the server value rather than a local +1 or -1.
                        getproductlistclassList.get(pos).setCart_qty(incDecResponseModel.getItemsCount());
                        adapter.notifyDataSetChanged();

                        // When the count reaches "0", a delete request for the product follows,
                        // and the badge is updated from that response instead of here.
                        if (incDecResponseModel.getItemsCount().equalsIgnoreCase("0")) {
                            DeleteCart deleteCart = new DeleteCart();
                            deleteCart.setUserid(strUserId);
                            deleteCart.setProductid(getproductlistclassList.get(pos).getId());
                            deleteCartItemService(deleteCart);
                        }
                    } else {
                        Toast.makeText(ProductActivity.this, "" + incDecResponseModel.getDescription(), Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Removes a product from the user's cart and refreshes the badge from the cart count in the
     * response.
     */
    private void deleteCartItemService(DeleteCart deleteCart) {

        // This opens a new dialog after the increment/decrement dialog has already been dismissed
        // in its callback.
        progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://shop-api.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();

        ApiInterface apiInterface = restAdapter.create(ApiInterface.class);
        apiInterface.deleteCart(deleteCart, new Callback<RestResponse>() {

            @Override
            public void success(RestResponse restResponse, Response response) {
                progressDialog.dismiss();
                if (restResponse != null) {
                    // The description is toasted for any non-null body, but the badge changes only
                    // on Response_200.
                    Toast.makeText(ProductActivity.this, restResponse.getDescription(), Toast.LENGTH_SHORT).show();
                    if (restResponse.getCode().equals(AppConfig.Response_200)) {
                        String dbcartcount = restResponse.getCart_count();
                        // A remaining count of "0" hides the badge; any other value, for example
                        // "2", is shown as text.
                        if (dbcartcount.equalsIgnoreCase("0")) {
                            txt_cartcount.setVisibility(View.GONE);
                        } else {
                            txt_cartcount.setVisibility(View.VISIBLE);
                            txt_cartcount.setText(dbcartcount);
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                // On failure the dialog closes and Retrofit's error message is toasted; the badge
                // and list entry are left unchanged.
                Toast.makeText(ProductActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
