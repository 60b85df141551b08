/*
 * Opens the FAQ screen as a guest and checks it lists the server's three questions, with the
 * second row's question and answer texts.
 */
package com.renrarel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.FAQActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The FAQ screen lists the server's questions with their answers. */
public class FaqTest extends AppTestSupport {

    @Test
    public void listsQuestionsAndAnswers() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.faqRecyclerview);
        waitFor("faq", () -> list.getAdapter() != null);
        // settle lets the list lay out its rows, so findViewByPosition(1) finds a view.
        settle();

        assertEquals(3, list.getAdapter().getItemCount());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("What is smiley cash?", ((TextView) second.findViewById(R.id.faq_question)).getText().toString());
        assertEquals("Your wallet. Cancelled deliveries are credited to it and you can pay orders from it.",
                ((TextView) second.findViewById(R.id.faq_answer)).getText().toString());
    }
}
