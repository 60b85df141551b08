/*
 * Lists the user's notifications five at a time and loads further pages on demand. onCreate resets
 * the stored notification count, requests page 1 and attaches a scroll listener. When the last row
 * comes into view, or read-more is tapped, pageCount goes up by one and callAPI requests that
 * page. showresponse appends each successful page to notificationresults and redraws the adapter.
 * The loading flag, set before a request and cleared in showresponse, stops the scroll listener
 * from asking for another page while one is pending.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.adapter.NotoficationAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.NotificationResponse;
import com.renrarel.models.Notificationresult;
import com.renrarel.models.PostNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    Toolbar toolbar;
    RenraRelDataSource renraRelDataSource;
    ProgressDialog progressDialog;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager layoutManager;
    List<Notificationresult> notificationresults;
    String userid;
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    Button readmore;
    /**
     * Starts at 5 and rises by one with each request callAPI sends; read-more is made visible once
     * it passes 10.
     */
    int totalcount = 5;
    private boolean loading;
    NotoficationAdapter notoficationAdapter;
    /**
     * Page size that callAPI sends as required_count; the first request in onCreate hard-codes the
     * same 5.
     */
    private int loadLimit = 5;
    private PreferManager preferManager;


    /**
     * Must be true for a scroll to start a load; each drag sets it true again.
     */
    private boolean userScrolled = true;
    /**
     * Last page number requested. Page 1 comes from onCreate, so the first scroll or read-more
     * load asks for page 2.
     */
    private int pageCount = 1;


    /**
     * Opens the cart, bringing back an existing CartActivity in the task via
     * FLAG_ACTIVITY_CLEAR_TOP, and closes this screen.
     */
    void cart() {
        Intent i = new Intent(NotificationsActivity.this, CartActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    private static final String TAG = NotificationsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);
        notificationresults = new ArrayList<>();
        notoficationAdapter = new NotoficationAdapter(this, (ArrayList<Notificationresult>) notificationresults);
        preferManager = new PreferManager(AppController.getInstance().getApplicationContext());
        // Opening this screen resets the stored notification count to 0.
        preferManager.setKeyNotificationsCount(0);
        recyclerView.setAdapter(notoficationAdapter);
        renraRelDataSource = new RenraRelDataSource(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        userid = (PreferManager.getInstance(this)).getUserid();

        if (AppConfig.haveInternet(this)) {
            if (userid != null) {
                PostNotification postNotification = new PostNotification();
                postNotification.setUserid(userid);
                postNotification.setPage_number("1");
                // This first request goes straight to the data source rather than through callAPI,
                // so it does not advance totalcount.
                postNotification.setRequired_count("5");
                renraRelDataSource.getNotification(postNotification, 1);
                // Later page loads show this same dialog again instead of creating a new one.
                progressDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true,
                        false);
            }
        } else {
            AppConfig.IntenetSettings(this);
        }

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // load the next page once the last item is visible
                if (!loading && userScrolled) {
                    // With 5 rows loaded, first visible position 0 and 5 rows visible, 0 + 5 == 5,
                    // so pageCount becomes 2 and page 2 is requested.
                    if ((visibleItemCount + pastVisiblesItems) == totalItemCount) {
                        pageCount++;
                        progressDialog.show();
                        // The flag blocks further loads until showresponse clears it.
                        loading = true;
                        callAPI(pageCount);
                    }
                }

            }
        });
        readmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callingRecyclerview();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }

    /**
     * Loads the next page on a read-more tap; unlike the scroll path, it does not check loading or
     * userScrolled first.
     */
    private void callingRecyclerview() {

        visibleItemCount = layoutManager.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
        pageCount++;
        progressDialog.show();
        loading = true;
        callAPI(pageCount);

    }

    /**
     * Sends a request for pageNumber with loadLimit rows, but only when a user id is known. Each
     * sent call bumps totalcount from its start of 5, so the sixth call, the one asking for page
     * 7, takes it to 11 and shows read-more.
     */
    private void callAPI(int pageNumber) {
        PostNotification postNotification = new PostNotification();
        if (userid != null) {
            postNotification.setUserid(userid);
            postNotification.setPage_number(String.valueOf(pageNumber));
            postNotification.setRequired_count(String.valueOf(loadLimit));
            renraRelDataSource.getNotification(postNotification, 1);
            loading = true;
            totalcount++;
            if (totalcount > 10) {
                readmore.setVisibility(View.VISIBLE);

            }
        }
    }

    public void showresponse(Object object) {
        NotificationResponse notificationResponse = (NotificationResponse) object;
        // Any code other than "200" closes the dialog and clears loading, so scrolling can load
        // again.
        if (notificationResponse.getCode().equals(AppConfig.Response_200)) {
            try {
                progressDialog.dismiss();
                // New rows go after those already shown, so the list accumulates every page
                // received.
                notificationresults.addAll(notificationResponse.getNotifications_result());
                notoficationAdapter.notifyDataSetChanged();
                loading = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressDialog.dismiss();
            loading = false;
        }

    }

    @Override
    protected void onResume() {
        // Tracking errors are caught and logged, so they cannot interrupt the resume.
        super.onResume();
        try {
            AppController.getInstance().trackScreenView(TAG);
        } catch (Exception e) {
            Log.e("exp", e.toString());
        }
    }
}
