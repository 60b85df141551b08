/*
 * Checks the notification badge on the home screen and the list it opens. The badge shows the
 * server's count even when the stored count differs, and opening the list resets the stored count
 * to zero. The list loads five entries at a time and fetches the next page when scrolled to its
 * last row; the seed data's second page holds two entries.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.MainActivity;
import com.renrarel.activity.NotificationsActivity;
import com.renrarel.helper.PreferManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Notifications in pages of five, the next page on scroll. */
public class NotificationsTest extends AppTestSupport {

    @Test
    public void listsNotificationsAndLoadsTheNextPageOnScroll() {
        logInSeedUser();
        // A stale stored count of 3; the badge must show the server's 5 instead.
        new PreferManager(RuntimeEnvironment.getApplication()).setKeyNotificationsCount(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("apartment", "1")).setup().get();
        waitFor("count", () -> main.findViewById(R.id.notificationcount).getVisibility() == View.VISIBLE);
        assertEquals("5", text(main, R.id.notificationcount));
        tap(main.findViewById(R.id.notificationcount));
        NotificationsActivity notes = next(main, NotificationsActivity.class);
        // Opening the list clears the stored count straight away.
        assertEquals(0, PreferManager.getInstance(notes).getKeyNotificationsCount());
        RecyclerView list = notes.findViewById(R.id.notificationrecylerview);
        waitFor("first page", () -> list.getAdapter().getItemCount() > 0);
        settle();
        assertEquals(5, list.getAdapter().getItemCount());

        // Scrolling to the fifth row, index 4, asks for the next page, which brings the total to
        // 7.
        list.scrollToPosition(4);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 7);
        list.scrollToPosition(6);
        settle();
        View last = list.getLayoutManager().findViewByPosition(6);
        assertEquals("Fruits", ((TextView) last.findViewById(R.id.id_title)).getText().toString());
        assertEquals("Seasonal fruit baskets are back.", ((TextView) last.findViewById(R.id.notificationtext)).getText().toString());
        // An entry with a time shows date and time separated by two spaces.
        assertEquals("18-05-2024  08:20 AM", ((TextView) last.findViewById(R.id.notificationDate)).getText().toString());
        View dateOnly = list.getLayoutManager().findViewByPosition(5);
        // The entry at position 5 has no time, so only its date is shown.
        assertEquals("14-05-2024", ((TextView) dateOnly.findViewById(R.id.notificationDate)).getText().toString());
    }
}
