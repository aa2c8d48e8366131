/*
 * Wraps a Google Mobile Ads AdView in a FrameLayout so a banner can be declared in an XML layout.
 * Construction reads the custom attributes, works out an anchored adaptive size once per process
 * into a static field, adds the AdView, and sets its unit id and size. When autoLoad is set, it
 * then loads a test or default request straight away. The public setters and loadAd forward to the
 * inner AdView, so callers that load later should set the unit id and size first.
 */
package com.norvara.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.AdAttrs;
import app.ads.AdRequests;

public class NLBannerAdView extends FrameLayout {
    private AdView adView;
    private int adSizeType;
    private String adUnitId;
    private boolean autoLoad;
    /**
     * Shared by every instance and filled only by the first computeAdSize call, so the first
     * view's context fixes the adaptive size for the rest of the process.
     */
    private static AdSize cachedAdSize;

    private boolean useTestMode;

    public NLBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private LayoutParams createLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        computeAdSize(context);

        adView = new AdView(context);
        addView(adView, createLayoutParams());

        // The unit id and size go onto the AdView before any load, because the autoLoad branch
        // below needs both in place.
        setAdUnitId(adUnitId);
        applyAdSize();

        if (autoLoad) {
            AdRequest adRequest;
            if (useTestMode) {
                adRequest = AdRequests.createTestRequest();
            } else {
                adRequest = AdRequests.createDefaultRequest();
            }
            loadAd(adRequest);
        }
    }

    private void applyAdSize() {
        // Maps the adSize attribute to a fixed AdSize, with 7 picking the cached adaptive size;
        // any value outside 0 to 7, including the -1 default for a missing attribute, leaves the
        // AdView without a size.
        switch (adSizeType) {
            case 7:
                adView.setAdSize(cachedAdSize);
                break;
            case 6:
                adView.setAdSize(AdSize.SMART_BANNER);
                break;
            case 5:
                adView.setAdSize(AdSize.WIDE_SKYSCRAPER);
                break;
            case 4:
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                break;
            case 0:
                adView.setAdSize(AdSize.BANNER);
                break;
            case 2:
                adView.setAdSize(AdSize.LARGE_BANNER);
                break;
            case 3:
                adView.setAdSize(AdSize.LEADERBOARD);
                break;
            case 1:
                adView.setAdSize(AdSize.FULL_BANNER);
                break;
            default:
                break;
        }
    }

    private void computeAdSize(Context context) {
        if (cachedAdSize != null) {
            return;
        }

        // Without an Activity there is no window to measure, so the smart banner is cached
        // instead.
        if (!(context instanceof Activity)) {
            cachedAdSize = AdSize.SMART_BANNER;
            return;
        }

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to dp: for example, 1080 px at density 2.75 gives 392 dp,
        // which is passed as the banner width.
        int adWidth = (int) (widthPixels / density);
        cachedAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attribute = context.getTheme().obtainStyledAttributes(attrs, AdAttrs.ATTRS, 0, 0);

        try {
            adUnitId = attribute.getString(AdAttrs.INDEX_AD_UNIT_ID);
            adSizeType = attribute.getInteger(AdAttrs.INDEX_AD_SIZE, -1);
            autoLoad = attribute.getBoolean(AdAttrs.INDEX_AUTO_LOAD, false);
            useTestMode = attribute.getBoolean(AdAttrs.INDEX_TEST_MODE, false);
        } finally {
            attribute.recycle();
        }
    }

    public void loadAd(AdRequest request) {
        adView.loadAd(request);
    }

    public AdView getAdView() {
        return adView;
    }

    public void setAdSize(AdSize adSize) {
        adView.setAdSize(adSize);
    }

    public void setAdUnitId(String adUnitId) {
        adView.setAdUnitId(adUnitId);
    }
}
