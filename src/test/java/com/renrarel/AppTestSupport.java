package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.renrarel.app.AppConfig;
import com.renrarel.helper.PreferManager;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Runs the app in Robolectric against the server stand-in, as a device with a network would. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestSupport {

    @Before
    public void startDeviceAndServer() throws Exception {
        ApiServer.start();
        ApiServer.reset();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.renrarel.com.squareup.picasso");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.renrarel.firebaseinitprovider");
    }

    /** Lets the app's HTTP threads finish and their callbacks run on the main looper. */
    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Gives pending requests time to come back, for steps whose result shows no change. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a view as a user would, then lets the click's follow-up run. */
    protected static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The activity that {@code from} started next, created and resumed as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A list's row at a position, laid out as on a phone's screen. */
    protected static View rowAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Stores the seed user (id 1) as logged in, as LoginActivity does. */
    protected static void logInSeedUser() {
        PreferManager p = PreferManager.getInstance(RuntimeEnvironment.getApplication());
        p.saveKey(AppConfig.userid, "1");
        p.saveKey(AppConfig.email, "demo@example.com");
        p.saveKey(AppConfig.mobile, "9876543210");
        p.saveKey(AppConfig.name, "Demo User");
    }

    /** Calls a stand-in route as the app's Retrofit calls do: POST of a JSON body, GET when it is null. */
    protected static String api(String route, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1/RenraRel/api" + route).openConnection();
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The seed user orders and pays (smiley cash first) through the app's cart routes: each item is
     * "productId:qty" for tomorrow, or "productId:qty:days" for a daily subscription from tomorrow.
     */
    protected static void placeOrder(String... items) {
        LocalDate from = LocalDate.now().plusDays(1);
        for (String item : items) {
            String[] p = item.split(":");
            String body = "{\"userid\":\"1\",\"productid\":\"" + p[0] + "\",\"quantity\":\"" + p[1] + "\"";
            if (p.length == 2) {
                api("/instantCart", body + "}");
            } else {
                body += ",\"startdate\":\"" + from + "\",\"enddate\":\"" + from.plusDays(Integer.parseInt(p[2]) - 1) + "\"";
                for (String day : new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "satday"}) {
                    body += ",\"" + day + "\":" + p[1];
                }
                api("/subscribeproduct", body + "}");
            }
        }
        String order = api("/createorder", "{\"user_id\":\"1\",\"smileycash\":\"1\"}").replaceAll(".*\"order_id\":\"(\\d+)\".*", "$1");
        api("/orderpaymentsuccess/" + order + "/0", null);
    }
}
