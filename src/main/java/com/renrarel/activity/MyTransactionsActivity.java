/*
 * Shows the user's orders in a single-column list loaded by one request in onCreate. In
 * showOrderResponse, a code matching Response_200 puts a new MyOrderAdapter over the returned
 * list, and any other code shows the no-orders message. Either way, the progress dialog opened
 * with the request is closed. The toolbar's up arrow returns to MainActivity, and each resume is
 * reported to screen tracking.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.adapter.MyOrderAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.OrderListResponse;
import com.renrarel.models.OrderResponse;
import com.renrarel.models.PostOrders;

import java.util.List;

public class MyTransactionsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    Toolbar toolbar;
    GridLayoutManager gridLayoutManager;
    TextView lblNoSubscription;
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    ProgressDialog psDialog;

    private static final String TAG = MyTransactionsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_transactions);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }


        String userid = (PreferManager.getInstance(this)).getUserid();

        // Offline, nothing is requested and AppConfig.IntenetSettings is called. With no stored
        // user id, neither a request nor a dialog happens, so the list stays empty.
        if (AppConfig.haveInternet(this)) {
            if (userid != null) {
                PostOrders postOrders = new PostOrders();
                postOrders.setUserid(userid);
                renraRelDataSource.getMyOrders(postOrders);
                // The dialog cannot be cancelled by the user, so it stays until showOrderResponse
                // dismisses it.
                psDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true,
                        false);
            }
        } else {
            AppConfig.IntenetSettings(this);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MyTransactionsActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and
                // closes the activities above it; finish() removes this screen as well.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
        // A span count of 1 makes the grid a single vertical column.
        gridLayoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public void showOrderResponse(Object object) {
        OrderResponse orderResponse = (OrderResponse) object;
        // String.matches treats Response_200 as a regular expression that must match the whole
        // code string.
        if (orderResponse.getCode().matches(AppConfig.Response_200)) {
            if (psDialog != null) {
                psDialog.dismiss();
            }
            recyclerView.setVisibility(View.VISIBLE);
            lblNoSubscription.setVisibility(View.GONE);
            List<OrderListResponse> list = orderResponse.getOrder_resut();
            // A fresh adapter is built for each reply, replacing whatever the list showed before.
            MyOrderAdapter myOrderAdapter = new MyOrderAdapter(this, list);
            recyclerView.setAdapter(myOrderAdapter);
        } else {
            if (psDialog != null) {
                psDialog.dismiss();
            }
            recyclerView.setVisibility(View.GONE);
            lblNoSubscription.setVisibility(View.VISIBLE);
            lblNoSubscription.setText(AppConfig.nordersfound);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking errors are caught and logged, so they cannot interrupt the resume.
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
