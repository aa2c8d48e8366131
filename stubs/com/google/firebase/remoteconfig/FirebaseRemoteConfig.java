// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does
// not serve. The values the console would publish are kept in remote_config.properties beside this
// file (copied onto the class path by the build); fetchAndActivate reads that store and makes its
// values active, as a real fetch would. With the system property remoteconfig.offline=true the fetch
// fails as it does on a device without network.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    /** The published values live here, on the class path next to this class. */
    static final String STORE = "remote_config.properties";

    private static FirebaseRemoteConfig instance;

    private final Properties active = new Properties();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    private FirebaseRemoteConfig() {
    }

    /**
     * Needs no initialized FirebaseApp, unlike the SDK's getInstance, which throws
     * IllegalStateException without one.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Unlike here, the SDK answers a fetch made within the minimum interval from its cache,
     * without contacting the server.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the local store and activates it. The task answers true when the activated values
     * differ from the ones active before, like the real call; it fails when the store cannot be read.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        // Read on the calling thread, so the returned task is already complete, whereas the SDK's
        // task completes later.
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(STORE)) {
            if (Boolean.getBoolean("remoteconfig.offline")) {
                throw new IOException("no network (remoteconfig.offline)");
            }
            if (in == null) {
                throw new IOException("remote config store " + STORE + " not found");
            }
            fetched.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
            return Tasks.forException(e);
        }
        lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** The active value of key, or "" when the key has no value, as the real getString does. */
    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        final int status = lastFetchStatus;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public int getLastFetchStatus() {
                return status;
            }
        };
    }
}
