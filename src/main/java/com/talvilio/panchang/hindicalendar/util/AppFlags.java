/*
 * Keeps two one-way boolean flags, one for the alarm and one for onboarding, in the private
 * "pref_calendar" preferences file of the application instance. The setters only ever write true,
 * using the asynchronous apply, and the getters default to false. Nothing here clears either flag,
 * and CalendarApplication must already exist before any call.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvilio.panchang.hindicalendar.CalendarApplication;

public class AppFlags {

    private static SharedPreferences getPrefs() {
        return CalendarApplication.getInstance()
                .getSharedPreferences("pref_calendar", Context.MODE_PRIVATE);
    }

    public static void setAlarmSet() {

        getPrefs().edit().putBoolean("alarm_set", true).apply();
    }

    public static boolean isAlarmSet() {

        return getPrefs().getBoolean("alarm_set", false);
    }

    public static void setBoardingCompleted() {

        getPrefs().edit().putBoolean("key_is_boarding_completed", true).apply();
    }

    public static boolean isOnboardingDone() {

        return getPrefs().getBoolean("key_is_boarding_completed", false);
    }
}
