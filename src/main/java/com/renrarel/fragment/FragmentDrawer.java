/*
 * Navigation drawer in which every id in ITEMS gets this fragment as its click listener and maps
 * by index to the activity in SCREENS, so both arrays must keep the same length and order. On
 * creation, if a user id is stored and the network is up, it requests the profile, and
 * showresponse writes the returned name into the header. The host must call setUp to attach the
 * toolbar toggle; until then onClick skips closing the drawer.
 */
package com.renrarel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.renrarel.R;
import com.renrarel.activity.AboutUsActivity;
import com.renrarel.activity.ApartmentRequestActivity;
import com.renrarel.activity.CalendarActivity;
import com.renrarel.activity.ContactActivity;
import com.renrarel.activity.FAQActivity;
import com.renrarel.activity.LoginActivity;
import com.renrarel.activity.MyOrdersActivity;
import com.renrarel.activity.MyTransactionsActivity;
import com.renrarel.activity.NotificationsActivity;
import com.renrarel.activity.ProfileActivity;
import com.renrarel.activity.SmileyCashActivity;
import com.renrarel.app.AppConfig;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.loginRestResponse;

/**
 * Navigation drawer of MainActivity: the user's name in its header and one entry per screen.
 */
public class FragmentDrawer extends Fragment implements View.OnClickListener {
    /**
     * Entry i opens SCREENS[i], so reordering one array needs the same change in the other.
     */
    private static final int[] ITEMS = {R.id.drawer_profile, R.id.drawer_smileycash, R.id.drawer_myorders,
            R.id.drawer_transactions, R.id.drawer_notifications, R.id.drawer_calendar, R.id.drawer_contact,
            R.id.drawer_faq, R.id.drawer_aboutus, R.id.drawer_apartment_request};
    private static final Class<?>[] SCREENS = {ProfileActivity.class, SmileyCashActivity.class, MyOrdersActivity.class,
            MyTransactionsActivity.class, NotificationsActivity.class, CalendarActivity.class, ContactActivity.class,
            FAQActivity.class, AboutUsActivity.class, ApartmentRequestActivity.class};
    // the first USER_SCREENS entries need a logged-in user; a guest goes to LoginActivity
    private static final int USER_SCREENS = 6;
    TextView username;
    DrawerLayout mDrawerLayout;
    RenraRelDataSource renraRelDataSource;
    String userid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        username = view.findViewById(R.id.drawer_username);
        for (int id : ITEMS) {
            view.findViewById(id).setOnClickListener(this);
        }
        renraRelDataSource = new RenraRelDataSource(this);
        userid = PreferManager.getInstance(getActivity()).getUserid();
        // Guests (null id) and offline starts skip the profile request, so the header keeps the
        // layout's text.
        if (userid != null && AppConfig.haveInternet(getActivity())) {
            renraRelDataSource.getprofile(userid, 2);
        }
        return view;
    }

    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar) {
        mDrawerLayout = drawerLayout;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.screens_drawer_open, R.string.screens_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar icon match whether the drawer is currently open.
        toggle.syncState();
    }

    public void showresponse(Object object) {
        loginRestResponse restResponse = (loginRestResponse) object;
        // The name is set only for code 200 with a user result present; otherwise the header is
        // left unchanged.
        if (restResponse.getCode().equals(AppConfig.Response_200) && restResponse.getUser_result() != null) {
            username.setText(restResponse.getUser_result().getName());
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < ITEMS.length; i++) {
            if (ITEMS[i] == view.getId()) {
                // The first six entries (Profile through Calendar) send a guest to LoginActivity,
                // while the rest open for anyone; userid is read once in onCreateView, so a later
                // login is seen only after the fragment is recreated.
                Class<?> screen = i < USER_SCREENS && userid == null ? LoginActivity.class : SCREENS[i];
                if (mDrawerLayout != null) {
                    mDrawerLayout.closeDrawers();
                }
                startActivity(new Intent(getActivity(), screen));
            }
        }
    }
}
