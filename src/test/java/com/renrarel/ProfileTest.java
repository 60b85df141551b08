/*
 * Loads the seed user's profile from the stub server into ProfileActivity, then checks update
 * validation and saving. A name under three letters or a mobile number that is not ten digits is
 * refused on the device with a toast, leaving the server's record unchanged. A valid update is
 * written to the server, and the new name is also stored in PreferManager.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;

import com.renrarel.activity.ProfileActivity;
import com.renrarel.helper.PreferManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.ApiServer;

/** The profile shown from the server and updated there. */
public class ProfileTest extends AppTestSupport {

    @Test
    public void showsTheProfileAndUpdatesItOnTheServer() {
        logInSeedUser();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Fields fill after the server replies, and the name arriving is the signal.
        waitFor("profile", () -> text(profile, R.id.profilename).equals("Demo User"));
        assertEquals("demo@example.com", text(profile, R.id.profileemail));
        assertEquals("9876543210", text(profile, R.id.profilemobilenumber));
        assertEquals("A-101", text(profile, R.id.profileflat));
        assertEquals("Green Meadows, Madhapur", text(profile, R.id.aprtmentname));
        assertEquals("Block : A Block", text(profile, R.id.idBlockName));

        // Two letters, one fewer than the three required.
        type(profile, R.id.profilename, "Al");
        tap(profile.findViewById(R.id.update));
        assertEquals("Name must have at least 3 letters", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.profilename, "Asha Rao");
        type(profile, R.id.profilemobilenumber, "91234");
        tap(profile.findViewById(R.id.update));
        assertEquals("Enter a valid 10 digit mobile number", ShadowToast.getTextOfLatestToast());
        // Both refusals came before any request, so the server still holds the old name.
        assertEquals("Demo User", ApiServer.user("1").get("name"));

        type(profile, R.id.profilemobilenumber, "9123456780");
        type(profile, R.id.profileflat, "B-202");
        tap(profile.findViewById(R.id.update));
        waitFor("saved", () -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> user = ApiServer.user("1");
        assertEquals("Asha Rao", user.get("name"));
        assertEquals("9123456780", user.get("mobile"));
        assertEquals("B-202", user.get("plotno"));
        // Apartment and block were not edited and must keep their server values through the
        // update.
        assertEquals("Green Meadows", user.get("apartment"));
        assertEquals("1", user.get("block_id"));
        // The new name is also kept on the device.
        assertEquals("Asha Rao", PreferManager.getInstance(RuntimeEnvironment.getApplication()).getName());
    }
}
