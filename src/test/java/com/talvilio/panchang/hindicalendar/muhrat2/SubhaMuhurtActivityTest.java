/*
 * Robolectric tests for the auspicious-muhurt screen, whose pager holds one page per month. Each
 * page is a list of sections, and each section has either a nested list of dates or a no-data
 * text. Expected values come from the same DataSource the app loads through DataSourceProvider,
 * keyed first by year string and then by two-digit month string. pageList turns the pager and
 * finds the resumed fragment's list. It then lays that list out at a fixed size, so section and
 * text can read the rows through their view holders.
 */
package com.talvilio.panchang.hindicalendar.muhrat2;

import static com.talvilio.panchang.hindicalendar.AppLauncher.openHomeCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.model.holidays.DataSource;
import com.talvilio.panchang.hindicalendar.model.holidays.MuhurtDate;
import com.talvilio.panchang.hindicalendar.util.DataSourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SubhaMuhurtActivityTest {

    /** Turns the pager to the page and returns that page's list, laid out tall enough for every row. */
    public static RecyclerView pageList(Activity activity, ViewPager pager, int page, int listId) {
        // false turns the page without smooth scrolling; idling the main looper then runs the
        // fragment work the pager posts, so the new page is resumed before the search below.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = null;
        // only the current page is resumed
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // If several fragments were resumed, the last one found would win. If none is, list
            // stays null and the measure call fails.
            if (fragment.isResumed()) {
                list = fragment.requireView().findViewById(listId);
            }
        }
        // A 20000 px exact height lets the RecyclerView bind every section at once.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View section(RecyclerView list, int position) {
        // The position must be one that was laid out, or the null holder makes this throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static RecyclerView sections(Activity activity, int month) {
        // The month is the pager's page index, 0 for January through 11 for December.
        return pageList(activity, activity.findViewById(R.id.shubhMuhurtViewPager), month, R.id.recycler_muhurat);
    }

    @Test
    public void homeCardOpensTheCurrentMonthWithDatesUnderTheirSection() throws Exception {
        Activity activity = openHomeCard(6);
        ViewPager pager = activity.findViewById(R.id.shubhMuhurtViewPager);
        // Calendar.MONTH is 0-based like the page index, so the home card opens on this month's
        // page.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), pager.getCurrentItem());
        assertEquals(12, ((TabLayout) activity.findViewById(R.id.shubhMuhurtTabLayout)).getTabCount());

        // January of this year: its one marriage date
        MuhurtDate first = muhurts(activity).auspiciousMerriageDates.get(YEAR).get("01").get(0);
        // Muhurt dates are stored as dd/MM/yyyy.
        LocalDate day = LocalDate.parse(first.date, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // Page 0 is January, and section 0 on each page is the marriage section.
        View marriage = section(sections(activity, 0), 0);
        assertEquals("शुभ विवाह", text(marriage, R.id.section_name));
        assertEquals(View.GONE, marriage.findViewById(R.id.no_data).getVisibility());
        RecyclerView dates = marriage.findViewById(R.id.child_recyclerview);
        assertEquals(1, dates.getAdapter().getItemCount());
        View row = dates.getChildAt(0);
        assertEquals(String.valueOf(day.getDayOfMonth()), text(row, R.id.date));
        // getDayOfWeek runs from Monday 1 to Sunday 7, and % 7 maps Sunday to 0 and leaves the
        // others. So day_names is read with Sunday first: for example, Saturday 6 stays 6 and
        // Sunday 7 becomes 0.
        assertEquals(activity.getResources().getStringArray(R.array.day_names)[day.getDayOfWeek().getValue() % 7], text(row, R.id.day));
        // The detail text puts the time, nakshatra and tithi on three lines under fixed labels.
        assertEquals("मुहूर्त समय: " + first.muhurt + "\nनक्षत्र: " + first.nakshatra + "\nतिथि: " + first.tithi, text(row, R.id.detail));
    }

    /**
     * The year key into the muhurt maps, taken from the clock, so the test reads the data for the
     * year it runs in.
     */
    private static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    private static DataSource muhurts(Activity activity) {
        // This is the same source the screen reads, so expected values follow whatever data is
        // bundled.
        return DataSourceProvider.getDataSource(activity);
    }

    @Test
    public void anEmptySectionShowsItsNoDataTextAndTwoDigitMonthsFindTheirDates() throws Exception {
        // The screen is launched directly, without going through the home card.
        Activity activity = AppLauncher.launch(new Intent(RuntimeEnvironment.getApplication(), SubhaMuhurtActivity.class));
        // October ("10"): no marriage date (the month is not in the year's data), one vehicle date
        assertNull(muhurts(activity).auspiciousMerriageDates.get(YEAR).get("10"));
        // Page 9 is October, whose month key is the two-digit "10".
        RecyclerView list = sections(activity, 9);
        // The page always lists its seven sections, including those with no dates.
        assertEquals(7, list.getAdapter().getItemCount());
        View marriage = section(list, 0);
        // For an empty section, the no-data view shows and the nested date list is hidden.
        assertEquals(View.VISIBLE, marriage.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, marriage.findViewById(R.id.child_recyclerview).getVisibility());
        assertEquals("इस महीने विवाह का कोई शुभ मुहूर्त नहीं है", text(marriage, R.id.noMuhuratData));
        // Section 2 is the vehicle section.
        View vehicle = section(list, 2);
        assertEquals("शुभ वाहन", text(vehicle, R.id.section_name));
        assertEquals(View.GONE, vehicle.findViewById(R.id.no_data).getVisibility());
        RecyclerView dates = vehicle.findViewById(R.id.child_recyclerview);
        assertEquals(1, dates.getAdapter().getItemCount());
        String vehicleDate = muhurts(activity).vehiclePurchaseDates.get(YEAR).get("10").get(0).date;
        // The stored date starts with a two-digit day. Parsing it drops the leading zero, so
        // "05/10/…" would be shown as "5".
        assertEquals(String.valueOf(Integer.parseInt(vehicleDate.substring(0, 2))), text(dates.getChildAt(0), R.id.date));
    }
}
