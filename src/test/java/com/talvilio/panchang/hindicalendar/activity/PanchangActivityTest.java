/*
 * Drives the panchang screen end to end. @Before marks onboarding done, taps home card 2, launches
 * the PanchangActivity this starts and waits until the first answer replaces the progress bar. The
 * tests then change the date through the DatePickerDialog or the place through the list in the
 * "DialogFragment" dialog, wait again with awaitAnswer, and read the redrawn TextViews. The
 * helpers share activity and picker, and only openPlaces sets picker, so a test must call it
 * before reading picker. One test points RetrofitClient at a closed port and restarts
 * PanchangApiServer afterwards.
 */
package com.talvilio.panchang.hindicalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;
import server.PanchangApiServer;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.l.RetrofitClient;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The panchang screen from home card 2, answered by the stand-in server of stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class PanchangActivityTest {

    private PanchangActivity activity;
    /**
     * Holds the place dialog's fragment so a test can later check whether a tap dismissed it.
     */
    private DialogFragment picker;

    @Before
    public void openFromHome() throws Exception {
        AppFlags.setBoardingCompleted();
        Intent next = AppLauncher.clickRow(AppLauncher.startApp().findViewById(R.id.recycler_view), 2, R.id.home_ItemCardView);
        // Lets the main looper run the work the tap posted before the next activity is built.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity = (PanchangActivity) AppLauncher.launch(next);
        // Tests start only after the first answer is drawn, so their reads never see the loading
        // state.
        awaitAnswer();
    }

    /** Waits (up to ten seconds) until the answer of the last request is on screen. */
    private void awaitAnswer() throws Exception {
        View progress = activity.findViewById(R.id.progressBar);
        // Each round advances the main looper by 50 ms and sleeps 20 ms of real time so the
        // network thread can deliver; after 200 rounds the wait ends and the assert below fails if
        // the bar is still VISIBLE.
        for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView openPlaces() {
        activity.findViewById(R.id.panchagLocationLinearLayout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The place list is shown as a DialogFragment under the tag "DialogFragment", and the list
        // is found inside its Dialog rather than in the activity.
        picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogFragment");
        return picker.getDialog().findViewById(R.id.recyclerView);
    }

    /**
     * Turns a 12-hour clock such as "06:15 PM" into minutes since midnight, 18 * 60 + 15 = 1095,
     * so that two sunrise times can be subtracted; the parse uses the default locale's AM/PM
     * markers.
     */
    private static int minutes(String clock) throws Exception {
        Calendar time = Calendar.getInstance();
        time.setTime(new SimpleDateFormat("hh:mm a", Locale.getDefault()).parse(clock));
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

    @Test
    public void todaysPanchangFillsTheScreenFromTheAnswer() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(activity.getString(R.string.panchang), bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("मुंबई", text(R.id.locationPlaceNameTextView));

        String[] weekDays = activity.getResources().getStringArray(R.array.fullWeekDaysName);
        assertEquals(weekDays[today.get(Calendar.DAY_OF_WEEK) - 1], text(R.id.dayOfWeek));
        // The test expects Vikram Samvat to be the Gregorian year plus 57 and Shaka Samvat the
        // year minus 78, so for 2026 the screen must show 2083 and 1948, as the fixed-date test
        // checks.
        assertTrue(text(R.id.monthsDetailsTextView).matches("\\S+ मास, \\S+ ऋतु, विक्रम संवत् " + (year + 57)));
        assertTrue(text(R.id.vikramSamvatTextView).startsWith((year + 57) + " ("));
        assertTrue(text(R.id.shakaSamvatTextView).startsWith((year - 78) + " ("));
        // Only formats are checked here, because the values change with today's date.
        assertTrue(text(R.id.sunriseTime).matches("\\d\\d:\\d\\d [AP]M"));
        assertTrue(text(R.id.rahuKaalTime).matches("\\d\\d:\\d\\d [AP]M से \\d\\d:\\d\\d [AP]M"));
        // the end_time hour, minute, second and the abhijit "HH:mm:ss" strings, each reformatted
        assertTrue(text(R.id.tithiTimeTextView).matches("\\d\\d:\\d\\d [AP]M तक"));
        assertTrue(text(R.id.subhMuhurtTime).matches("\\d\\d:\\d\\d [AP]M से \\d\\d:\\d\\d [AP]M"));
    }

    /**
     * month is zero-based as in Calendar, so pick(2026, 11, 16) means 16 December 2026; clicking
     * the positive button fires the date listener, and awaitAnswer then waits out the request it
     * starts.
     */
    private void pick(int year, int month, int day) throws Exception {
        activity.findViewById(R.id.dateLayout).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        awaitAnswer();
    }

    @Test
    public void pickingADateFetchesThatDatesPanchang() throws Exception {
        // A fixed date lets each field be checked by exact value, which today's screen does not
        // allow.
        pick(2026, 11, 16);
        assertTrue(text(R.id.datePickerTextView).matches("16 \\S+, 2026"));
        assertEquals("बुधवार", text(R.id.dayOfWeek));
        assertEquals("2083 (रौद्र)", text(R.id.vikramSamvatTextView));
        assertEquals("1948 (पराभव)", text(R.id.shakaSamvatTextView));
        // the tithi and nakshatra that the day view (calender_hindi.db) shows for each date
        assertEquals("सप्तमी", text(R.id.tithiName));
        assertEquals("शतभिषा", text(R.id.nakshatraNameTextView));
        assertEquals("मार्गशीर्ष", text(R.id.purnimaTextView));

        // A second pick checks that a later answer replaces the first one's values; month 7 is
        // August.
        pick(2027, 7, 15);
        assertEquals("त्रयोदशी", text(R.id.tithiName));
        assertEquals("उत्तराषाढ़ा", text(R.id.nakshatraNameTextView));
        assertEquals("श्रावण", text(R.id.purnimaTextView));
    }

    @Test
    public void aFetchThatCannotReachTheServerStopsTheProgressAndSaysSo() throws Exception {
        int closedPort;
        // Binding port 0 makes the system pick a free port, and closing the socket at once leaves
        // nothing listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // the network is down: nothing answers at the API's address
        ReflectionHelpers.setStaticField(RetrofitClient.class, "retrofit", null);
        // The cached retrofit field is cleared first so the next request builds a client again,
        // which this test expects to read the panchang.api.url property set here.
        System.setProperty("panchang.api.url", "http://127.0.0.1:" + closedPort + "/");
        try {
            pick(2026, 11, 16);
            // The expected toast is the two strings joined with no separator.
            assertEquals(activity.getString(R.string.network_not_available)
                    + activity.getString(R.string.please_check_your_wifi_or_data_connection), ShadowToast.getTextOfLatestToast());
        } finally {
            // Runs even when the assert fails: it drops the client built for the closed port and
            // restarts PanchangApiServer, so later tests still get answers.
            ReflectionHelpers.setStaticField(RetrofitClient.class, "retrofit", null);
            PanchangApiServer.start();
        }
    }

    @Test
    public void pickingAPlaceSendsItsCoordinatesAndRedraws() throws Exception {
        // Mumbai's sunrise is read first, as the baseline for the comparison after the switch.
        int mumbaiSunrise = minutes(text(R.id.sunriseTime));
        RecyclerView places = openPlaces();
        assertEquals(8, places.getAdapter().getItemCount());

        // Position 2 is the third place in the list, which the checks below expect to be Kolkata.
        places.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.locationCardView).performClick();
        awaitAnswer();

        // Tapping a place must also dismiss the dialog, so its fragment is no longer added.
        assertFalse(picker.isAdded());
        assertEquals("कोलकाता", text(R.id.locationPlaceNameTextView));
        // Kolkata lies about 15.5 degrees east of Mumbai: the sun rises about an hour earlier there
        assertTrue(mumbaiSunrise - minutes(text(R.id.sunriseTime)) > 45);
    }

    @Test
    public void theSearchNarrowsTheListAndATapHandsBackTheFoundPlace() throws Exception {
        RecyclerView places = openPlaces();
        SearchView search = picker.getDialog().findViewById(R.id.et_search);

        // "MUM" and "pur" each leave one row, and the empty query brings back all eight, so the
        // filter ignores case and is rebuilt from the full list on every query.
        search.setQuery("MUM", false);
        assertEquals(1, places.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(8, places.getAdapter().getItemCount());
        search.setQuery("pur", false);
        assertEquals(1, places.getAdapter().getItemCount());

        // Idling lets the filtered list lay out, so findViewHolderForAdapterPosition(0) finds the
        // remaining row.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.locationCardView).performClick();
        awaitAnswer();
        assertEquals("जयपुर", text(R.id.locationPlaceNameTextView));
    }
}
