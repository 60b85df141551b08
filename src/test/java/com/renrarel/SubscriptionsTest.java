/*
 * Checks SubcriptionActivity's list against the server's subscriptions. Rows show product, price
 * with any delivery charge, and quantity. A row's update opens EditSubscription for that saved
 * subscription, and an empty list gives a message instead.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.EditSubscription;
import com.renrarel.activity.MainActivity;
import com.renrarel.activity.SubcriptionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.ApiServer;

/** Home opens the user's subscriptions; a row's update opens EditSubscription for it. */
public class SubscriptionsTest extends AppTestSupport {

    static void subscribe(String productId) {
        // Subscribes user 1 to a product through the API with one unit on each day of the week.
        api("/subscribeproduct", "{\"userid\":\"1\",\"productid\":\"" + productId + "\",\"sunday\":1,\"monday\":1,\"tuesday\":1,"
                + "\"wednesday\":1,\"thursday\":1,\"friday\":1,\"satday\":1}");
    }

    static RecyclerView list(SubcriptionActivity subs) {
        waitFor("subscriptions", () -> !ShadowDialog.getLatestDialog().isShowing());
        settle();
        return subs.findViewById(R.id.rv_list);
    }

    static String field(RecyclerView list, int position, int id) {
        return ((TextView) rowAt(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsTheSubscriptionsAndUpdateOpensTheChosenOne() {
        logInSeedUser();
        subscribe("101");
        subscribe("105");
        subscribe("108");
        MainActivity main = HomeTest.home();
        tap(main.findViewById(R.id.subscription));
        SubcriptionActivity subs = next(main, SubcriptionActivity.class);
        RecyclerView list = list(subs);
        // Three subscriptions give three rows and a count of 3; the rows follow the order they
        // were made in: 101, 105, then 108.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("3", text(subs, R.id.cartcount));
        assertEquals("Toned Milk", field(list, 0, R.id.productname));
        assertEquals("Rs. 28", field(list, 0, R.id.productprice));
        // A product with a delivery charge shows it after its price in the same field.
        assertEquals("Rs. 90\t \t D.C : Rs. 5", field(list, 1, R.id.productprice));
        assertEquals("200 g", field(list, 1, R.id.productqty));
        assertEquals(View.VISIBLE, rowAt(list, 1).findViewById(R.id.productupdate).getVisibility());
        // a newspaper (menu 15) has no update
        assertEquals(View.GONE, rowAt(list, 2).findViewById(R.id.productupdate).getVisibility());

        tap(rowAt(list, 1).findViewById(R.id.productupdate));
        EditSubscription edit = next(subs, EditSubscription.class);
        // The second listed subscription is the Paneer one, so its id is what the row's update
        // must pass.
        Map<String, Object> paneer = ApiServer.subscriptions("1").get(1);
        Intent intent = edit.getIntent();
        assertEquals(paneer.get("id"), intent.getStringExtra("id"));
        assertEquals("2", intent.getStringExtra("checkingscreen"));
        // The intent carries the saved subscription's id, checkingscreen 2 for edit mode, and the
        // row's menu id, 12 here.
        assertEquals("12", intent.getStringExtra("menuid"));
        waitFor("the subscription's product", () -> "Paneer".equals(text(edit, R.id.productname)));
    }

    @Test
    public void noSubscriptionsIsSaid() {
        // A user without subscriptions gets the message in place of the list and no count.
        logInSeedUser();
        SubcriptionActivity subs = Robolectric.buildActivity(SubcriptionActivity.class).setup().get();
        list(subs);
        assertEquals(View.GONE, subs.findViewById(R.id.rv_list).getVisibility());
        assertEquals("No subscriptions found", text(subs, R.id.NoSubscription));
        assertEquals(View.GONE, subs.findViewById(R.id.cartcount).getVisibility());
    }
}
