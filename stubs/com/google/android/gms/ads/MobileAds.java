/*
 * Stand-in for Google Mobile Ads (play-services-ads), which the build cannot fetch: an ad network
 * that never fills. Loads fail with "no fill", nothing is ever shown. Only the members the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    /**
     * Completes at once, with no adapter ready.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Runs before initialize returns, whereas the SDK calls back later with each adapter's
            // state in the status.
            listener.onInitializationComplete(new InitializationStatus() {
                @Override
                public String toString() {
                    return "InitializationStatus{stand-in, no adapters}";
                }
            });
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
