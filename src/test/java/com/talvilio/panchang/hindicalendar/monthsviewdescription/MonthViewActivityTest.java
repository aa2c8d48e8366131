/*
 * Robolectric tests for the month view screen, which is reached either from a home card or from an
 * intent that names a month and a year. Each test finds the pager's current page through the
 * DayViewActivityTest helpers. It then checks the page's texts against the bundled database, or
 * against fixed values for one known month. The second test also writes a marker table straight
 * into the database file and then swipes the pager forward. It then checks that the database
 * helper still sees that table.
 */
package com.talvilio.panchang.hindicalendar.monthsviewdescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.database.PanchangDatabaseHelper;
import com.talvilio.panchang.hindicalendar.daysviewdescription.DayViewActivityTest;
import com.talvilio.panchang.hindicalendar.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MonthViewActivityTest {

    /** Every text under the view, in layout order, one a line. */
    private static String texts(View view) {
        // A TextView ends the recursion with its text and a newline. Views that are neither a
        // TextView nor a ViewGroup add nothing. Children are walked depth-first in child order, so
        // a heading and the row laid out after it land on consecutive lines, which the contains()
        // checks below rely on.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void homeCardOpensCurrentMonthWithTithisAndHolidays() throws Exception {
        Activity main = DayViewActivityTest.startHome();
        // Row 7 of the home list is the month card; clickRow returns the intent the click started,
        // and launch builds that activity.
        Intent intent = AppLauncher.clickRow(main.findViewById(R.id.recycler_view), 7, R.id.home_ItemCardView);
        View page = DayViewActivityTest.currentPage(AppLauncher.launch(intent));

        // The screen opens on the current month, so the expected values come from the system clock
        // and change with the day the test runs.
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, which matches the index into monthNames. The same name is
        // then used as the month key in the main_table query below.
        String month = TimeUtils.monthNames[now.get(Calendar.MONTH)];
        String year = now.get(Calendar.YEAR) + "";
        assertEquals(month + " - " + year, DayViewActivityTest.text(page, R.id.month_name));
        PanchangDatabaseHelper db = PanchangDatabaseHelper.getInstance(main);
        StringBuilder amavasya = new StringBuilder();
        // Each match is appended as "day weekday" and joined with ", " in cursor order, the format
        // m_ama shows, for example "9 सोमवार".
        try (Cursor c = db.getReadableDatabase().rawQuery("select day, weekday from main_table where month = ? and year = ? and thiti = 'अमावस्या'", new String[]{month, year})) {
            while (c.moveToNext()) {
                amavasya.append(amavasya.length() > 0 ? ", " : "").append(c.getString(0)).append(" ").append(c.getString(1));
            }
        }
        // This ensures the month really has such a day, so the equality below is never between two
        // empty strings.
        assertTrue(amavasya.length() > 0);
        assertEquals(amavasya.toString(), DayViewActivityTest.text(page, R.id.m_ama));
        String shown = texts(page);
        // The pattern uses the unpadded month number, month + 1 because Calendar is 0-based. With
        // month 10 of 2026 it becomes "%/11/2026", which matches every day of November but not
        // "/1/2026".
        try (Cursor c = db.getReadableDatabase().rawQuery("select hindu_fes, muslim_fes, chirs_fes, gov_holiday, sikh_fes from main_table1 where date like ?", new String[]{"%/" + (now.get(Calendar.MONTH) + 1) + "/" + year})) {
            while (c.moveToNext()) {
                for (int i = 0; i < 5; i++) {
                    // "-" marks an empty festival column; any other value must appear somewhere in
                    // the page's text, and the value itself is the failure message.
                    assertTrue(c.getString(i), c.getString(i).equals("-") || shown.contains(c.getString(i)));
                }
            }
        }
    }

    @Test
    public void sentMonthOpensWithSikhAndGovernmentHeadingsOnTheirOwnRows() throws Exception {
        // With from "day", the Hindi month name in clickedDate and the year, the screen opens
        // directly on that month rather than the current one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthViewActivity.class)
                .putExtra("from", "day").putExtra("year", "2026").putExtra("clickedDate", "नवंबर");
        Activity activity = AppLauncher.launch(intent);
        View page = DayViewActivityTest.currentPage(activity);
        assertEquals("नवंबर - 2026", DayViewActivityTest.text(page, R.id.month_name));
        // The expected values are fixed for November 2026 in the bundled data.
        assertEquals("9 सोमवार", DayViewActivityTest.text(page, R.id.m_ama));
        assertEquals("24 मंगलवार", DayViewActivityTest.text(page, R.id.m_pur));
        assertEquals("8/11/2026 8", DayViewActivityTest.text(page, R.id.m_siv));
        assertEquals("15 रविवार, 29 रविवार", DayViewActivityTest.text(page, R.id.m_sis));
        String shown = texts(page);
        // The heading directly followed by the row proves the Sikh festival sits on its own row
        // under its heading; the tab between date and name is part of the row text.
        assertTrue(shown, shown.contains("सिख त्योहार\n24 \t गुरु नानक जयंती"));
        // This month has no government holiday, so its heading must not appear at all.
        assertFalse(shown.contains("सरकारी छुट्टियाँ"));

        // swipe two months on, to January 2027; the pages made meanwhile share one copy of the
        // database, so a table added to it now stays
        try (SQLiteDatabase file = SQLiteDatabase.openDatabase(activity.getDatabasePath("calender_hindi.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE)) {
            // The table is written through a separate connection straight into the file, so it can
            // only be seen later by code that reads that same file.
            file.execSQL("CREATE TABLE swipe_mark (x)");
        }
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // From November, +2 crosses the year boundary to January of the next year.
        pager.setCurrentItem(pager.getCurrentItem() + 2);
        page = DayViewActivityTest.currentPage(activity);
        assertEquals("जनवरी - 2027", DayViewActivityTest.text(page, R.id.month_name));
        try (Cursor c = PanchangDatabaseHelper.getInstance(activity).executeQuery("SELECT name FROM sqlite_master WHERE name = 'swipe_mark'")) {
            // A count of 1 shows the helper's database is still the file that received the marker.
            assertEquals(1, c.getCount());
        }
        shown = texts(page);
        // January is the reverse of November: it has the government heading and no Sikh heading.
        assertTrue(shown, shown.contains("सरकारी छुट्टियाँ\n26 \t गणतंत्र दिवस"));
        assertFalse(shown.contains("सिख त्योहार"));
    }
}
