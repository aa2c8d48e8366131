/*
 * Checks the day view screen, reached from a week-strip date, from home card 3, and from an Intent
 * whose "date" extra is a fixed dd/MM/yyyy date. It also checks the month button that opens the
 * month screen. The public static helpers startHome, currentPage and text are available to other
 * test classes. currentPage idles the main looper before reading, so pending pager work has run
 * first.
 */
package com.talvilio.panchang.hindicalendar.daysviewdescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.AppFlags;
import com.talvilio.panchang.hindicalendar.util.DateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DayViewActivityTest {

    /** Starts the app past onboarding, at home. */
    public static Activity startHome() throws Exception {
        AppFlags.setBoardingCompleted();
        return AppLauncher.startApp();
    }

    /** The view of the day pager's current page. */
    public static View currentPage(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The view comes from the fragment that the adapter's getItem returns for the current
        // index; a fragment without a view gives null here.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    public static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void weekStripDateOpensThatDayAndHomeCardOpensToday() throws Exception {
        // A week-strip date other than today: Sunday, or Saturday when today is Sunday
        int position = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 6 : 0;
        Activity main = startHome();
        // clickRow returns the Intent the tap would start, so its extra can be checked before
        // launching.
        Intent intent = AppLauncher.clickRow(main.findViewById(R.id.recyclerViewWeekDate), position, R.id.date_linearLayout);
        // The expected day is rebuilt as Sunday of the current week plus position days; for
        // example, if today is Wednesday the 10th, position 0 gives Sunday the 7th and the extra
        // must start with "07".
        Calendar tapped = Calendar.getInstance();
        // Setting the first day of the week before setting DAY_OF_WEEK keeps the week Sunday-based
        // whatever the default locale is.
        tapped.setFirstDayOfWeek(Calendar.SUNDAY);
        tapped.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        tapped.add(Calendar.DAY_OF_MONTH, position);
        String dayOfMonth = String.format("%02d", tapped.get(Calendar.DAY_OF_MONTH));
        assertEquals(dayOfMonth, intent.getStringExtra("date").substring(0, 2));

        View page = currentPage(AppLauncher.launch(intent));
        assertEquals(dayOfMonth, text(page, R.id.eng_date));
        // Shows that the screen uses the extra and does not always show today.
        assertNotEquals(DateHelper.padTwoDigits(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + ""), text(page, R.id.eng_date));

        page = currentPage(AppLauncher.launch(AppLauncher.clickRow(main.findViewById(R.id.recycler_view), 3, R.id.home_ItemCardView)));
        assertEquals(DateHelper.padTwoDigits(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + ""), text(page, R.id.eng_date));
    }

    @Test
    public void dateShowsItsFieldsAndMonthButtonOpensItsMonth() throws Exception {
        // The extra is dd/MM/yyyy, so this is 5 March 2027.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayViewActivity.class).putExtra("date", "05/03/2027");
        Activity activity = AppLauncher.launch(intent);
        View page = currentPage(activity);
        assertEquals("05", text(page, R.id.eng_date));
        // zodiac_name joins the month name and the weekday with a tab and a dash.
        assertEquals("मार्च\t - शुक्रवार", text(page, R.id.zodiac_name));
        assertEquals("द्वादशी", text(page, R.id.day_thidi));
        assertEquals("कृष्ण पक्ष", text(page, R.id.day_paksha));
        assertEquals("06:43", text(page, R.id.day_sunrise));
        assertEquals("तैतिल", text(page, R.id.day_karan));
        assertEquals("10:30 - 12:00", text(page, R.id.day_rahu));

        page.findViewById(R.id.go_month).performClick();
        Intent month = shadowOf(activity).getNextStartedActivity();
        // The month button passes the month name as clickedDate, and the month screen must then
        // show that month with the year 2027 taken from the day.
        assertEquals("मार्च", month.getStringExtra("clickedDate"));
        View monthPage = currentPage(AppLauncher.launch(month));
        assertEquals("मार्च - 2027", text(monthPage, R.id.month_name));
    }
}
