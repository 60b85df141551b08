/*
 * Tests the contact screen, which fills the name, mobile and email from the server and loads a
 * subject spinner. The first test sends a message and shows the validation order before it: an
 * empty message is checked before a missing subject. The message is posted only when both are
 * given, and the screen then finishes. The second test covers a user without a contact record and
 * an unknown user id, checking no dialog is left showing.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Spinner;

import com.renrarel.activity.ContactActivity;
import com.renrarel.app.AppConfig;
import com.renrarel.helper.PreferManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

/** Contact details filled in from the server, a subject chosen and a message sent. */
public class ContactTest extends AppTestSupport {

    @Test
    public void sendsAMessageWithASubjectAndRefusesEmptyFields() {
        logInSeedUser();
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        Spinner subjects = contact.findViewById(R.id.subjectspinner);
        // Details and subjects arrive separately, so the wait needs both the spinner adapter and
        // the filled name.
        waitFor("details and subjects", () -> subjects.getAdapter() != null && text(contact, R.id.conatctname).equals("Demo User"));
        assertEquals("9876543210", text(contact, R.id.conatct_mobile));
        assertEquals("demo@example.com", text(contact, R.id.conactcemail));
        // The email is shown but cannot be edited.
        assertFalse(contact.findViewById(R.id.conactcemail).isEnabled());
        assertEquals(4, subjects.getAdapter().getCount());
        // Position 0 is a prompt, not a subject, so a selection left there counts as no subject.
        assertEquals("Choose your problem", subjects.getAdapter().getItem(0));
        assertEquals("Payment", subjects.getAdapter().getItem(2));

        tap(contact.findViewById(R.id.conatct_update));
        assertEquals("Please fill in all the fields", text(contact, R.id.errormessage));
        type(contact, R.id.message, "My milk came late today.");
        tap(contact.findViewById(R.id.conatct_update));
        assertEquals("Please Select Your Subject", text(contact, R.id.errormessage));
        // Neither refusal sent anything to the server.
        assertTrue(ApiServer.contactMessages().isEmpty());

        subjects.setSelection(2);
        // settle lets the spinner's selection listener run before the send.
        settle();
        tap(contact.findViewById(R.id.conatct_update));
        waitFor("sent", contact::isFinishing);
        assertEquals("Thank you, we will contact you soon", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> sent = ApiServer.contactMessages();
        assertEquals(1, sent.size());
        // The subject is sent as its spinner position, "2", not as the text "Payment".
        assertEquals("2", sent.get(0).get("subject"));
        assertEquals("My milk came late today.", sent.get(0).get("message"));
        assertEquals("Demo User", sent.get(0).get("name"));
        assertEquals("demo@example.com", sent.get(0).get("email"));
    }

    @Test
    public void noContactRecordFallsBackToTheProfileAndLeavesNoDialogOpen() {
        logInSeedUser();
        // A stored email that differs from the server's profile must not stop the name being
        // filled from the profile.
        PreferManager.getInstance(RuntimeEnvironment.getApplication()).saveKey(AppConfig.email, "old@example.com");
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        waitFor("profile details", () -> text(contact, R.id.conatctname).equals("Demo User"));
        settle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // User 99 is unknown to the stub server; the refused profile request must still close its
        // dialog and leave the name field editable.
        PreferManager.getInstance(RuntimeEnvironment.getApplication()).saveKey(AppConfig.userid, "99");
        ContactActivity unknown = Robolectric.buildActivity(ContactActivity.class).setup().get();
        waitFor("profile refused", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertTrue(unknown.findViewById(R.id.conatctname).isEnabled());
    }
}
