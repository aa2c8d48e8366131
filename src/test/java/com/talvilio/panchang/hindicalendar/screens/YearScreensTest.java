/*
 * openCard starts the app as a returning user, taps a home card and waits for the screen to load.
 * eachYear runs a check on the spinner's first year and then on the second. Before the second
 * check, it can optionally rewrite the second year's rows so they differ from the first year's.
 * rows queries the database file directly to build the expected values, and page and text read the
 * pager's current page. settle drains the main looper and the AsyncTask serial queue, which
 * YearDataLoader runs on. Two further tests cover keeping pages across a rotation and the loader's
 * month grouping.
 */
package com.talvilio.panchang.hindicalendar.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.ashtaminavami.AshtamiNavamiActivity;
import com.talvilio.panchang.hindicalendar.chaugadhiya.ChaugadhiyaActivity;
import com.talvilio.panchang.hindicalendar.ghreehora.GhreeHoraActivity;
import com.talvilio.panchang.hindicalendar.model.AshtamiNavamiModel;
import com.talvilio.panchang.hindicalendar.panchak.PanchakActivity;
import com.talvilio.panchang.hindicalendar.tasks.YearDataLoader;
import com.talvilio.panchang.hindicalendar.util.AppFlags;
import com.talvilio.panchang.hindicalendar.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Rahu, chaugadhiya, ghree hora, panchak and ashtami-navami: each opened from its home card shows
 * the first spinner year's rows on today's tab, and the next year's rows once that year is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class YearScreensTest {
    /**
     * Captured once at class load; each check compares the screen against this day's weekday or
     * month.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Sunday comes first, so index getDayOfWeek() % 7 gives the name: Sunday 7 becomes 0 and
     * Monday 1 stays 1.
     */
    private static final String[] WEEKDAYS = {"रविवार", "सोमवार", "मंगलवार", "बुधवार", "गुरुवार", "शुक्रवार", "शनिवार"};
    /**
     * Set by openCard so the panchak test can use the home screen's drawer afterwards.
     */
    private Activity main;

    @Test
    public void rahuShowsTodaysWeekdayOfTheChosenYear() throws Exception {
        Activity screen = openCard(11);
        ViewPager pager = screen.findViewById(R.id.rahu_viewPager);
        // The four columns are concatenated, so a single string comparison checks all four fields
        // and their order on the page.
        String sql = "SELECT ragu || kuligai || emakandam || soolam FROM ragu_kulikai_emakandam WHERE year = ? AND weekday = ?";
        // Appending the year to ragu in the second year's rows turns a value X into X followed by
        // that year, so a page still showing the first year's data fails.
        eachYear(screen, R.id.rahu_spinner, "UPDATE ragu_kulikai_emakandam SET ragu = ragu || year", year -> {
            View page = page(pager);
            // The pager opens on today's weekday, with Sunday as page 0.
            assertEquals(TODAY.getDayOfWeek().getValue() % 7, pager.getCurrentItem());
            assertEquals(rows(sql, year, WEEKDAYS[pager.getCurrentItem()]).get(0), text(page, R.id.item_rahu)
                    + text(page, R.id.item_kulik) + text(page, R.id.item_emakadam) + text(page, R.id.item_disha));
        });
    }

    @Test
    public void chaugadhiyaShowsDaySlotsBesideNightSlots() throws Exception {
        Activity screen = openCard(12);
        ViewPager pager = screen.findViewById(R.id.chaugadiya_viewPager);
        eachYear(screen, R.id.chaugadhiya_spinner, "UPDATE panchangam SET parikaram = parikaram || year", year -> {
            RecyclerView list = page(pager).findViewById(R.id.item_chaugadhiya_recycler);
            // Each list row pairs a day slot with a night slot.
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            // The rows are expected to come back with the 8 day slots first and then the 8 night
            // slots, so slots 0 and 8 are the pair shown on row 0.
            List<String> slots = rows("SELECT neram || parikaram FROM panchangam WHERE year = ? AND weekday = ?",
                    year, WEEKDAYS[TODAY.getDayOfWeek().getValue() % 7]);
            assertEquals(8, list.getAdapter().getItemCount());
            assertEquals(slots.get(0), text(row, R.id.day) + text(row, R.id.detail));
            assertEquals(slots.get(8), text(row, R.id.day_night) + text(row, R.id.detail_night));
        });
    }

    @Test
    public void ghreeHoraOpensOnTodaysDateWithItsWeekdayHoras() throws Exception {
        Activity screen = openCard(13);
        ViewPager pager = screen.findViewById(R.id.ghreeHora_viewPager);
        // No mark is needed here, because the expected values already depend on the year through
        // the date they are looked up by.
        eachYear(screen, R.id.ghreeHora_spinner, null, year -> {
            // withYear keeps the day and month; on 29 February and a non-leap chosen year it gives
            // 28 February.
            LocalDate day = TODAY.withYear(Integer.parseInt(year));
            // The day and month are zero-padded, so 5 March becomes "05/03/" followed by the year,
            // matching both the page title and the ora_time Date key.
            String date = String.format("%02d/%02d/%s", day.getDayOfMonth(), day.getMonthValue(), year);
            View page = page(pager);
            View row = ((RecyclerView) page.findViewById(R.id.item_ghreehora_recycler)).findViewHolderForAdapterPosition(0).itemView;
            assertEquals(date, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
            assertEquals(WEEKDAYS[day.getDayOfWeek().getValue() % 7], text(page, R.id.dayName));
            // Time holds the day's hora times separated by commas; the first one belongs to row 0.
            assertEquals(rows("SELECT Time FROM ora_time WHERE Date = ?", date).get(0).split(",")[0], text(row, R.id.hora_time));
            // The hora names are looked up by the weekday name the page itself shows.
            assertEquals(rows("SELECT ora FROM ora WHERE day = ?", text(page, R.id.dayName)).get(0), text(row, R.id.hora_name));
        });
    }

    @Test
    public void panchakListsTheYearsPeriodsByMonthAndOpensFromTheDrawer() throws Exception {
        Activity screen = openCard(14);
        RecyclerView list = screen.findViewById(R.id.recyclerViewPanchak);
        eachYear(screen, R.id.spinner, null, year -> {
            // There is one list row per panchak row stored for the year.
            List<String> months = rows("SELECT Month || panchak FROM panchak WHERE year = ?", year);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(months.size(), list.getAdapter().getItemCount());
            assertEquals(months.get(0), text(row, R.id.monthsTextView) + text(row, R.id.panchakTextView));
        });
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_panchak, 0);
        assertEquals(PanchakActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ashtamiNavamiShowsThisMonthsDates() throws Exception {
        Activity screen = openCard(15);
        ViewPager pager = screen.findViewById(R.id.ashtamiNavami_ViewPager);
        eachYear(screen, R.id.spinner, null, year -> {
            // Pages are 0-based months, so this month's page is month - 1.
            assertEquals(TODAY.getMonthValue() - 1, pager.getCurrentItem());
            // The month is unpadded, so March gives "%/3/" plus the year. The slash before the
            // month keeps January's "%/1/" from matching November's "/11/".
            String like = "%/" + TODAY.getMonthValue() + "/" + year;
            // days formats each date with DateUtils and joins them with ", ", the same way the
            // page lists them.
            assertEquals(days(screen, rows("SELECT date FROM virathaday WHERE viratham = 'अष्टमी' AND date LIKE ?", like)),
                    text(page(pager), R.id.astami_TextView));
            assertEquals(days(screen, rows("SELECT date FROM virathaday WHERE viratham = 'नवमी' AND date LIKE ?", like)),
                    text(page(pager), R.id.navami_TextView));
        });
    }

    @Test
    public void pagedScreensShowTheSamePageAfterARotation() throws Exception {
        Object[][] screens = {{AshtamiNavamiActivity.class, R.id.ashtamiNavami_ViewPager},
                {ChaugadhiyaActivity.class, R.id.chaugadiya_viewPager}, {GhreeHoraActivity.class, R.id.ghreeHora_viewPager}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup();
            settle();
            String shown = AppLauncher.texts(page(controller.get().findViewById((Integer) screen[1])));
            // the pages come back from saved state before the year's data loads again
            controller.recreate();
            settle();
            // A digit in the text shows the page had real data, so the comparison below is not
            // between two empty pages.
            assertTrue(shown, shown.matches("(?s).*\\d.*"));
            assertEquals(shown, AppLauncher.texts(page(controller.get().findViewById((Integer) screen[1]))));
        }
    }

    @Test
    public void yearDataLoaderFilesEachDateUnderItsOwnMonth() throws Exception {
        List<HashMap<String, HashMap<String, List<String>>>> result = new ArrayList<>();
        // The result is delivered through result::add, with three dates that fall in two months
        // for the first tithi and one month for the second.
        new YearDataLoader(RuntimeEnvironment.getApplication(), result::add).execute(Arrays.asList(
                new AshtamiNavamiModel("8/1/2026", "अष्टमी"), new AshtamiNavamiModel("18/11/2026", "अष्टमी"),
                new AshtamiNavamiModel("10/10/2026", "नवमी")));
        settle();
        // Month keys are the 0-based month as a string: "8/1/2026" goes under "0", and
        // "18/11/2026" goes under "10".
        assertEquals(Collections.singletonList("8/1/2026"), result.get(0).get("अष्टमी").get("0"));
        assertEquals(Collections.singletonList("18/11/2026"), result.get(0).get("अष्टमी").get("10"));
        // A month with no dates gets an empty list rather than a missing key.
        assertEquals(Collections.emptyList(), result.get(0).get("अष्टमी").get("9"));
        assertEquals(Collections.singletonList("10/10/2026"), result.get(0).get("नवमी").get("9"));
    }

    /** Starts the app as a returning user, taps the home card and returns the screen it starts. */
    private Activity openCard(int card) throws Exception {
        AppFlags.setBoardingCompleted();
        main = AppLauncher.startApp();
        settle();
        // Home cards are rows of the home recycler; the click's started intent is launched as the
        // screen.
        Activity screen = AppLauncher.launch(AppLauncher.clickRow(main.findViewById(R.id.recycler_view), card, R.id.home_ItemCardView));
        settle();
        return screen;
    }

    private interface YearCheck {
        void run(String year) throws Exception;
    }

    /**
     * Checks the spinner's first year as the screen opened, then picks the second year and checks
     * it. The optional mark first tags the second year's rows where both years hold the same values.
     */
    private static void eachYear(Activity screen, int spinnerId, String mark, YearCheck check) throws Exception {
        Spinner spinner = screen.findViewById(spinnerId);
        String[] years = screen.getResources().getStringArray(R.array.years_array);
        // Both spinner checks depend on the screen opening on the first year in years_array.
        assertEquals(years[0], spinner.getSelectedItem().toString());
        check.run(years[0]);
        if (mark != null) {
            try (SQLiteDatabase db = database()) {
                // The mark's UPDATE is completed with a WHERE on the second year, so only those
                // rows change, and only before that year is loaded.
                db.execSQL(mark + " WHERE year = ?", new Object[] {years[1]});
            }
        }
        // Selecting index 1 makes the screen load the second year; settle waits for that load and
        // its results.
        spinner.setSelection(1);
        settle();
        check.run(years[1]);
    }

    private static SQLiteDatabase database() {
        // Opens a new read-write connection to the app's database file on each call; callers close
        // it with try-with-resources.
        return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("calender_hindi.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static List<String> rows(String sql, String... args) {
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = database(); Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Only the first column is collected, which is why the queries concatenate the
                // fields they compare.
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    private static String days(Activity screen, List<String> dates) {
        List<String> days = new ArrayList<>();
        for (String date : dates) {
            days.add(DateUtils.formatDate(screen, date));
        }
        return String.join(", ", days);
    }

    private static View page(ViewPager pager) {
        // instantiateItem returns the fragment the adapter already holds for the current position,
        // so its view is the page on screen.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Runs posted work and waits for each AsyncTask queued so far (YearDataLoader) to be done, its
     * onPostExecute included: a marker on the tasks' serial queue runs only after them.
     */
    private static void settle() throws Exception {
        // The rounds repeat so that tasks started by work run in an earlier round are also waited
        // for, up to three rounds deep.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            // The marker finishes only after every task queued before it. get throws a
            // TimeoutException if the queue does not drain within 10 seconds.
            marker.get(10, TimeUnit.SECONDS);
        }
        // A final idle runs the main-thread work posted by the last round's tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
