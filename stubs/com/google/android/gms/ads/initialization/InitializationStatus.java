/*
 * Stand-in for Google Mobile Ads (play-services-ads), which the build cannot fetch: an ad network
 * that never fills. Loads fail with "no fill", nothing is ever shown. Only the members the app calls.
 */
package com.google.android.gms.ads.initialization;

/**
 * Has no members, while the SDK's interface has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
