/*
 * Shows interstitial ads as the user moves between activities, driven by app lifecycle callbacks.
 * build registers this object as a listener. The first activity creation initialises the ads SDK
 * and creates the interstitial, and this must happen before any resume or showAd call uses it.
 * Each resume then counts toward the frequency threshold and shows a loaded ad once the threshold
 * is reached, and closing an ad starts a new load. showAd is a direct path that shows a ready ad
 * and finishes the calling activity when it closes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.List;

import app.App;
import app.util.Logger;

class AdManagerImpl implements AdManager, App.LifecycleListener {

    private final String adUnitId;
    private final int frequency;
    /**
     * Counts resumes since the last show or ad-screen resume.
     */
    private int frequencyCounter;
    private boolean testMode;
    private InterstitialAd interstitialAd;
    private Context context;

    AdManagerImpl(String adUnitId, int frequency, boolean testMode) {
        this.adUnitId = adUnitId;
        this.frequency = frequency;
        this.testMode = testMode;
        this.context = App.getInstance();
    }

    private void initAds() {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Logger.debug("AdManagerImpl", "MobileAds onInitializationComplete initializationStatus => " + initializationStatus);
            }
        });
        // Registers one test device id so that requests from that device get test ads.
        List<String> testDeviceIds = Collections.singletonList(AdRequests.getTestDeviceId(context));
        RequestConfiguration.Builder configurationBuilder = new RequestConfiguration.Builder();
        configurationBuilder.setTestDeviceIds(testDeviceIds);
        MobileAds.setRequestConfiguration(configurationBuilder.build());
    }

    private void loadInterstitial() {
        if (adUnitId == null) {
            Logger.debug("AdManagerImpl", "Interstitial Ad is not loading " +
                    "mInterstitialAdId is null");
        }
        // Created but not loaded here; the first load starts on the next resume, when showIfReady
        // finds the ad neither loaded nor loading.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });
        interstitialAd.setAdUnitId(adUnitId);
    }

    private void showIfReady(Activity activity) {
        Logger.debug("AdManagerImpl", activity.getClass().getCanonicalName());
        // When the ad's own activity resumes, the counter is reset, so the ad screen never counts
        // toward the threshold.
        if (activity instanceof AdActivity || activity instanceof AudienceNetworkActivity) {
            frequencyCounter = 0;
            return;
        }
        frequencyCounter += 1;
        String message;
        if (interstitialAd.isLoaded()) {
            // With frequency 3, resumes take the counter to 1, 2 and 3; the third resume shows a
            // loaded ad and resets the counter to 0.
            if (frequencyCounter >= frequency) {
                frequencyCounter = 0;
                interstitialAd.show();
                message = "Interstitial Ad shown.";
            } else {
                message = "Interstitial Ad Loaded but not shown due to frequency.";
            }
        } else if (interstitialAd.isLoading()) {
            message = "Interstitial Ad is still loading";
        } else {
            Logger.debug("AdManagerImpl", "Interstitial Ad Load failed");
            // Neither loaded nor loading means no load has run yet or the last one failed; this
            // resume still counted but only restarts loading.
            loadAd();
            return;
        }
        Logger.debug("AdManagerImpl", message);
    }

    private void loadAd() {
        Logger.debug("AdManagerImpl", "Interstitial Ad Load started");
        AdRequest adRequest = testMode ? AdRequests.createTestRequest() : AdRequests.createDefaultRequest();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void build() {
        App.getInstance().addLifecycleListener(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        showIfReady(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onAppBackground(Activity activity) {
    }

    @Override
    public void onAppForeground(Activity activity) {

    }

    @Override
    public void onFirstActivityCreated(Activity activity) {
        initAds();
        loadInterstitial();
    }

    @Override
    public boolean showAd(final Activity activity) {
        if (!interstitialAd.isLoaded()) {
            return false;
        }
        // Replaces the reload-on-close listener, so closing this ad finishes the activity and does
        // not call loadAd.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                activity.finish();
            }
        });
        interstitialAd.show();
        return true;
    }
}
