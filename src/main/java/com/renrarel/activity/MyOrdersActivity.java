/*
 * Shows the signed-in user's order history as a list that grows in blocks of ten. onCreate wires
 * the views, the adapter and a PaginationScrollListener, resets paging through initialValue and
 * requests the first block. Reaching the end of the list moves pageStartAt on by ten and requests
 * the next block. showOrderResponse and showMoreOrderResponse take replies and append their orders
 * through setData, which keeps a single null footer entry at the end of ordersMainList, the list
 * the adapter was built with. A pull to refresh resets everything and starts again from index 1.
 */
package com.renrarel.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.adapter.MyOrdersHistoryAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.Order;
import com.renrarel.models.OrderHistoryResponse;
import com.renrarel.models.PostOrdersHistory;
import com.renrarel.utilities.PaginationScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView lblNoSubscription;
    SwipeRefreshLayout swipeToRefresh;
    LinearLayoutManager layoutManager;
    ImageView iv_back;
    private String strUserId;
    private MyOrdersHistoryAdapter myOrderAdapter;
    /**
     * After setData this list ends with one null footer entry, so its size is the order count plus
     * one.
     */
    private List<Order> ordersMainList;
    private PaginationScrollListener paginationScrollListener;
    RenraRelDataSource renraRelDataSource = new RenraRelDataSource(this);
    private Context mContext;
    ProgressDialog psDialog;

    private final static String TAG = MyOrdersActivity.class.getSimpleName();

    /**
     * This is the 1-based start index sent with each request. It goes 1, 11, 21 and so on, and
     * initialValue sets it back to 1.
     */
    private int pageStartAt = 1;
    /**
     * Set only by showOrderResponse from the reply's total order count; onLoadMore compares the
     * list size against it.
     */
    private int totalSize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        ButterKnife.bind(this);
        strUserId = (PreferManager.getInstance(this)).getUserid();
        mContext = MyOrdersActivity.this;
        swipeToRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; when a request is actually sent, the reload
                // shows its own progress dialog.
                swipeToRefresh.setRefreshing(false);
                // initialValue must run first, so old rows are cleared and the request goes out
                // for index 1 rather than the current offset.
                initialValue();
                getOrderHistory(pageStartAt);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ordersMainList = new ArrayList<>();

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        myOrderAdapter = new MyOrdersHistoryAdapter(this, ordersMainList);
        recyclerView.setAdapter(myOrderAdapter);
        paginationScrollListener = new PaginationScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // The size includes the footer entry. With 10 orders loaded of 25, the size is 11
                // and 11 <= 25, so pageStartAt becomes 11 and the next block is requested. Once
                // the size exceeds totalSize, the adapter's scrolling flag is set to true and it
                // redraws instead.
                if (ordersMainList.size() <= totalSize) {
                    pageStartAt = pageStartAt + 10;
                    getMoreOrderHistory(pageStartAt);
                } else {
                    myOrderAdapter.setIsScrolling(true);
                    myOrderAdapter.notifyDataSetChanged();
                }
            }
        };
        recyclerView.addOnScrollListener(paginationScrollListener);
        initialValue();
        getOrderHistory(pageStartAt);
    }

    /**
     * Asks for the block starting at pageStartAt, with a page size of 10, for the current user,
     * without showing any progress dialog. Offline it calls AppConfig.IntenetSettings; with no
     * user id it does nothing.
     */
    private void getMoreOrderHistory(int pageStartAt) {
        if (AppConfig.haveInternet(this)) {
            if (strUserId != null) {
                PostOrdersHistory postOrdersHistory = new PostOrdersHistory();
                postOrdersHistory.setUserid(strUserId);
                postOrdersHistory.setIndex("" + pageStartAt);
                postOrdersHistory.setPageSize("10");
                renraRelDataSource.getMoreOrdersHistory(postOrdersHistory);
            }
        } else {
            AppConfig.IntenetSettings(this);
        }
    }

    /**
     * Builds the same request as getMoreOrderHistory but through getOrdersHistory, then shows a
     * non-cancelable progress dialog that stays until a response handler dismisses it.
     */
    private void getOrderHistory(int pageStartAt) {
        if (AppConfig.haveInternet(this)) {
            if (strUserId != null) {
                PostOrdersHistory postOrdersHistory = new PostOrdersHistory();
                postOrdersHistory.setUserid(strUserId);
                postOrdersHistory.setIndex("" + pageStartAt);
                postOrdersHistory.setPageSize("10");
                renraRelDataSource.getOrdersHistory(postOrdersHistory);
                psDialog = ProgressDialog.show(this, "", AppConfig.progressmessage, true,
                        false);
            }
        } else {
            AppConfig.IntenetSettings(this);
        }

    }

    public void showOrderResponse(Object response) {
        OrderHistoryResponse orderHistoryResponse = (OrderHistoryResponse) response;
        if (orderHistoryResponse.getStatus().equalsIgnoreCase(AppConfig.Response_200)) {
            if (psDialog != null) {
                psDialog.dismiss();
            }
            List<Order> orders = orderHistoryResponse.getOrders();
            // Only this first-block reply updates totalSize; later blocks leave it unchanged.
            totalSize = orderHistoryResponse.getTotalOrders();
            if (orders.size() > 0) {
                // A first block smaller than the total, say 10 of 25, sets the adapter's scrolling
                // flag to false; a block that already holds every order, say 7 of 7, sets it to
                // true.
                if (orders.size() != totalSize) {
                    myOrderAdapter.setIsScrolling(false);
                } else {
                    myOrderAdapter.setIsScrolling(true);
                }
                setData(orders);
            } else {
                recyclerView.setVisibility(View.GONE);
                lblNoSubscription.setVisibility(View.VISIBLE);
                lblNoSubscription.setText(AppConfig.nordersfound);
            }
        } else {
            if (psDialog != null) {
                psDialog.dismiss();
            }
            recyclerView.setVisibility(View.GONE);
            lblNoSubscription.setVisibility(View.VISIBLE);
            lblNoSubscription.setText(AppConfig.nordersfound);
        }
    }

    /**
     * Appends a non-empty block before the footer and shows the list; a null or empty block shows
     * the no-orders message instead.
     */
    private void setData(List<Order> orders) {
        if (orders != null && orders.size() > 0) {
            lblNoSubscription.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (myOrderAdapter != null) {
                // the trailing null entry is the list footer; drop it before appending
                if (ordersMainList.contains(null)) {
                    ordersMainList.remove(ordersMainList.size() - 1);
                }
                ordersMainList.addAll(orders);
            }
            // The footer is re-added after every append, so [a, b, null] plus [c] becomes [a, b,
            // c, null].
            ordersMainList.add(null);
            myOrderAdapter.notifyDataSetChanged();
        } else {
            lblNoSubscription.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lblNoSubscription.setText(AppConfig.nordersfound);
        }
    }

    /**
     * Resets paging for a fresh load: the index goes back to 1 and the list is emptied and
     * redrawn. The scroll listener gets the current layout manager with its previous total at 0,
     * so it counts the new list from scratch.
     */
    private void initialValue() {
        pageStartAt = 1;
        ordersMainList.clear();
        myOrderAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        paginationScrollListener.setmLinearLayoutManager(layoutManager);
        paginationScrollListener.setPreviousTotal(0);
        paginationScrollListener.setScrolling(true);
        myOrderAdapter.setIsScrolling(false);
        myOrderAdapter.setTotalSize(0);
    }

    /**
     * Handles a later block: non-empty orders are appended through setData, while an empty block
     * sets the adapter's scrolling flag to true and redraws.
     */
    public void showMoreOrderResponse(Object response) {
        OrderHistoryResponse orderHistoryResponse = (OrderHistoryResponse) response;
        if (orderHistoryResponse.getStatus().equalsIgnoreCase(AppConfig.Response_200)) {
            List<Order> orders = orderHistoryResponse.getOrders();
            if (orders.size() > 0) {
                setData(orders);
            } else {
                myOrderAdapter.setIsScrolling(true);
                myOrderAdapter.notifyDataSetChanged();
            }
        } else {
            if (psDialog != null) {
                psDialog.dismiss();
            }
        }
    }
}
