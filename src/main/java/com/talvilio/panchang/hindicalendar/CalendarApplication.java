package com.talvilio.panchang.hindicalendar;

import android.content.Context;

import com.norvara.calender.R;

import app.common.BaseApplication;
import app.ads.AdManager;
import app.messaging.FirebaseManager;
import app.prompt.PromptBuilder;
import app.prompt.rating.RatingPrompt;

/**
 * Application subclass: onCreate keeps the single instance and builds the rating prompt and the
 * shared interstitial ad.
 */
public class CalendarApplication extends BaseApplication {

    private static CalendarApplication instance;
    private AdManager interstitialAd;

    /**
     * Returns null until onCreate has run.
     */
    public static CalendarApplication getInstance() {
        return instance;
    }

    /**
     * The application context, for code that has no context of its own. Null until onCreate.
     */
    public static Context getAppContext() {
        return instance;
    }

    // Sets up the rating prompt and the interstitial ad.
    private void initAds() {
        RatingPrompt.Builder builderRate = new RatingPrompt.Builder();
        // A number of launches: shouldShow divides the launch count by it.
        builderRate.setFrequency(2);
        builderRate.setDebug(false);
        RatingPrompt ratingPrompt = builderRate.build();

        PromptBuilder.Builder promptBuilder = new PromptBuilder.Builder();
        promptBuilder.setRatingPrompt(ratingPrompt);
        promptBuilder.build().start();

        // One AdManager is built here for the whole app; MainActivity reaches it through
        // getInstance() to show it on exit.
        interstitialAd = new AdManager.Builder()
                .setTestMode(true)
                .setAdUnitId(getString(R.string.admob_intl_home))
                .setFrequency(2)
                .build();
        interstitialAd.build();
    }

    public AdManager getInterstitialAd() {
        return interstitialAd;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before initAds, so getInstance works from here on.
        instance = this;
        initAds();
        FirebaseManager.subscribeToTopic();
    }


}
