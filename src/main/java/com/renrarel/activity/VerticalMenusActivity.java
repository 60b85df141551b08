/*
 * Shows a two-pane category screen: a RecyclerView of category titles and a ProductFragment that
 * shows the selected category. The super-category, apartment and order date come from the launch
 * extras. When online, onCreate builds its own Retrofit client and sends two asynchronous calls:
 * the cart count, only with a stored user id, and the menu list. showMenulist then creates an
 * inline adapter and selects the first category. selectMenu records the highlighted row in
 * selected and forwards the category, apartment and date to the fragment, which can report cart
 * counts back through setCartCount.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.fragment.ProductFragment;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartResponse;
import com.renrarel.models.GetMenulistClass;
import com.renrarel.models.Menelistclass;
import com.renrarel.models.Menulist;
import com.renrarel.network.ApiInterface;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Response;

/**
 * The categories of one super category in a vertical list; the tapped one's products are shown by
 * ProductFragment.
 */
public class VerticalMenusActivity extends AppCompatActivity implements ProductFragment.setCartCountListener {
    private static final String TAG = VerticalMenusActivity.class.getSimpleName();
    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView txt_cartcount;
    ProgressDialog progressDialog;
    ProductFragment productFragment;
    /**
     * Held in a field because the adapter and selectMenu index into it by position.
     */
    List<GetMenulistClass> getMenulistClasses;
    RecyclerView.Adapter<RecyclerView.ViewHolder> menuAdapter;
    /**
     * Index of the highlighted row; it starts at 0, matching the selectMenu(0) call after loading.
     */
    int selected;
    private String strUserId, supercategory_id, apartmentid, orderdate;

    void cart() {
        Intent intent = new Intent(this, CartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_menus);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.menu_recyclerview);
        txt_cartcount = findViewById(R.id.cartcount);
        setSupportActionBar(toolbar);
        findViewById(R.id.cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cart();
            }
        });
        Bundle getdata = getIntent().getExtras();
        // Missing extras leave all three values null; they are still sent in the menu request and
        // passed to the fragment.
        if (getdata != null) {
            supercategory_id = getdata.getString("supercategory_id");
            apartmentid = getdata.getString("apartment");
            orderdate = getdata.getString("orderdate");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VerticalMenusActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Returns to MainActivity carrying only the apartment; orderdate is not passed on,
                // and this activity is not finished.
                i.putExtra("apartment", apartmentid);
                startActivity(i);
            }
        });
        productFragment = new ProductFragment();
        // Registers this activity as the fragment's cart-count listener before the transaction
        // commits.
        productFragment.setCartCountListener(this);
        // commit() is asynchronous, so the fragment may not be attached yet when onCreate returns;
        // it receives a category only later, from selectMenu.
        getSupportFragmentManager().beginTransaction().replace(R.id.product_container, productFragment).commit();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        strUserId = PreferManager.getInstance(this).getUserid();
        if (AppConfig.haveInternet(this)) {
            // Retrofit's RestAdapter delivers Callback results on Android's main thread, so the
            // handlers below update views directly.
            ApiInterface api = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.BASIC)
                    .setEndpoint("https://api.example/RenraRel/api")
                    .setLog(new AndroidLog("smiley-request"))
                    .setClient(new OkClient(new OkHttpClient()))
                    .build().create(ApiInterface.class);
            // The cart count is fetched only with a user id. A failure is only printed, leaving
            // the badge unchanged.
            if (strUserId != null) {
                api.getCartcount(strUserId, new Callback<CartResponse>() {
                    @Override
                    public void success(CartResponse cartResponse, Response response) {
                        if (cartResponse != null) {
                            setCartCount(cartResponse.getCart_count());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        error.printStackTrace();
                    }
                });
            }
            Menelistclass menelistclass = new Menelistclass();
            // The menu request is built even when strUserId is null, carrying that null id.
            menelistclass.setUserid(strUserId);
            menelistclass.setApartmentid(apartmentid);
            menelistclass.setSupercategory_id(supercategory_id);
            // The dialog is shown before the call so that both callbacks can dismiss it;
            // getMenulist returns at once.
            progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
            api.getMenulist(menelistclass, new Callback<Menulist>() {
                @Override
                public void success(Menulist menulist, Response response) {
                    progressDialog.dismiss();
                    // A null body toasts "No data found". A non-200 code or an empty list inside a
                    // body is dropped silently by showMenulist.
                    if (menulist != null) {
                        showMenulist(menulist);
                    } else {
                        Toast.makeText(VerticalMenusActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    progressDialog.dismiss();
                    // On failure the Retrofit error message is toasted and no list is shown.
                    Toast.makeText(VerticalMenusActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            AppConfig.IntenetSettings(this);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }

    // the first category is shown at once; a tap on another hands it to ProductFragment
    void showMenulist(Menulist menulist) {
        getMenulistClasses = menulist.getMenu_result();
        // Only a 200 with a non-empty list builds the adapter; otherwise the list stays empty and
        // the fragment receives no category.
        if (menulist.getCode().equals(AppConfig.Response_200) && getMenulistClasses != null && getMenulistClasses.size() > 0) {
            // Each row is inflated from vertical_menu_item and used directly as a TextView, so
            // that layout's root must be a TextView or the cast in onBindViewHolder fails.
            menuAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.vertical_menu_item, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                    TextView title = (TextView) holder.itemView;
                    title.setText(getMenulistClasses.get(position).getTitle());
                    // The selected row gets the white background and the rest the divider colour:
                    // with selected at 2, rows 0, 1 and 3 are divider-coloured.
                    title.setBackgroundResource(position == selected ? R.color.screens_white : R.color.screens_divider);
                    // The listener is set again on every bind, so it captures the position the row
                    // currently holds.
                    title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectMenu(position);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return getMenulistClasses.size();
                }
            };
            recyclerView.setAdapter(menuAdapter);
            selectMenu(0);
        }
    }

    /**
     * Must only be called after showMenulist has set menuAdapter and getMenulistClasses. Notifying
     * the whole adapter rebinds every row, so the old highlight clears and only the new one is
     * white.
     */
    void selectMenu(int position) {
        selected = position;
        menuAdapter.notifyDataSetChanged();
        productFragment.onClickedItem(getMenulistClasses.get(position), apartmentid, orderdate);
    }

    @Override
    public void setCartCount(String cart_count) {
        // Same badge rule as the other screens: null leaves it unchanged, "0" hides it, and
        // anything else is shown.
        if (cart_count != null) {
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
        // Tracking failures are logged and swallowed so the screen still resumes.
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
