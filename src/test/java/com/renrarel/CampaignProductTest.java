/*
 * Drives the campaign flow against the stub server. openFromBanner builds the home screen for
 * apartment 1 and waits for the banner pager. It taps the first banner and returns the campaign
 * page once its first price has loaded. The logged-in test adds, increments, switches tabs,
 * decrements and removes products, then checks the server's cart and the leaf list page. The guest
 * test has no login, and its add is refused with the server's message.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renrarel.activity.GaneshProductActivity;
import com.renrarel.activity.MainActivity;
import com.renrarel.activity.PatriListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

/** A home banner opens the campaign page, its products go to the cart, its list page opens. */
public class CampaignProductTest extends AppTestSupport {

    @Test
    public void bannerOpensCampaignPageWithCartActionsAndPages() {
        logInSeedUser();
        GaneshProductActivity page = openFromBanner();
        assertEquals("Rs. 34", text(page, R.id.tv_price2));
        assertEquals("Rs. 56", text(page, R.id.tv_price3));
        // The quantity controls stay hidden until the product is in the cart; the add button shows
        // in their place.
        assertEquals(View.GONE, page.findViewById(R.id.layout_incdec).getVisibility());

        tap(page.findViewById(R.id.productadd));
        // The add is answered asynchronously, so the wait checks both the count and the swap from
        // the add button to the quantity controls.
        waitFor("added", () -> text(page, R.id.tv_count).equals("1") && page.findViewById(R.id.layout_incdec).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.productadd).getVisibility());
        tap(page.findViewById(R.id.layout_plusbtn));
        waitFor("increased", () -> text(page, R.id.tv_count).equals("2"));
        // The second tab shows the second product's price block and hides the first.
        tap(page.findViewById(R.id.tab2));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_price2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_price1).getVisibility());
        tap(page.findViewById(R.id.productadd2));
        // cartcount reads 2 with quantities 2 and 1 in the cart, so it counts cart lines rather
        // than units (units would be 3).
        waitFor("second product", () -> text(page, R.id.tv_count2).equals("1") && text(page, R.id.cartcount).equals("2"));

        // Back on the first tab, minus takes the quantity from 2 to 1, and a second minus removes
        // it, bringing the add button back.
        tap(page.findViewById(R.id.tab1));
        tap(page.findViewById(R.id.layout_minusbtn));
        waitFor("decreased", () -> text(page, R.id.tv_count).equals("1"));
        tap(page.findViewById(R.id.layout_minusbtn));
        waitFor("removed", () -> page.findViewById(R.id.productadd).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.cartcount).getVisibility() == View.VISIBLE && text(page, R.id.cartcount).equals("1"));
        assertEquals("Product removed from cart", ShadowToast.getTextOfLatestToast());
        // The removal has reached the server: only product 102, the second tab's product, is left
        // at quantity 1.
        List<Map<String, Object>> cart = ApiServer.cart("1");
        assertEquals(1, cart.size());
        assertEquals("102", cart.get(0).get("productid"));
        assertEquals("1", cart.get(0).get("qty"));

        // tv_items2 is only reachable after tv_items_view has revealed it.
        tap(page.findViewById(R.id.tv_items_view));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_items2).getVisibility());
        tap(page.findViewById(R.id.tv_items2));
        PatriListActivity patri = next(page, PatriListActivity.class);
        RecyclerView leaves = patri.findViewById(R.id.rv_list);
        // There are 21 rows; position 20 is the last one, numbered "21.".
        assertEquals(21, leaves.getAdapter().getItemCount());
        View last = rowAt(leaves, 20);
        assertEquals("21.", ((TextView) last.findViewById(R.id.tv_n)).getText().toString());
        assertEquals("Arka patram", ((TextView) last.findViewById(R.id.tv_s)).getText().toString());
        assertEquals("Jilledu", ((TextView) last.findViewById(R.id.tv_t)).getText().toString());
    }

    @Test
    public void guestAddingToCartSeesTheServersMessage() {
        GaneshProductActivity page = openFromBanner();
        tap(page.findViewById(R.id.productadd));
        // The refusal shows only as a toast, so the wait polls the latest toast text.
        waitFor("refused", () -> "Please login to add products".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.productadd).getVisibility());
    }

    private static GaneshProductActivity openFromBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("apartment", "1")).setup().get();
        View banners = main.findViewById(R.id.fragmentCarousel2);
        // The banners load asynchronously, so both the pager view and its adapter must exist
        // before its pages can be counted or tapped.
        waitFor("banners", () -> banners.findViewById(R.id.image_pager) != null
                && ((ViewPager) banners.findViewById(R.id.image_pager)).getAdapter() != null);
        ViewPager pager = banners.findViewById(R.id.image_pager);
        assertEquals(2, pager.getAdapter().getCount());
        tap(pager.getChildAt(0));
        GaneshProductActivity page = next(main, GaneshProductActivity.class);
        // The first product's price Rs. 26 marks the campaign products as loaded.
        waitFor("products", () -> text(page, R.id.tv_price).equals("Rs. 26"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.productadd).getVisibility());
        return page;
    }
}
