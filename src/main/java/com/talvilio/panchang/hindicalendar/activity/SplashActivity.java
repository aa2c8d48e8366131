/*
 * Splash screen that starts a Firebase Remote Config fetch, then either sends a first-time user to
 * onboarding or opens MainActivity with the launch intent's extras one second after the screen
 * becomes visible. A Handler holds the delayed jump: onStart posts it and onStop removes it, so
 * leaving early cancels it and returning restarts the full delay. When onboarding is still due,
 * finish() in onCreate means onStart never runs, so the jump is never posted.
 */
package com.talvilio.panchang.hindicalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talvilio.panchang.hindicalendar.onboarding.OnBoardingActivity;
import com.talvilio.panchang.hindicalendar.util.AppConfig;
import com.talvilio.panchang.hindicalendar.util.AppFlags;
import com.norvara.calender.R;

public class SplashActivity extends AppCompatActivity {
    private Handler handler = new Handler();
    private FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Copies the incoming extras so MainActivity receives whatever the launch intent carried, then
     * finishes so that back does not return here.
     */
    private Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
            finish();
        }
    };

    private void checkOnboarding() {
        if (!AppFlags.isOnboardingDone()) {
            startActivity(new Intent(this, OnBoardingActivity.class));
            finish();
        }
    }

    private void fetchRemoteConfig() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // Within an hour of the last successful fetch, fetchAndActivate uses cached values instead
        // of asking the server.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = builder.build();
        remoteConfig.setConfigSettingsAsync(settings);
        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> onFetchComplete(task));
    }

    private void onFetchComplete(Task<Boolean> task) {
        String message;
        if (task.isSuccessful()) {
            task.getResult().booleanValue();
            // Outcomes are reported as a toast only in debug builds; otherwise the result is
            // ignored.
            if (!AppConfig.DEBUG) {
                return;
            }
            message = "Fetch and activate succeeded";
        } else {
            if (!AppConfig.DEBUG) {
                return;
            }
            message = "Fetch failed";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        fetchRemoteConfig();
        ProgressBar progressBar = findViewById(R.id.progress_circular);
        checkOnboarding();
    }

    @Override
    protected void onStart() {
        super.onStart();
        handler.postDelayed(navigateRunnable, 1000L);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(navigateRunnable);
    }
}
