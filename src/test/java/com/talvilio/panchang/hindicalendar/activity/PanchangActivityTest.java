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
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The panchang screen from home card 2, answered by the stand-in server of stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class PanchangActivityTest {

    private PanchangActivity activity;
    private DialogFragment picker;

    @Before
    public void openFromHome() throws Exception {
        AppFlags.setBoardingCompleted();
        Intent next = AppLauncher.clickRow(AppLauncher.startApp().findViewById(R.id.recycler_view), 2, R.id.home_ItemCardView);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity = (PanchangActivity) AppLauncher.launch(next);
        awaitAnswer();
    }

    /** Waits (up to ten seconds) until the answer of the last request is on screen. */
    private void awaitAnswer() throws Exception {
        View progress = activity.findViewById(R.id.progressBar);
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
        picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogFragment");
        return picker.getDialog().findViewById(R.id.recyclerView);
    }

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
        assertEquals("पौष मास, हेमंत ऋतु, विक्रम संवत् " + (year + 57), text(R.id.monthsDetailsTextView));
        assertTrue(text(R.id.vikramSamvatTextView).startsWith((year + 57) + " ("));
        assertTrue(text(R.id.shakaSamvatTextView).startsWith((year - 78) + " ("));
        assertTrue(text(R.id.sunriseTime).matches("\\d\\d:\\d\\d [AP]M"));
        assertTrue(text(R.id.rahuKaalTime).matches("\\d\\d:\\d\\d [AP]M से \\d\\d:\\d\\d [AP]M"));
        // end_time {14, 5, 9} and the abhijit "HH:mm:ss" strings, each reformatted
        assertEquals("02:05 PM तक", text(R.id.tithiTimeTextView));
        assertTrue(text(R.id.subhMuhurtTime).matches("\\d\\d:\\d\\d [AP]M से \\d\\d:\\d\\d [AP]M"));
        assertEquals("रोहिणी", text(R.id.nakshatraNameTextView));
        assertEquals("पौष", text(R.id.purnimaTextView));
    }

    @Test
    public void pickingADateFetchesThatDate() throws Exception {
        activity.findViewById(R.id.dateLayout).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2022, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        awaitAnswer();

        assertTrue(text(R.id.datePickerTextView).matches("1 \\S+, 2022"));
        assertEquals("शनिवार", text(R.id.dayOfWeek));
        assertEquals("2079 (नल)", text(R.id.vikramSamvatTextView));
        assertEquals("1944 (शुभकृत्)", text(R.id.shakaSamvatTextView));
    }

    @Test
    public void pickingAPlaceSendsItsCoordinatesAndRedraws() throws Exception {
        int mumbaiSunrise = minutes(text(R.id.sunriseTime));
        RecyclerView places = openPlaces();
        assertEquals(8, places.getAdapter().getItemCount());

        places.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.locationCardView).performClick();
        awaitAnswer();

        assertFalse(picker.isAdded());
        assertEquals("कोलकाता", text(R.id.locationPlaceNameTextView));
        // Kolkata lies about 15.5 degrees east of Mumbai: the sun rises about an hour earlier there
        assertTrue(mumbaiSunrise - minutes(text(R.id.sunriseTime)) > 45);
    }

    @Test
    public void theSearchNarrowsTheListAndATapHandsBackTheFoundPlace() throws Exception {
        RecyclerView places = openPlaces();
        SearchView search = picker.getDialog().findViewById(R.id.et_search);

        search.setQuery("MUM", false);
        assertEquals(1, places.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(8, places.getAdapter().getItemCount());
        search.setQuery("pur", false);
        assertEquals(1, places.getAdapter().getItemCount());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.locationCardView).performClick();
        awaitAnswer();
        assertEquals("जयपुर", text(R.id.locationPlaceNameTextView));
    }
}
