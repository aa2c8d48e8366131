/*
 * Stand-in for the Google Mobile Ads Facebook mediation adapter, which the build cannot fetch:
 * builds the extras bundle the adapter would read.
 */
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {

    public static final String NATIVE_BANNER = "native_banner";

    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle extras = new Bundle();
        extras.putBoolean(NATIVE_BANNER, nativeBanner);
        return extras;
    }
}
