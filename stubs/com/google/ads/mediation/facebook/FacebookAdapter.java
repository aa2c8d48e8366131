/*
 * Stand-in for the Google Mobile Ads Facebook mediation adapter, which the build cannot fetch:
 * the adapter class only serves as the key of its network extras in an AdRequest.
 */
package com.google.ads.mediation.facebook;

/**
 * Empty, unlike the real adapter, which loads the network's ads.
 */
public class FacebookAdapter {
}
