/*
 * Drives the forgotten-password flow end to end against the stub server. It goes from the login
 * screen to the reset screen, where an unregistered number is refused. The registered number then
 * gets an OTP, read from the stub server, and a mismatched confirmation is refused. Last, a login
 * fails with the old password and succeeds with the new one. Each step waits on the screen state
 * the previous step produces, so the order of taps matters.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.renrarel.activity.ForgotPasswordActivtiy;
import com.renrarel.activity.LoginActivity;
import com.renrarel.helper.PreferManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Forgotten password reset by OTP; the new password then logs in and the old one no longer does. */
public class ForgotPasswordTest extends AppTestSupport {

    @Test
    public void otpResetsThePasswordAndTheNewOneLogsIn() {
        // The flow starts from the login screen's forgot link, so the reset screen is reached the
        // way a user reaches it rather than built directly.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.txt_forgot));
        ForgotPasswordActivtiy forgot = next(login, ForgotPasswordActivtiy.class);

        type(forgot, R.id.forgotmobile, "9000000000");
        tap(forgot.findViewById(R.id.forgotsubmit));
        // The refusal comes as a toast after the server replies, so it is waited for rather than
        // read at once.
        waitFor("unknown number refused", () -> "Mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the number entry stays on screen, so the same field can be retyped
        // below.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.forgotrelativelayout).getVisibility());

        type(forgot, R.id.forgotmobile, "9876543210");
        tap(forgot.findViewById(R.id.forgotsubmit));
        waitFor("OTP form", () -> forgot.findViewById(R.id.otplayout).getVisibility() == View.VISIBLE);
        // the code reaches only the phone; the device holds none of it
        assertNull(PreferManager.getInstance(forgot).getOtp());
        // The code is read from the stub server's record for this number, since the device does
        // not store it.
        type(forgot, R.id.otpedit, ApiServer.lastOtp("9876543210"));
        tap(forgot.findViewById(R.id.otpbutton));
        waitFor("password form", () -> forgot.findViewById(R.id.confirmpasswordlayout).getVisibility() == View.VISIBLE);

        type(forgot, R.id.createpassword, "fresh42");
        // The confirmation differs from the new password on purpose; the mismatch toast is read
        // straight away below, without a wait.
        type(forgot, R.id.confirmpassword, "fresh24");
        tap(forgot.findViewById(R.id.passwordupdate));
        assertEquals("New password & Confirm new password should be same..", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.confirmpassword, "fresh42");
        tap(forgot.findViewById(R.id.passwordupdate));
        // A successful reset finishes the reset screen, and the wait keys on that; only then is
        // the success toast the latest one.
        waitFor("reset", forgot::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        // The finishing reset screen starts a fresh login screen, used for both login attempts
        // below.
        LoginActivity again = next(forgot, LoginActivity.class);
        type(again, R.id.email, "demo@example.com");
        type(again, R.id.password, "demo123");
        tap(again.findViewById(R.id.email_sign_in_button));
        // The seed user's former password is now refused: the error label shows and the screen
        // stays open.
        waitFor("old password refused", () -> again.findViewById(R.id.loginerrormessage).getVisibility() == View.VISIBLE);
        assertFalse(again.isFinishing());
        type(again, R.id.password, "fresh42");
        tap(again.findViewById(R.id.email_sign_in_button));
        waitFor("login", again::isFinishing);
        // Logging in with the new password stores the seed user's id, 1, in preferences.
        assertEquals("1", PreferManager.getInstance(again).getUserid());
    }
}
