package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renrarel.activity.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** About us shows the version, shares the app and opens its links. */
public class AboutUsTest extends AppTestSupport {

    @Test
    public void sharesTheAppAndOpensLinks() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("Version: 3.8", text(about, R.id.versiontext));

        tap(about.findViewById(R.id.tv_share));
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("DailyFresh", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://link.example/dailyfresh\n\n"));

        tap(about.findViewById(R.id.privacy_policy));
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.example.com/privacy-policy", privacy.getDataString());
        tap(about.findViewById(R.id.terms_conditions));
        assertEquals("https://www.example.com/terms-and-conditions", shadowOf(about).getNextStartedActivity().getDataString());
    }
}
