/*
 * Stand-in for the Facebook Audience Network SDK, which the build cannot fetch: only the ad
 * activity class the app checks for. The ads stand-in never fills, so it is never started.
 */
package com.facebook.ads;

import android.app.Activity;

/**
 * Empty, unlike the SDK's class, which is the activity that displays its full-screen ads.
 */
public class AudienceNetworkActivity extends Activity {
}
