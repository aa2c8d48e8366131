/*
 * Tests the quotes screens. Tapping the third quote row opens the details pager on that quote, and
 * the copy menu puts the quote and its author on the clipboard separated by a blank line. A tap on
 * the home screen's quote slider starts the quotes list activity.
 */
package com.talvilio.panchang.hindicalendar.quotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    @Test
    public void tappedQuoteOpensInThePagerAndCopies() throws Exception {
        Activity list = AppLauncher.openHomeCard(19);
        // Row 2 is the third quote, so the details pager must open on index 2.
        Activity details = AppLauncher.launch(AppLauncher.clickRow(list.findViewById(R.id.recyclerView), 2, R.id.quotesCardView));
        // Idling lets the pager create its fragments, so their views exist before being read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = details.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        // instantiateItem returns the fragment already made for that position, giving access to
        // the page's views.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        assertEquals("सत्य की ही विजय होती है।", ((TextView) page.getView().findViewById(R.id.quotesDescription)).getText().toString());
        assertEquals("मुण्डक उपनिषद", ((TextView) page.getView().findViewById(R.id.quotesAuthor)).getText().toString());

        shadowOf(details).clickMenuItem(R.id.menu_item_copy);
        assertEquals("सत्य की ही विजय होती है।\n\nमुण्डक उपनिषद", AppLauncher.clipboardText());
    }

    @Test
    public void homeSliderQuoteOpensTheQuotesList() throws Exception {
        AppFlags.setBoardingCompleted();
        Activity home = AppLauncher.startApp();
        home.findViewById(R.id.quotesLinearLayout).performClick();
        assertEquals(QuotesActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
