package com.renrarel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.MainActivity;
import com.renrarel.activity.ProductActivity;
import com.renrarel.activity.VerticalMenusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

/** A super category's categories and products; add, increase and decrease; the cart badge. */
public class BrowseCartTest extends AppTestSupport {

    static RecyclerView products(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.product_recycerview);
        waitFor("products", () -> list.getAdapter() != null);
        return list;
    }

    /** Taps a product row's control and waits until the server's answer is on screen. */
    static void press(RecyclerView list, int position, int id) {
        tap(rowAt(list, position).findViewById(id));
        waitFor("server answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        settle();
    }

    static String qty(RecyclerView list, int position) {
        View r = rowAt(list, position);
        return r.findViewById(R.id.layout_incdec).getVisibility() == View.VISIBLE ? ((TextView) r.findViewById(R.id.tv_count)).getText().toString() : "add";
    }

    static String badge(android.app.Activity screen) {
        return screen.findViewById(R.id.cartcount).getVisibility() == View.VISIBLE ? text(screen, R.id.cartcount) : "none";
    }

    @Test
    public void homeSuperCategoryListsCategoriesAndProductsAndTheCartFollows() {
        logInSeedUser();
        MainActivity main = HomeTest.home();
        tap(rowAt(main.findViewById(R.id.home_recyclerview), 0).findViewById(R.id.imageView));
        VerticalMenusActivity menus = next(main, VerticalMenusActivity.class);
        assertEquals("1", menus.getIntent().getStringExtra("supercategory_id"));
        assertEquals("1", menus.getIntent().getStringExtra("apartment"));
        RecyclerView list = products(menus);
        RecyclerView menu = menus.findViewById(R.id.menu_recyclerview);
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("Curd & Paneer", ((TextView) rowAt(menu, 1)).getText().toString());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Toned Milk", ((TextView) rowAt(list, 0).findViewById(R.id.productname)).getText().toString());
        assertEquals(View.VISIBLE, rowAt(list, 3).findViewById(R.id.layout_thatsall).getVisibility());

        press(list, 0, R.id.productadd);
        assertEquals("1", qty(list, 0));
        assertEquals("1", badge(menus));
        press(list, 0, R.id.layout_plusbtn);
        assertEquals("2", qty(list, 0));

        tap(rowAt(menu, 1));
        waitFor("curd and paneer", () -> "Paneer".equals(((TextView) rowAt(list, 1).findViewById(R.id.productname)).getText().toString()));
        press(list, 1, R.id.productadd);
        assertEquals("2", badge(menus));
        press(list, 1, R.id.layout_minusbtn);
        assertEquals("add", qty(list, 1));
        assertEquals("1", badge(menus));

        List<Map<String, Object>> cart = ApiServer.cart("1");
        assertEquals(1, cart.size());
        assertEquals("101", cart.get(0).get("productid"));
        assertEquals("2", cart.get(0).get("qty"));
        MainActivity back = HomeTest.home();
        waitFor("home badge", () -> "1".equals(badge(back)));
    }

    static ProductActivity category(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra("id", id).putExtra("apartment", "1").putExtra("orderdate", "2030-01-01");
        return Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
    }

    @Test
    public void productActivityAddsIncreasesAndDecreases() {
        logInSeedUser();
        ProductActivity curd = category("12");
        RecyclerView list = products(curd);
        assertEquals(3, list.getAdapter().getItemCount());
        press(list, 0, R.id.productadd);
        press(list, 1, R.id.productadd);
        assertEquals("2", badge(curd));
        press(list, 1, R.id.layout_plusbtn);
        assertEquals("2", qty(list, 1));
        press(list, 0, R.id.layout_minusbtn);
        assertEquals("add", qty(list, 0));
        assertEquals("1", badge(curd));
        assertEquals(1, ApiServer.cart("1").size());
        assertEquals("2", ApiServer.cart("1").get(0).get("qty"));
    }

    @Test
    public void outOfStockUnknownCategoryAndGuest() {
        ProductActivity bakery = category("22");
        RecyclerView list = products(bakery);
        assertEquals(View.VISIBLE, rowAt(list, 0).findViewById(R.id.product_outofstock).getVisibility());
        assertEquals(View.GONE, rowAt(list, 0).findViewById(R.id.productadd).getVisibility());

        ProductActivity none = category("99");
        waitFor("no products", () -> none.findViewById(R.id.noresultfound).getVisibility() == View.VISIBLE);
        assertEquals("No Product Details", text(none, R.id.noresultfound));

        ProductActivity fruits = category("21");
        press(products(fruits), 0, R.id.productadd);
        assertEquals("Please login to add products", ShadowToast.getTextOfLatestToast());
        assertEquals("add", qty(products(fruits), 0));
    }
}
