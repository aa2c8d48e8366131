/*
 * Robolectric tests of SuryodayaSuryastActivity. One opens it as home card 8 and checks today's
 * times and day length against the activity's own loadYearData, then checks that the month pager
 * starts on the current month with one row per day. The other launches it directly and checks the
 * twelve month tabs and the February page. pageList, imported from SubhaMuhurtActivityTest,
 * returns the RecyclerView with a given id on a given pager page.
 */
package com.talvilio.panchang.hindicalendar.suryodaysuryast;

import static com.talvilio.panchang.hindicalendar.AppLauncher.openHomeCard;
import static com.talvilio.panchang.hindicalendar.muhrat2.SubhaMuhurtActivityTest.pageList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.model.suryodyasuryast.SuryodayaSuryast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SuryodayaSuryastActivityTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void homeCardShowsTodaysTimesAndTheCurrentMonthsDays() throws Exception {
        // The cast holds only if home card 8 opens this activity; any other screen fails with
        // ClassCastException.
        SuryodayaSuryastActivity activity = (SuryodayaSuryastActivity) openHomeCard(8);
        // today's row of the year file (times are on the 12-hour clock)
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // Stays null when no entry's date string equals today's in dd/MM/yyyy form, and the
        // assertions below then fail with NullPointerException; when several entries match, the
        // last one wins.
        String[] times = null;
        for (SuryodayaSuryast entry : activity.loadYearData()) {
            if (entry.getDate().equals(today)) {
                times = new String[] {entry.getSuryodayTime(), entry.getSuryastTime()};
            }
        }
        assertEquals(times[0] + " AM", text(activity.getWindow().getDecorView(), R.id.tvSuryodayaTime));
        assertEquals(times[1] + " PM", text(activity.getWindow().getDecorView(), R.id.tvSuryastTime));
        // The sunset time is on the 12-hour clock, so 12 hours are added to it; for example 06:45
        // and 05:59 give 720 + 359 - 405 = 674 minutes, which shows as 11 hours and 14 minutes.
        int minutes = 12 * 60 + toMinutes(times[1]) - toMinutes(times[0]);
        assertEquals(minutes / 60 + " " + activity.getString(R.string.hours) + " " + minutes % 60 + " " + activity.getString(R.string.minute),
                text(activity.getWindow().getDecorView(), R.id.tvLengthOfDay));

        ViewPager pager = activity.findViewById(R.id.suryodayaSuryast_viewPager);
        // Calendar.MONTH counts from 0, which matches the pager's page index and the tab order.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(month, pager.getCurrentItem());
        RecyclerView days = pageList(activity, pager, month, R.id.rvSuryodayaSuryast);
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days.getAdapter().getItemCount());
    }

    /**
     * Needs a zero-padded hh:mm: 07:10 gives 7 * 60 + 10 = 430, while 7:10 would make the first
     * substring "7:" and throw NumberFormatException.
     */
    private static int toMinutes(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
    }

    @Test
    public void monthTabsFollowTheCalendarAndListThatMonthsDays() throws Exception {
        SuryodayaSuryastActivity activity = (SuryodayaSuryastActivity) AppLauncher.launch(
                new Intent(RuntimeEnvironment.getApplication(), SuryodayaSuryastActivity.class));
        TabLayout tabs = activity.findViewById(R.id.suryodayaSuryast_viewPager_TabLayout);
        assertEquals(12, tabs.getTabCount());
        assertEquals("जनवरी", tabs.getTabAt(0).getText().toString());
        assertEquals("फ़रवरी", tabs.getTabAt(1).getText().toString());
        assertEquals("दिसंबर", tabs.getTabAt(11).getText().toString());

        // Page 1 is the second tab, so this list is February's.
        RecyclerView days = pageList(activity, activity.findViewById(R.id.suryodayaSuryast_viewPager), 1, R.id.rvSuryodayaSuryast);
        assertEquals(28, days.getAdapter().getItemCount());
        // The first attached child is the first row only while the list sits at its top.
        View first = days.getChildAt(0);
        assertEquals("1 Feb, 2026", text(first, R.id.tvDate));
        assertEquals("07:10 AM", text(first, R.id.tvSuryodayaTime));
        assertEquals("05:59 PM", text(first, R.id.tvSuryastTime));
    }
}
