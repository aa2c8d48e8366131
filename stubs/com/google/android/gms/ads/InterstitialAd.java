/*
 * Stand-in for Google Mobile Ads (play-services-ads), which the build cannot fetch: an ad network
 * that never fills. Loads fail with "no fill", nothing is ever shown. Only the members the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that is never ready: each load ends at once in no fill.
 */
public final class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // Called synchronously inside loadAd, whereas the SDK reports the outcome later, on
            // the main thread.
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }

    /**
     * Nothing is loaded, so nothing shows.
     */
    public void show() {
    }
}
