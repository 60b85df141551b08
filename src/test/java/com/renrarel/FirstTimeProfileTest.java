/*
 * Tests the first-time profile screen, opened after logging in the seed user and once its name has
 * loaded. pick() opens the apartment picker for a result, filters it down to one row and returns
 * the result to the profile. The tests then save with or without a block and read the user back
 * from the stub server. faqOffered shows that a save has finished, since the FAQ prompt appears
 * after it. The last test covers an unknown user id and a recreated screen keeping typed text.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.ApartmentListActivity;
import com.renrarel.activity.FirsttimeProfilePageActiviety;
import com.renrarel.app.AppConfig;
import com.renrarel.helper.PreferManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.ApiServer;

/** The first-time profile picks an apartment (filtered list) and block and saves them. */
public class FirstTimeProfileTest extends AppTestSupport {

    private static FirsttimeProfilePageActiviety open() {
        logInSeedUser();
        FirsttimeProfilePageActiviety profile = Robolectric.buildActivity(FirsttimeProfilePageActiviety.class).setup().get();
        waitFor("profile", () -> text(profile, R.id.profilename).equals("Demo User"));
        return profile;
    }

    /** Opens the picker, filters it and taps the only row left; returns the row's text. */
    private static String pick(FirsttimeProfilePageActiviety profile, String filter) {
        tap(profile.findViewById(R.id.aprtmentname));
        // The profile starts the picker for a result, and the captured request is used both to
        // build the picker and to send its result back.
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        ApartmentListActivity picker = Robolectric.buildActivity(ApartmentListActivity.class, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.apartment_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        type(picker, R.id.apartment_search, "no such apartment");
        // A filter that matches nothing must empty the list before the real filter is checked.
        waitFor("nothing matches", () -> list.getAdapter().getItemCount() == 0);
        type(picker, R.id.apartment_search, filter);
        waitFor("filter", () -> list.getAdapter().getItemCount() == 1);
        tap(rowAt(list, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Sends the picker's result to the profile as its activity result, which fills the
        // apartment name and loads that apartment's blocks.
        shadowOf(profile).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return text(profile, R.id.aprtmentname);
    }

    private static boolean faqOffered() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The FAQ prompt appears only after the profile has saved, so the tests use it to know the
        // save has finished.
        return dialog != null && "Explore FAQs section before starting with RenraRel".equals(String.valueOf(shadowOf(dialog).getMessage()));
    }

    @Test
    public void pickedApartmentAndBlockAreSavedOnTheServer() {
        FirsttimeProfilePageActiviety profile = open();
        // "view" leaves only Lake View Residency, whose blocks then load into the spinner.
        assertEquals("Lake View Residency, Madhapur", pick(profile, "view"));
        Spinner blocks = profile.findViewById(R.id.idSpinnerBlock);
        waitFor("blocks", () -> blocks.getAdapter() != null);
        assertEquals(2, blocks.getAdapter().getCount());
        assertEquals("Tower 2", blocks.getAdapter().getItem(1));
        assertEquals(View.VISIBLE, blocks.getVisibility());
        blocks.setSelection(1);
        // Idling the main looper runs the spinner's selection listener, so the save sends Tower
        // 2's block_id 4.
        shadowOf(Looper.getMainLooper()).idle();

        type(profile, R.id.profileflat, "T2-504");
        tap(profile.findViewById(R.id.update));
        waitFor("saved", FirstTimeProfileTest::faqOffered);
        Map<String, Object> user = ApiServer.user("1");
        assertEquals("Lake View Residency", user.get("apartment"));
        assertEquals("4", user.get("block_id"));
        assertEquals("T2-504", user.get("plotno"));
    }

    @Test
    public void apartmentWithoutBlocksHidesTheBlockAndSavesNone() {
        FirsttimeProfilePageActiviety profile = open();
        assertEquals("Sunrise Villas, Kondapur", pick(profile, "kondapur"));
        settle();
        // An apartment without blocks hides both the spinner and its title, and the save sends no
        // block_id.
        assertEquals(View.GONE, profile.findViewById(R.id.idSpinnerBlock).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.idBlockTitle).getVisibility());

        tap(profile.findViewById(R.id.update));
        waitFor("saved", FirstTimeProfileTest::faqOffered);
        Map<String, Object> user = ApiServer.user("1");
        assertEquals("Sunrise Villas", user.get("apartment"));
        assertNull(user.get("block_id"));
    }

    @Test
    public void savedApartmentStaysWhenUpdatingWithoutAPick() {
        FirsttimeProfilePageActiviety profile = open();
        // With no pick, the apartment shown is the one already saved on the server, and updating
        // keeps it.
        assertEquals("Green Meadows, Madhapur", text(profile, R.id.aprtmentname));
        type(profile, R.id.profileflat, "A-102");
        tap(profile.findViewById(R.id.update));
        waitFor("saved", FirstTimeProfileTest::faqOffered);
        assertEquals("Green Meadows", ApiServer.user("1").get("apartment"));
        assertEquals("A-102", ApiServer.user("1").get("plotno"));
    }

    @Test
    public void unknownUserClosesTheDialogAndTypedTextSurvivesRecreation() {
        PreferManager.getInstance(RuntimeEnvironment.getApplication()).saveKey(AppConfig.userid, "99");
        Robolectric.buildActivity(FirsttimeProfilePageActiviety.class).setup();
        // An unknown user makes the profile request fail; the wait passes only when no dialog is
        // left showing.
        waitFor("profile refused", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        PreferManager.getInstance(RuntimeEnvironment.getApplication()).removeKey(AppConfig.userid);
        ActivityController<FirsttimeProfilePageActiviety> screen = Robolectric.buildActivity(FirsttimeProfilePageActiviety.class).setup();
        type(screen.get(), R.id.profilename, "Asha Rao");
        // recreate rebuilds the activity, so the name typed before it must survive into the new
        // instance.
        screen.recreate();
        assertEquals("Asha Rao", text(screen.get(), R.id.profilename));
    }
}
