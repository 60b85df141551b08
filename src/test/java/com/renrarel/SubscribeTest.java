/*
 * Exercises EditSubscription in two modes. Opened from a product row, it creates a subscription
 * and goes on to the cart. Opened with a saved subscription's id and checkingscreen 2, it loads,
 * changes or ends that subscription and goes on to SubcriptionActivity. sub reads what the server
 * stored through ApiServer, so assertions check stored values and not only the screen. The second
 * test traces raised quantities against the Smiley Cash balance.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.CartActivity;
import com.renrarel.activity.EditSubscription;
import com.renrarel.activity.ProductActivity;
import com.renrarel.activity.SubcriptionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

/** A product opens EditSubscription; subscribe, edit and end a subscription on the server. */
public class SubscribeTest extends AppTestSupport {

    /** The product row's button, in the product list of category 11 (Milk). */
    static View productButton(ProductActivity products, int position, int id) {
        // Waits for the product list's adapter before taking the row at that position.
        RecyclerView list = products.findViewById(R.id.product_recycerview);
        waitFor("products", () -> list.getAdapter() != null);
        return rowAt(list, position).findViewById(id);
    }

    static EditSubscription open(Intent intent) {
        EditSubscription edit = Robolectric.buildActivity(EditSubscription.class, intent).setup().get();
        // An empty product name means the details have not arrived yet.
        waitFor("details", () -> !text(edit, R.id.productname).isEmpty());
        return edit;
    }

    static void raiseEveryDay(EditSubscription edit) {
        // One tap on each day's plus button, Sunday to Saturday, raises every day's quantity by
        // one.
        for (int id : new int[]{R.id.addsun, R.id.addmonday, R.id.addtues, R.id.addwed, R.id.addthus, R.id.addfriday, R.id.addsat})
            tap(edit.findViewById(id));
    }

    static Map<String, Object> sub(String productId) {
        // Gives the first listed subscription of user 1 for that product, or null when none is
        // listed; an ended subscription shows up as null.
        for (Map<String, Object> s : ApiServer.subscriptions("1")) if (productId.equals(s.get("productid"))) return s;
        return null;
    }

    @Test
    public void subscribeEditAndEndFromTheProductList() {
        logInSeedUser();
        Intent milk = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("id", "11").putExtra("apartment", "1");
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class, milk).setup().get();
        tap(productButton(products, 2, R.id.productupdate));
        EditSubscription edit = next(products, EditSubscription.class);
        waitFor("product details", () -> !text(edit, R.id.productname).isEmpty());
        assertEquals("Cow Milk", text(edit, R.id.productname));
        assertEquals("1 l", text(edit, R.id.productqty));
        assertEquals("MRP : Rs. 60", text(edit, R.id.productmrp));
        assertEquals("1", text(edit, R.id.sundaytxt));
        assertEquals("Your order will be delivered tomorrow morning.", text(edit, R.id.proroductmessage));
        // Defaults shown here: Sunday's count is 1 and the start date is tomorrow.
        assertEquals(LocalDate.now().plusDays(1).toString(), text(edit, R.id.startdate));

        tap(edit.findViewById(R.id.minusun));
        // Two taps take Sunday from 1 to 0; the second shows the count stays at 0 rather than
        // going negative.
        tap(edit.findViewById(R.id.minusun));
        assertEquals("0", text(edit, R.id.sundaytxt));
        // Monday also starts at 1, so one plus gives 2.
        tap(edit.findViewById(R.id.addmonday));
        assertEquals("2", text(edit, R.id.Mondaydaytxt));
        LocalDate start = LocalDate.now().plusDays(3);
        tap(edit.findViewById(R.id.startdate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence the minus one.
        picker.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(start.toString(), text(edit, R.id.startdate));

        tap(edit.findViewById(R.id.update));
        waitFor("cart opened", () -> shadowOf(edit).peekNextStartedActivity() != null);
        // A subscription created from a product row goes on to the cart.
        assertEquals(CartActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> cow = sub("103");
        assertEquals(start.toString(), cow.get("start_date"));
        // The end date is one month after tomorrow, the default start, not after the chosen start
        // three days out.
        assertEquals(LocalDate.now().plusDays(1).plusMonths(1).toString(), cow.get("enddate"));
        assertEquals(0, cow.get("sunday"));
        assertEquals(2, cow.get("monday"));
        // Saturday was not touched, so it keeps its default of 1.
        assertEquals(1, cow.get("satday"));

        tap(productButton(products, 0, R.id.layout_subscribe));
        EditSubscription toned = next(products, EditSubscription.class);
        waitFor("toned milk", () -> "Toned Milk".equals(text(toned, R.id.productname)));
        // Saving with no changes still creates Toned Milk's subscription, which gives user 1 two
        // subscriptions in all.
        tap(toned.findViewById(R.id.update));
        waitFor("second subscription", () -> sub("101") != null);
        assertEquals(2, ApiServer.subscriptions("1").size());

        Intent update = new Intent(RuntimeEnvironment.getApplication(), EditSubscription.class)
                .putExtra("id", (String) cow.get("id")).putExtra("checkingscreen", "2").putExtra("menuid", "11");
        EditSubscription change = open(update);
        assertEquals("0", text(change, R.id.sundaytxt));
        assertEquals("2", text(change, R.id.Mondaydaytxt));
        // The edit screen loads the stored values, including the start date that differs from the
        // default.
        assertEquals(start.toString(), text(change, R.id.startdate));
        tap(change.findViewById(R.id.addsat));
        tap(change.findViewById(R.id.update));
        waitFor("subscriptions opened", () -> shadowOf(change).peekNextStartedActivity() != null);
        // Changes to an existing subscription lead to SubcriptionActivity, not the cart.
        assertEquals(SubcriptionActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, sub("103").get("satday"));

        EditSubscription end = open(update);
        assertEquals(View.VISIBLE, end.findViewById(R.id.End).getVisibility());
        tap(end.findViewById(R.id.End));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // After the confirm dialog's positive button, the ended subscription drops out of the
        // server's list while Toned Milk stays.
        waitFor("subscription ended", () -> sub("103") == null);
        waitFor("subscriptions opened", () -> shadowOf(end).peekNextStartedActivity() != null);
        List<Map<String, Object>> left = ApiServer.subscriptions("1");
        assertEquals(1, left.size());
        assertEquals("101", left.get(0).get("productid"));
    }

    @Test
    public void raisingAPaidSubscriptionIsPaidFromSmileyCashOrLeftToTheCartReview() {
        logInSeedUser();
        placeOrder("103:1:3");
        // The order is paid from Smiley Cash: the balance falls from 500 to 332, 168 less.
        assertEquals(332.0, ApiServer.wallet("1"), 0.001);
        Intent update = new Intent(RuntimeEnvironment.getApplication(), EditSubscription.class)
                .putExtra("id", (String) sub("103").get("id")).putExtra("checkingscreen", "2");
        EditSubscription edit = open(update);
        settle();
        raiseEveryDay(edit);
        tap(edit.findViewById(R.id.update));
        waitFor("pay from smiley cash", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Raising every day by one is offered as a payment from Smiley Cash. Accepting takes
        // another 168 (332 − 168 = 164) and raises tomorrow's delivery to 2.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("paid", () -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(SubcriptionActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals(164.0, ApiServer.wallet("1"), 0.001);
        assertEquals("2", ApiServer.deliveries("1", LocalDate.now().plusDays(1).toString()).get(0).get("qty"));

        EditSubscription more = open(update);
        settle();
        raiseEveryDay(more);
        tap(more.findViewById(R.id.update));
        waitFor("review", () -> shadowOf(more).peekNextStartedActivity() != null);
        Intent review = shadowOf(more).getNextStartedActivity();
        // With 164 left, the second raise is not paid from Smiley Cash. The app opens CartActivity
        // with cart 1, and the balance and tomorrow's quantity stay as they were.
        assertEquals(CartActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("1", review.getStringExtra("cart"));
        assertEquals(164.0, ApiServer.wallet("1"), 0.001);
        assertEquals("2", ApiServer.deliveries("1", LocalDate.now().plusDays(1).toString()).get(0).get("qty"));
    }
}
