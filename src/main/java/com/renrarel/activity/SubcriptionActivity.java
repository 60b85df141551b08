/*
 * Fetches the user's subscriptions once in onCreate and shows them in a RecyclerView, with a
 * cart-count badge. When online with a stored user id, two requests go out and a blocking dialog
 * is shown. showSubscripionResult dismisses the dialog and either builds a SubscriptionAdapter
 * over the returned list or shows an empty message. showCartCountDisplay updates the badge, and
 * back opens MainActivity with CLEAR_TOP and finishes this screen.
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
import com.renrarel.adapter.SubscriptionAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartResponse;
import com.renrarel.models.GetSubscriptionResult;
import com.renrarel.models.GetSubscriptionclass;

import java.util.List;

/**
 * Lists the user's subscriptions; a row's update opens EditSubscription for it.
 */
public class SubcriptionActivity extends AppCompatActivity {
    private static final String TAG = SubcriptionActivity.class.getSimpleName();
    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView lblNoSubscription;
    TextView txt_cartcount;
    /**
     * One instance for the subscription list, another for the cart count.
     */
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    RenraRelDataSource cartCountDataSource = new RenraRelDataSource(this);
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcription);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rv_list);
        lblNoSubscription = findViewById(R.id.NoSubscription);
        txt_cartcount = findViewById(R.id.cartcount);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Subscriptions");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP returns to the MainActivity already in the task instead of stacking a
                // new one.
                Intent i = new Intent(SubcriptionActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
        findViewById(R.id.cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SubcriptionActivity.this, CartActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String userid = PreferManager.getInstance(this).getUserid();
        // Offline, the settings prompt is shown. With no user id nothing is requested, the dialog
        // never appears and the list area stays as laid out.
        if (AppConfig.haveInternet(this)) {
            if (userid != null) {
                cartCountDataSource.getCartCount(userid, 6);
                renraRelDataSource.getSubscription(userid);
                progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true, false);
            }
        } else {
            AppConfig.IntenetSettings(this);
        }
    }

    /**
     * Only a 200 with at least one row shows the list; a non-200 code or an empty list hides it
     * and shows the message. A new adapter is built on each call, so the rows always match the
     * latest response.
     */
    public void showSubscripionResult(Object data) {
        GetSubscriptionclass response = (GetSubscriptionclass) data;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        final List<GetSubscriptionResult> list = response.getSubscription_result();
        if (response.getCode().equals(AppConfig.Response_200) && list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            lblNoSubscription.setVisibility(View.GONE);
            SubscriptionAdapter adapter = new SubscriptionAdapter(this, list);
            adapter.setOnItemClickListener(new SubscriptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // position indexes the same list the adapter was built from, so each row maps
                    // to its own subscription.
                    GetSubscriptionResult subscription = list.get(position);
                    Intent intent = new Intent(SubcriptionActivity.this, EditSubscription.class);
                    intent.putExtra("id", subscription.getId());
                    // Sends the row's id and menu id, plus "checkingscreen" set to "2".
                    intent.putExtra("checkingscreen", "2");
                    intent.putExtra("menuid", subscription.getMenu_id());
                    startActivity(intent);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            lblNoSubscription.setVisibility(View.VISIBLE);
            lblNoSubscription.setText("No subscriptions found");
        }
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
        // Tracking failures are logged and swallowed so the screen still resumes.
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
