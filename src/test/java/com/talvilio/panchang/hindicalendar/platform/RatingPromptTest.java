/*
 * Tests for the rating prompt shown on the home screen. Each start first stores a launch count in
 * Prefs, starts the app, and advances the main looper 15 seconds. It then looks the dialog up by
 * its fragment tag. Counts 1 and 3 show the prompt and 2 does not, and a stored rate-us flag
 * suppresses it. A 5-star rating opens the store and sets the flag, while not now only closes the
 * dialog. A package-replaced broadcast clears the flag; boot completed does not.
 */
package com.talvilio.panchang.hindicalendar.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norvara.calender.R;
import com.norvara.receiver.SystemEventsReceiver;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity home;

    @Before
    public void freshPrefs() {
        AppFlags.setBoardingCompleted();
    }

    /** Starts the app after launchesBefore launches, waits past the delay, returns the prompt. */
    private DialogFragment startApp(int launchesBefore) throws Exception {
        // This is the count already stored before this start.
        Prefs.putInt("key_app_launch_count", launchesBefore);
        home = (FragmentActivity) AppLauncher.startApp();
        // The prompt is posted with a delay, so the looper is advanced 15 seconds before the
        // fragment is looked up.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("NpsFragment");
    }

    @Test
    public void promptShowsOnQualifyingLaunchAndRatingOpensStore() throws Exception {
        DialogFragment prompt = startApp(1);
        assertNotNull(prompt);
        // A prompt that cannot be cancelled stays until one of its own buttons closes it.
        assertFalse(prompt.isCancelable());

        RatingBar bar = prompt.requireView().findViewById(R.id.nps_rating_bar);
        // The listener is called directly with fromUser true, as a user's tap on five stars would.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 5f, true);
        ShadowLooper.idleMainLooper();
        assertTrue(Prefs.getBoolean("key_rate_us_clicked", false));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.norvara.calender", store.getDataString());
        // Rating also dismisses the dialog, so its tag is no longer found.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("NpsFragment"));
    }

    @Test
    public void notNowClosesThePromptWithoutMarkingRated() throws Exception {
        DialogFragment prompt = startApp(3);
        prompt.requireView().findViewById(R.id.nps_not_now).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("NpsFragment"));
        assertFalse(Prefs.getBoolean("key_rate_us_clicked", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void noPromptAfterRateUsClicked() throws Exception {
        Prefs.putBoolean("key_rate_us_clicked", true);
        assertNull(startApp(1));
    }

    @Test
    public void noPromptOnLaunchTheFrequencyDoesNotDivide() throws Exception {
        // With counts 1 and 3 showing the prompt and 2 not, the prompt depends on the count's
        // value, not only on the count being positive.
        assertNull(startApp(2));
    }

    @Test
    public void packageReplacedClearsRateUsClicked() {
        Prefs.putBoolean("key_rate_us_clicked", true);
        // Boot completed goes through the same receiver but leaves the flag set.
        new SystemEventsReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(Prefs.getBoolean("key_rate_us_clicked", false));

        // setPackage limits the broadcast to this app's receivers; idling the looper delivers it
        // before the check.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertFalse(Prefs.getBoolean("key_rate_us_clicked", false));
    }
}
