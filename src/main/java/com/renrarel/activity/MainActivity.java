/*
 * Sets up the home screen: the toolbar, the navigation drawer, a HomeFragment and two badges. When
 * a user id is stored and the device is online, onCreate sends two data-source requests: one for
 * the cart count and one for the first page of notifications. showCartCountDisplay turns a
 * CartResponse into cart-badge text and visibility, and showrespone does the same for a
 * NotificationResponse. The cart icon opens CartActivity and tapping the notification badge opens
 * NotificationsActivity.
 */
package com.renrarel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renrarel.R;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.fragment.FragmentDrawer;
import com.renrarel.fragment.HomeFragment;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.CartResponse;
import com.renrarel.models.NotificationResponse;
import com.renrarel.models.PostNotification;

/**
 * The hub: HomeFragment with the intent's "apartment"/"orderdate" as its arguments, the navigation
 * drawer, the cart badge and the count of the latest notifications.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Simple class name, sent to AppController as the screen name in onResume.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    Toolbar toolbar;
    TextView txt_cartcount;
    TextView txt_notificationcount;
    RenraRelDataSource renraRelDataSource;
    /**
     * A second instance, used only for the notification request.
     */
    RenraRelDataSource notificationDataSource;
    String userid;

    void cart() {
        Intent intent = new Intent(this, CartActivity.class);
        // CLEAR_TOP clears the activities above an existing CartActivity in the task instead of
        // pushing another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        txt_cartcount = findViewById(R.id.cartcount);
        txt_notificationcount = findViewById(R.id.notificationcount);
        setSupportActionBar(toolbar);
        findViewById(R.id.cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cart();
            }
        });
        txt_notificationcount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, NotificationsActivity.class));
            }
        });
        // The drawer fragment is found by id, not created here, so it must already exist once
        // setContentView returns; a null result would fail at setUp.
        FragmentDrawer drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(findViewById(R.id.drawer_layout), toolbar);
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // HomeFragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            HomeFragment homeFragment = new HomeFragment();
            // All launch extras pass through unchanged, so whatever the caller put in reaches the
            // fragment; null extras give a fragment with no arguments.
            homeFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.container_body, homeFragment).commit();
        }

        renraRelDataSource = new RenraRelDataSource(this);
        notificationDataSource = new RenraRelDataSource(this);
        userid = PreferManager.getInstance(this).getUserid();
        // HomeFragment prompts for the settings when offline
        if (userid != null && AppConfig.haveInternet(this)) {
            renraRelDataSource.getCartCount(userid, 1);
            PostNotification postNotification = new PostNotification();
            postNotification.setUserid(userid);
            postNotification.setPage_number("1");
            // The badge later shows the size of the returned list, not a total, so with a server
            // that honours this count it reads at most 5.
            postNotification.setRequired_count("5");
            notificationDataSource.getNotification(postNotification, 2);
        }
    }

    /**
     * Expects a CartResponse; any other type throws ClassCastException. A null count leaves the
     * badge as it was, "0" hides it, and any other string is shown verbatim: "3" makes the badge
     * visible with text 3.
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

    public void showrespone(Object data) {
        NotificationResponse notificationResponse = (NotificationResponse) data;
        // A 200 response with 4 results shows "4". A non-200 code, a null list or an empty list
        // hides the badge.
        if (notificationResponse.getCode().equals(AppConfig.Response_200)
                && notificationResponse.getNotifications_result() != null
                && notificationResponse.getNotifications_result().size() > 0) {
            txt_notificationcount.setVisibility(View.VISIBLE);
            txt_notificationcount.setText(String.valueOf(notificationResponse.getNotifications_result().size()));
        } else {
            txt_notificationcount.setVisibility(View.GONE);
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
