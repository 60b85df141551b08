/*
 * Walks the first launch: the splash screen opens the apartment chooser, whose spinner fills once
 * the apartment list arrives. Choosing an apartment then starts the home screen with that
 * apartment's id, and the chooser finishes.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.renrarel.activity.ChooseYourApartmentActivity;
import com.renrarel.activity.MainActivity;
import com.renrarel.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The launcher leads to the apartment choice, which opens the home screen. */
public class StartAppTest extends AppTestSupport {

    @Test
    public void launcherListsApartmentsAndOpensHomeForTheChosenOne() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ChooseYourApartmentActivity choose = next(splash, ChooseYourApartmentActivity.class);
        Spinner spinner = choose.findViewById(R.id.locationspinner);
        waitFor("apartments", () -> spinner.getAdapter() != null);

        // A prompt row at position 0 plus three apartments.
        assertEquals(4, spinner.getAdapter().getCount());
        assertEquals("Select Your Apartment", spinner.getAdapter().getItem(0));
        assertEquals("Lake View Residency, Madhapur", spinner.getAdapter().getItem(2));
        View submit = choose.findViewById(R.id.search);
        spinner.setSelection(2);
        // Idling the main looper delivers the spinner's selection, after which the submit button
        // must be visible.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, submit.getVisibility());

        tap(submit);
        Intent home = shadowOf(choose).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The entry at position 2 is sent on as apartment id "2".
        assertEquals("2", home.getStringExtra("apartment"));
        assertTrue(choose.isFinishing());
    }
}
