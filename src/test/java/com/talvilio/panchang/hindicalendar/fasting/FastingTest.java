/*
 * Checks the two fasting screens. Home card 9 lists each kind of fast with its dates for a month,
 * and the fasting card on the home slider opens this month's fasts, where the first row can be
 * copied to the clipboard. The first screen groups its months off the main thread, so the test
 * alternates real sleeps with looper idling until the pager has an adapter. The second screen is
 * compared with FastingDataManager's shared map, keyed by the pager's page title.
 */
package com.talvilio.panchang.hindicalendar.fasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.fasting2.ProgressDialogFragment;
import com.talvilio.panchang.hindicalendar.model.fasting.FastingModel;
import com.talvilio.panchang.hindicalendar.util.AppFlags;
import com.talvilio.panchang.hindicalendar.util.FastingDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FastingTest {
    /**
     * Its shadow records started activities, which the slider test reads to launch the fasting
     * screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The page the pager shows at position, as its adapter made it. */
    private static View page(ViewPager pager, int position) {
        // instantiateItem returns the fragment the adapter already added for that position, or
        // makes one; its view exists only after the idle calls have let it be created.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /** Starts the app past onboarding, as a returning user does, and returns home. */
    private Activity home() throws Exception {
        AppFlags.setBoardingCompleted();
        return AppLauncher.startApp();
    }

    @Test
    public void monthTabListsEachKindOfFastWithItsDates() throws Exception {
        AppFlags.setBoardingCompleted();
        FragmentActivity fast = (FragmentActivity) AppLauncher.openHomeCard(9);
        ViewPager pager = fast.findViewById(R.id.fastViewPager);
        // The months are grouped off the main thread, then handed back to it.
        for (int i = 0; i < 200 && pager.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle(10);
        }
        // Once the adapter is set, the ProgressDialogFragment, tagged with its class's toString,
        // must be gone.
        assertNull(fast.getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.toString()));
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), pager.getCurrentItem());

        TabLayout tabs = fast.findViewById(R.id.fastTabLayout);
        assertEquals(12, tabs.getTabCount());
        // Selecting tab 0 and idling makes page 0 exist even when the current month is far from
        // January.
        tabs.getTabAt(0).select();
        idle(100);
        RecyclerView list = page(pager, 0).findViewById(R.id.fasting_recyclerview);
        // January of this year in calender_hindi.db, in the order of the kinds of fast.
        String[] kinds = {"अमावस्या", "पूर्णिमा", "एकादशी", "षष्ठी", "चतुर्दशी", "शिवरात्रि", "त्रयोदशी", "चतुर्थी",
                "दुर्गाष्टमी", "संकष्टी चतुर्थी व्रत"};
        // The first array holds January 2026 and any other year gets the second array; each cell
        // lists dates in order joined by " , ", so "14 बुधवार , 29 गुरुवार" means two dates for
        // the third kind.
        String[] expected = Calendar.getInstance().get(Calendar.YEAR) == 2026
                ? new String[] {"18 रविवार", "3 शनिवार", "14 बुधवार , 29 गुरुवार", "8 गुरुवार , 24 शनिवार",
                        "2 शुक्रवार , 17 शनिवार , 31 शनिवार", "17 शनिवार", "1 गुरुवार , 16 शुक्रवार , 31 शनिवार",
                        "6 मंगलवार , 22 गुरुवार", "26 सोमवार", "6 मंगलवार"}
                : new String[] {"7 गुरुवार", "22 शुक्रवार", "3 रविवार , 19 मंगलवार", "14 गुरुवार , 27 बुधवार",
                        "6 बुधवार , 21 गुरुवार", "6 बुधवार", "5 मंगलवार , 20 बुधवार", "12 मंगलवार , 25 सोमवार",
                        "16 शनिवार", "25 सोमवार"};
        // One row per kind, ten in all, and row i must match kinds[i] and expected[i].
        assertEquals(kinds.length, list.getAdapter().getItemCount());
        for (int i = 0; i < kinds.length; i++) {
            View row = AppLauncher.rowAt(list, i);
            assertEquals(kinds[i], text(row, R.id.fastName));
            assertEquals(expected[i], text(row, R.id.fastDate));
        }
    }

    @Test
    public void sliderFastingCardOpensThisMonthsFastsAndCopiesOne() throws Exception {
        ViewPager slider = home().findViewById(R.id.viewPager);
        // The fasting card sits on slider page 2; the jump is made without animation so the card
        // exists at once.
        slider.setCurrentItem(2, false);
        idle(100);
        slider.findViewById(R.id.fasting_LinearLayout).performClick();
        Activity fasting = AppLauncher.launch(shadowOf(app).getNextStartedActivity());
        // A full second of looper time lets the pager, its pages and the list be created.
        idle(1000);

        ViewPager pager = fasting.findViewById(R.id.fasting_ViewPager);
        assertEquals(12, pager.getAdapter().getCount());
        // The page title of the current item is the key into FastingDataManager's map for that
        // month's fasts.
        String title = pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString();
        FastingModel first = FastingDataManager.getInstance().getFastingMap().get(title).get(0);
        LocalDate today = LocalDate.now();
        // The date itself is the failure message; the date must end in "/MM/yyyy" of today, for
        // example "/03/2026" in March 2026.
        assertTrue(first.getFastingDateStart(), first.getFastingDateStart().endsWith(
                String.format(Locale.ENGLISH, "/%02d/%d", today.getMonthValue(), today.getYear())));

        RecyclerView list = page(pager, pager.getCurrentItem()).findViewById(R.id.recycler_FastingData);
        View row = AppLauncher.rowAt(list, 0);
        assertEquals(first.getFastingHindiName(), text(row, R.id.fasting_Detail));
        row.findViewById(R.id.fasting_Details_More_Option).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the copy item, because Robolectric shows no popup
        // to tap.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.copy));
        // The expected clipboard text is the start date, ", ", the weekday shown in the row, a
        // newline, then the fast's Hindi name.
        assertEquals(first.getFastingDateStart() + ", " + text(row, R.id.fasting_Day) + "\n" + first.getFastingHindiName(),
                AppLauncher.clipboardText());
    }
}
