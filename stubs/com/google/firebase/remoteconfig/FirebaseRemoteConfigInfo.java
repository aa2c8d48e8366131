// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (see FirebaseRemoteConfig.java).
package com.google.firebase.remoteconfig;

/**
 * The SDK's info also reports the fetch time, the settings, and a throttled status of 2.
 */
public interface FirebaseRemoteConfigInfo {

    /** -1 after a successful fetch, 0 before any fetch, 1 after a failed one. */
    int getLastFetchStatus();
}
