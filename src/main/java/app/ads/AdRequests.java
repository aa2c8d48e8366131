/*
 * Builds the requests the ad manager loads with: a plain request, or one carrying Facebook
 * mediation extras. It also supplies the device id registered for test ads at SDK start-up.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;

/**
 * AdRequests
 */

public class AdRequests {

    public static AdRequest createDefaultRequest() {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        return adRequest.build();
    }

    public static AdRequest createTestRequest() {
        FacebookExtras extrasBuilder = new FacebookExtras();
        extrasBuilder.setNativeBanner(true);
        Bundle extras = extrasBuilder.build();

        AdRequest.Builder adRequest = new AdRequest.Builder();
        // The bundle is keyed by the adapter class, so only the Facebook mediation adapter
        // receives the native-banner flag.
        adRequest.addNetworkExtrasBundle(FacebookAdapter.class, extras);
        return adRequest.build();
    }

    public static String getTestDeviceId(Context context) {
        return "B3EEABB8EE11C2BE770B684D95219ECB";
    }
}
