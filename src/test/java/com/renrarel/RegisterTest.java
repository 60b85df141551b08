/*
 * Walks sign-up from the login screen to the first-time profile against the stub server. The form
 * is checked on the device, email first and then the password match, and the server has no user
 * until both pass. A valid form hides itself and shows the OTP entry. The OTP is resent once, so
 * the first code is refused as stale and the second accepted. The server's new user id, name and
 * mobile then sit in PreferManager, and FirsttimeProfilePageActiviety opens with the entered
 * details.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import com.renrarel.activity.FirsttimeProfilePageActiviety;
import com.renrarel.activity.LoginActivity;
import com.renrarel.activity.RegisterActivity;
import com.renrarel.activity.TermsAndConditionsActivity;
import com.renrarel.helper.PreferManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.ApiServer;

/** Sign-up from the login screen, OTP (resent once) and on to the first-time profile. */
public class RegisterTest extends AppTestSupport {

    @Test
    public void signupVerifiesTheResentOtpAndOpensTheFirstTimeProfile() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.signup));
        RegisterActivity register = next(login, RegisterActivity.class);

        // The terms link opens its own screen without closing the form.
        tap(register.findViewById(R.id.termsandcondition));
        next(register, TermsAndConditionsActivity.class);
        assertFalse(register.isFinishing());

        type(register, R.id.register_name, "Asha Rao");
        // An address with no dot after the @ is refused before the mismatched passwords are
        // checked.
        type(register, R.id.register_email, "asha@example");
        type(register, R.id.register_mobile, "9123456780");
        type(register, R.id.password, "secret1");
        type(register, R.id.Confirmpassword, "secret2");
        ((CheckBox) register.findViewById(R.id.checktermsandconditions)).setChecked(true);
        tap(register.findViewById(R.id.btn_signup));
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_email, "asha@example.com");
        tap(register.findViewById(R.id.btn_signup));
        // With a valid email the next check is the password match.
        assertEquals("Password and confirm password do not match", ShadowToast.getTextOfLatestToast());
        // settle lets any pending request run, so the empty lookup shows no user was created.
        settle();
        assertEquals(null, ApiServer.user("asha@example.com"));

        type(register, R.id.Confirmpassword, "secret1");
        tap(register.findViewById(R.id.btn_signup));
        waitFor("OTP form", () -> register.findViewById(R.id.otplayout).getVisibility() == View.VISIBLE);
        // Sending the form hides it and shows the OTP entry in its place.
        assertEquals(View.GONE, register.findViewById(R.id.registerlayout).getVisibility());
        String first = ApiServer.lastOtp("9123456780");

        // Resend issues a new code; the stub server's latest code must differ from the first.
        tap(register.findViewById(R.id.resend));
        waitFor("resend", () -> "OTP sent again to 9123456780".equals(ShadowToast.getTextOfLatestToast()));
        String second = ApiServer.lastOtp("9123456780");
        assertNotEquals(first, second);

        // The first code is now stale and is refused, leaving the screen open.
        type(register, R.id.otpedit, first);
        tap(register.findViewById(R.id.otpbutton));
        waitFor("stale OTP refused", () -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        type(register, R.id.otpedit, second);
        tap(register.findViewById(R.id.otpbutton));
        waitFor("verified", register::isFinishing);
        Map<String, Object> user = ApiServer.user("asha@example.com");
        PreferManager prefs = PreferManager.getInstance(register);
        // The stored user id is the one the server assigned to the new account.
        assertEquals(user.get("id"), prefs.getUserid());
        assertEquals("Asha Rao", prefs.getName());
        assertEquals("9123456780", prefs.getMobil());

        FirsttimeProfilePageActiviety profile = next(register, FirsttimeProfilePageActiviety.class);
        // The first-time profile fills from the server; the email arriving marks it loaded.
        waitFor("profile", () -> text(profile, R.id.profileemail).equals("asha@example.com"));
        assertEquals("Asha Rao", text(profile, R.id.profilename));
    }
}
