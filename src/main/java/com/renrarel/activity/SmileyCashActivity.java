/*
 * Pages through the user's smiley-cash history into a RecyclerView and keeps the balance label
 * current. page, loading and lastPage hold the pagination state. getSmileyCash requests the
 * current page and sets loading; showResponse clears it, appends the results and decides whether
 * another page can exist. The scroll listener bumps page only when neither flag is set. A separate
 * cart-count request updates the cart badge through showCartCountDisplay.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.adapter.MyTransactionAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartResponse;
import com.renrarel.models.GetSmileyCashResult;
import com.renrarel.models.SmileyCashResponse;
import com.renrarel.models.Smileycash;
import com.renrarel.utilities.PaginationScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet: smiley-cash balance and its history, 10 entries per page, the next page on scroll.
 */
public class SmileyCashActivity extends AppCompatActivity {
    private static final String TAG = SmileyCashActivity.class.getSimpleName();
    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView lblBalance;
    TextView lblNoTransactions;
    TextView txt_cartcount;
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    RenraRelDataSource cartCountDataSource = new RenraRelDataSource(this);
    ProgressDialog progressDialog;
    /**
     * Shared with the adapter, so results are appended to it in place and the adapter is then
     * notified.
     */
    private final List<GetSmileyCashResult> transactions = new ArrayList<>();
    private MyTransactionAdapter adapter;
    private String userid;
    /**
     * 1-based page number, incremented before each further request.
     */
    private int page = 1;
    /**
     * loading is true between a request and its response, so scrolling cannot fire overlapping
     * requests. lastPage becomes true once a page comes back short or with an error, after which
     * no more pages are requested.
     */
    private boolean loading, lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smiley_cash);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rv_list);
        lblBalance = findViewById(R.id.smileycash);
        lblNoTransactions = findViewById(R.id.NoSubscription);
        txt_cartcount = findViewById(R.id.cartcount);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Smiley Cash");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to an existing MainActivity, clearing what is above it, and finishes
                // this screen.
                Intent i = new Intent(SmileyCashActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
        findViewById(R.id.cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SmileyCashActivity.this, CartActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyTransactionAdapter(this, transactions);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // While page 2 is in flight, further scroll events do nothing until showResponse
                // clears loading.
                if (!loading && !lastPage) {
                    page++;
                    getSmileyCash();
                }
            }
        });
        userid = PreferManager.getInstance(this).getUserid();
        if (userid != null && AppConfig.haveInternet(this)) {
            cartCountDataSource.getCartCount(userid, 7);
        }
        // Called even when offline or without a user id; getSmileyCash then shows the settings
        // prompt or does nothing.
        getSmileyCash();
    }

    private void getSmileyCash() {
        if (AppConfig.haveInternet(this)) {
            // With no user id nothing is sent and loading stays false.
            if (userid != null) {
                Smileycash smileycash = new Smileycash();
                smileycash.setUserid(userid);
                // Page and count go as strings: page 3 sends "3" with "10" required.
                smileycash.setPage_number("" + page);
                smileycash.setRequired_count("10");
                loading = true;
                renraRelDataSource.getSmileyCash(smileycash, 1);
                // Only the first page shows the blocking dialog; later pages load behind the list.
                if (page == 1) {
                    progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
                }
            }
        } else {
            AppConfig.IntenetSettings(this);
        }
    }

    public void showResponse(Object data) {
        SmileyCashResponse response = (SmileyCashResponse) data;
        loading = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // On 200 the balance is refreshed from every page, not only the first.
        if (response.getCode().equals(AppConfig.Response_200)) {
            lblBalance.setText("Rs. " + response.getSmiley_cash());
            List<GetSmileyCashResult> results = response.getSmileycash_result();
            // A page shorter than 10 ends paging. For example, 10 then 4 results gives 14 rows and
            // stops; exactly 10 on the final page leads to one more request, whose reply ends it.
            lastPage = results.size() < 10;
            transactions.addAll(results);
            adapter.notifyDataSetChanged();
        } else {
            // Any non-200 reply ends paging. The balance is reset to "Rs. 0" only on the first
            // page, so a failed later page keeps the balance already shown.
            lastPage = true;
            if (page == 1) {
                lblBalance.setText("Rs. 0");
            }
        }
        // The empty message follows the whole accumulated list, not the last page.
        lblNoTransactions.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
        lblNoTransactions.setText("No transactions found");
    }

    /**
     * A null count leaves the badge unchanged, "0" hides it, and any other value is shown as is.
     */
    public void showCartCountDisplay(Object data) {
        String cart_count = ((CartResponse) data).getCart_count();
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
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
