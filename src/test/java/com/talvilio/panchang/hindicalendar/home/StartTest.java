/*
 * Robolectric tests for the start of the app: the splash screen, then OnBoardingActivity on a
 * first run or MainActivity once AppFlags records onboarding as done. Splash delays are driven by
 * advancing the main looper's clock by set amounts. Started activities are read from the
 * application's shadow, and each test launches the next screen itself with AppLauncher.launch.
 */
package com.talvilio.panchang.hindicalendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.activity.MainActivity;
import com.talvilio.panchang.hindicalendar.onboarding.OnBoardingActivity;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: splash, onboarding on a first run, straight to the home screen later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity launchSplash(Intent intent) throws Exception {
        // A null intent means the package's own launch intent, the one a launcher icon sends.
        return AppLauncher.launch(intent != null ? intent
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns the class name of the next started activity, or null when nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunPagesThroughOnboardingToHome() throws Exception {
        launchSplash(null);
        // After two seconds of looper time on a first run, the splash must have started
        // onboarding.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent onboardingIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
        Activity onboarding = AppLauncher.launch(onboardingIntent);
        Button next = onboarding.findViewById(R.id.next_Btn);
        View skip = onboarding.findViewById(R.id.skip_btn);

        // Two Next taps reach page 2, the last. There Next must read get_started, Skip must be
        // hidden, and nothing must be started or flagged yet.
        next.performClick();
        next.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((ViewPager) onboarding.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(onboarding.getString(R.string.get_started), next.getText().toString());
        assertEquals(View.INVISIBLE, skip.getVisibility());
        assertNull(nextStarted());
        assertFalse(AppFlags.isOnboardingDone());

        // A Next tap on the last page starts MainActivity, finishes onboarding and sets the flag.
        next.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(onboarding.isFinishing());
        assertTrue(AppFlags.isOnboardingDone());
    }

    @Test
    public void skipFromAnyPageOpensHome() throws Exception {
        Activity onboarding = AppLauncher.launch(new Intent(app, OnBoardingActivity.class));
        Button next = onboarding.findViewById(R.id.next_Btn);
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        next.performClick();
        next.performClick();
        // Swiping back from the last page brings back Next and Skip.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(onboarding.getString(R.string.next), next.getText().toString());
        View skip = onboarding.findViewById(R.id.skip_btn);
        assertEquals(View.VISIBLE, skip.getVisibility());

        // Skip from a middle page has the same outcome as finishing the pages.
        skip.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(onboarding.isFinishing());
        assertTrue(AppFlags.isOnboardingDone());
    }

    @Test
    public void laterRunGoesToHomeAfterOneSecondWithTheExtras() throws Exception {
        AppFlags.setBoardingCompleted();
        // An extra put on the launch intent must be copied onto the intent that starts
        // MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("deeplink", "https://example.org/festival");
        Activity splash = launchSplash(launch);
        // Nothing is started at 500 ms, but something is by 1100 ms, so the later-run delay lies
        // between the two.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(nextStarted());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("https://example.org/festival", main.getStringExtra("deeplink"));
        assertTrue(splash.isFinishing());

        // The home screen opens the forwarded link.
        AppLauncher.launch(main);
        // MainActivity, launched with that extra, must start an ACTION_VIEW intent with the same
        // link as data.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/festival", view.getDataString());
    }
}
