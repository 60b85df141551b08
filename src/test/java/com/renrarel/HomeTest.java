/*
 * Checks the home screen against the stub server's seeded data: drawer name and balance, cart and
 * notification counts, the super-category list, the notice text and both image carousels. DRAWER
 * and SCREENS pair each drawer entry with the activity it must start, and opened reads that start
 * from the Robolectric shadow. A second test plants a device token in the messaging library's own
 * store by reflection and waits for it to reach the server. A third checks what a guest sees and
 * which entries send a guest to login. It also checks that the carousels survive a recreated
 * activity.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Metadata;
import com.renrarel.activity.AboutUsActivity;
import com.renrarel.activity.AddMoneyActivity;
import com.renrarel.activity.ApartmentRequestActivity;
import com.renrarel.activity.CalendarActivity;
import com.renrarel.activity.CalenderActivityNew;
import com.renrarel.activity.CommingTomorrowActivity;
import com.renrarel.activity.ContactActivity;
import com.renrarel.activity.FAQActivity;
import com.renrarel.activity.LoginActivity;
import com.renrarel.activity.MainActivity;
import com.renrarel.activity.MyOrdersActivity;
import com.renrarel.activity.MyTransactionsActivity;
import com.renrarel.activity.NotificationsActivity;
import com.renrarel.activity.ProfileActivity;
import com.renrarel.activity.SmileyCashActivity;
import com.renrarel.activity.SubcriptionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stubserver.ApiServer;

/** The home screen's server data, the device token and the drawer. */
public class HomeTest extends AppTestSupport {
    /**
     * Drawer entries in the same order as SCREENS: entry i must start SCREENS[i]. The guest test
     * relies on the first six entries, profile through calendar, needing a login.
     */
    static final int[] DRAWER = {R.id.drawer_profile, R.id.drawer_smileycash, R.id.drawer_myorders, R.id.drawer_transactions,
            R.id.drawer_notifications, R.id.drawer_calendar, R.id.drawer_contact, R.id.drawer_faq, R.id.drawer_aboutus,
            R.id.drawer_apartment_request};
    /**
     * Target activities, index for index with DRAWER; changing one array without the other breaks
     * both loops.
     */
    static final Class<?>[] SCREENS = {ProfileActivity.class, SmileyCashActivity.class, MyOrdersActivity.class,
            MyTransactionsActivity.class, NotificationsActivity.class, CalendarActivity.class, ContactActivity.class,
            FAQActivity.class, AboutUsActivity.class, ApartmentRequestActivity.class};

    /** MainActivity for apartment 1, once its super categories have come. */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("apartment", "1")).setup().get();
        RecyclerView cats = main.findViewById(R.id.home_recyclerview);
        // A non-null adapter stands for the super categories having arrived; settle lets the rest
        // of the pending work run before callers read the screen.
        waitFor("super categories", () -> cats.getAdapter() != null);
        settle();
        return main;
    }

    /**
     * Counts one carousel's pages. The home fragment sits in container_body, the carousel is its
     * child fragment under the given container id, and that fragment's image_pager adapter gives
     * the count. A missing fragment or view ends in a NullPointerException.
     */
    static int pages(MainActivity main, int container) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        Fragment pager = home.getChildFragmentManager().findFragmentById(container);
        return ((ViewPager) pager.getView().findViewById(R.id.image_pager)).getAdapter().getCount();
    }

    /**
     * Taps a view and returns the class name of the activity it started. getNextStartedActivity
     * removes the intent it returns, so each call sees the start its own tap caused, provided
     * earlier starts were consumed.
     */
    static String opened(MainActivity main, int id) {
        tap(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheServersDataAndTheDrawerOpensEveryScreen() {
        logInSeedUser();
        // Two cart lines, of quantity 1 and 2; the badge below must read 2, the number of lines,
        // not 3, the number of items.
        api("/instantCart", "{\"userid\":\"1\",\"productid\":\"101\",\"quantity\":\"1\"}");
        api("/instantCart", "{\"userid\":\"1\",\"productid\":\"105\",\"quantity\":\"2\"}");
        MainActivity main = home();
        // The five values come from separate server replies, so the wait holds until every one has
        // arrived.
        waitFor("home data", () -> text(main, R.id.drawer_username).equals("Demo User") && text(main, R.id.smileycash).equals("Rs. 500")
                && text(main, R.id.cartcount).equals("2") && text(main, R.id.notificationcount).equals("5")
                && main.findViewById(R.id.cardview2).getVisibility() == View.VISIBLE);

        RecyclerView cats = main.findViewById(R.id.home_recyclerview);
        // Three super categories for apartment 1, with Groceries in the second row.
        assertEquals(3, cats.getAdapter().getItemCount());
        assertEquals("Groceries", ((TextView) rowAt(cats, 1).findViewById(R.id.txt_productname)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.notification).getVisibility());
        assertEquals("Orders placed before 11 PM are delivered the next morning", text(main, R.id.notificationmesaage));
        assertEquals(2, pages(main, R.id.fragmentCarousel));
        assertEquals(2, pages(main, R.id.fragmentCarousel2));

        // Each drawer entry opens its paired screen for a logged-in user.
        for (int i = 0; i < DRAWER.length; i++) {
            assertEquals(SCREENS[i].getName(), opened(main, DRAWER[i]));
        }
        // Header shortcuts: the notification badge, subscription, coming tomorrow, the cart icon
        // and the balance each start their own screen.
        assertEquals(NotificationsActivity.class.getName(), opened(main, R.id.notificationcount));
        assertEquals(SubcriptionActivity.class.getName(), opened(main, R.id.subscription));
        assertEquals(CommingTomorrowActivity.class.getName(), opened(main, R.id.commingtommorrow));
        assertEquals(CalenderActivityNew.class.getName(), opened(main, R.id.cart_image));
        assertEquals(AddMoneyActivity.class.getName(), opened(main, R.id.cash));
    }

    @Test
    public void aDeviceTokenIsSentToTheServer() throws Exception {
        // a device that already holds its token, in firebase-iid's own store
        FirebaseInstanceId iid = FirebaseInstanceId.getInstance();
        // The store field is read with get(null), so it must be static; getSubtype supplies the
        // first key of the saved entry.
        Field store = FirebaseInstanceId.class.getDeclaredField("store");
        Method subtype = FirebaseInstanceId.class.getDeclaredMethod("getSubtype");
        store.setAccessible(true);
        subtype.setAccessible(true);
        // saveToken takes five strings: subtype, sender id, the scope "*", the token and the
        // running app's version code.
        Method save = store.getType().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        save.invoke(store.get(null), subtype.invoke(iid), Metadata.getDefaultSenderId(FirebaseApp.getInstance()), "*",
                "device-token-1", new Metadata(RuntimeEnvironment.getApplication()).getAppVersionCode());
        // The finally block wipes the static store so the planted token cannot leak into later
        // tests.
        try {
            logInSeedUser();
            home();
            // The server keeps tokens per user id, and the seed user's id is 1.
            waitFor("token on the server", () -> "device-token-1".equals(ApiServer.token("1")));
        } finally {
            Method clear = store.getType().getDeclaredMethod("deleteAll");
            clear.setAccessible(true);
            clear.invoke(store.get(null));
        }
    }

    @Test
    public void aGuestSeesNoBalanceAndUserScreensLeadToLogin() {
        // With no login, a guest still gets the three super categories.
        MainActivity main = home();
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.home_recyclerview)).getAdapter().getItemCount());
        assertEquals("Rs. 0", text(main, R.id.smileycash));
        assertEquals(main.getString(R.string.screens_guest), text(main, R.id.drawer_username));
        for (int i = 0; i < DRAWER.length; i++) {
            // The first six drawer entries send a guest to LoginActivity; contact, FAQ, about us
            // and apartment request open for anyone.
            assertEquals((i < 6 ? LoginActivity.class : SCREENS[i]).getName(), opened(main, DRAWER[i]));
        }
        // Subscription also needs a login.
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.subscription));

        // a turned device restores the pagers with their images and keeps paging them
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("apartment", "1")).setup();
        waitFor("banners", () -> turned.get().findViewById(R.id.cardview2).getVisibility() == View.VISIBLE);
        settle();
        // recreate tears the activity down and rebuilds it from saved state, as a rotation would;
        // the banners must return and the second carousel must still hold two pages.
        turned.recreate();
        waitFor("banners again", () -> turned.get().findViewById(R.id.cardview2).getVisibility() == View.VISIBLE);
        settle();
        assertEquals(2, pages(turned.get(), R.id.fragmentCarousel2));
    }
}
