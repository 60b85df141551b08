/*
 * Exercises LoginActivity against the stub server: a correct password by email and by mobile, an
 * empty field, a wrong password, and both social sign-in buttons. open builds a fresh login screen
 * and submit fills both fields and taps sign in; tests then wait on the activity finishing or on
 * the error label. A successful login leaves the user's id, mobile and name in PreferManager and
 * starts SplashScreenActivity. Each failure leaves the user id unset.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.FacebookException;
import com.renrarel.activity.LoginActivity;
import com.renrarel.activity.SplashScreenActivity;
import com.renrarel.helper.PreferManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Logging in with email or mobile and password; wrong passwords and social sign-in fail on screen. */
public class LoginTest extends AppTestSupport {

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void submit(LoginActivity login, String user, String password) {
        type(login, R.id.email, user);
        type(login, R.id.password, password);
        tap(login.findViewById(R.id.email_sign_in_button));
    }

    @Test
    public void rightPasswordStoresTheUserAndGoesOn() {
        // A push token left by an earlier login, which the login below must overwrite.
        new PreferManager(RuntimeEnvironment.getApplication()).setKeyPushyRegisterId("token-of-an-earlier-login");
        LoginActivity login = open();
        submit(login, "demo@example.com", "demo123");
        waitFor("login", login::isFinishing);
        // the login's own token (none on this device) replaces the earlier one
        assertNull(new PreferManager(RuntimeEnvironment.getApplication()).getKeyPushyRegisterId());

        PreferManager prefs = PreferManager.getInstance(login);
        assertEquals("1", prefs.getUserid());
        assertEquals("9876543210", prefs.getMobil());
        assertEquals("Demo User", prefs.getName());
        assertEquals("Logged in successfully", ShadowToast.getTextOfLatestToast());
        // After a successful login the next screen is the splash screen, read from the shadow's
        // started intents.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        LoginActivity byMobile = open();
        // The same account can sign in with its mobile number in the user field.
        submit(byMobile, "9876543210", "demo123");
        waitFor("login by mobile", byMobile::isFinishing);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsAreRefused() {
        LoginActivity login = open();
        // An empty password is caught on the device, so the toast is read at once with no wait for
        // the server.
        submit(login, "demo@example.com", "");
        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast());

        submit(login, "demo@example.com", "wrong1");
        // The server's refusal shows in the error label, not a toast, and the screen stays open
        // with no user stored.
        waitFor("error message", () -> login.findViewById(R.id.loginerrormessage).getVisibility() == View.VISIBLE);
        assertEquals("Invalid email/mobile or password", text(login, R.id.loginerrormessage));
        assertFalse(login.isFinishing());
        assertNull(PreferManager.getInstance(login).getUserid());
    }

    @Test
    public void facebookAndGoogleSignInEndInTheFailurePath() {
        LoginActivity login = open();
        tap(login.findViewById(R.id.fb));
        // The Facebook tap must end in a FacebookException logged under the AppController tag.
        assertTrue(ShadowLog.getLogsForTag("AppController").stream().anyMatch(l -> l.throwable instanceof FacebookException));
        assertFalse(login.isFinishing());

        // The tap goes to the first child inside the btn_sign_in group rather than to the group
        // itself.
        tap(((ViewGroup) login.findViewById(R.id.btn_sign_in)).getChildAt(0));
        // Sign-in first shows a progress dialog; waiting until the latest dialog is no longer a
        // ProgressDialog catches the error dialog that replaces it.
        waitFor("sign-in failure", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Dialog error = ShadowDialog.getLatestDialog();
        assertFalse(error instanceof ProgressDialog);
        assertTrue(error.isShowing());
        assertFalse(login.isFinishing());
        assertNull(PreferManager.getInstance(login).getUserid());
    }
}
