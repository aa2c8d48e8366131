/*
 * Stand-in for Google Mobile Ads (play-services-ads), which the build cannot fetch: an ad network
 * that never fills. Loads fail with "no fill", nothing is ever shown. Only the members the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner that stays empty: no request is ever filled.
 */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    /**
     * Unlike the SDK's AdView, there is no AttributeSet constructor, so inflating one from XML
     * fails.
     */
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * No fill: the view keeps no content and takes no space.
     */
    public void loadAd(AdRequest request) {
    }
}
