/*
 * Starts the app as a returning user on the home screen and checks that the interstitial ad
 * reports it showed nothing. It then checks that the first back press keeps home open and the
 * second one finishes it.
 */
package com.talvilio.panchang.hindicalendar.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.CalendarApplication;
import com.talvilio.panchang.hindicalendar.activity.MainActivity;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void secondBackOnHomeExitsBecauseNoInterstitialIsShown() throws Exception {
        AppFlags.setBoardingCompleted();
        Activity home = AppLauncher.startApp();
        assertTrue(home instanceof MainActivity);
        // showAd returning false is the condition under which the back presses below go straight
        // to the exit path.
        assertFalse(CalendarApplication.getInstance().getInterstitialAd().showAd(home));

        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
