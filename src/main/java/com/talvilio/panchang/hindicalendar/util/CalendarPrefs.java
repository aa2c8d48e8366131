package com.talvilio.panchang.hindicalendar.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uses the TalviLio file, which is separate from the pref_calendar file in AppFlags, so keys
 * are not shared between them.
 */
public class CalendarPrefs {
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    public String getStoredString(Context context, String key) {
        this.prefs = context.getSharedPreferences("TalviLio", Context.MODE_PRIVATE);
        // Returns an empty string when the key is missing. A key saved with saveInt throws
        // ClassCastException here.
        return this.prefs.getString(key, "");
    }

    public void saveInt(Context context, String key, int value) {
        this.prefs = context.getSharedPreferences("TalviLio", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        this.editor.putInt(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        this.editor.commit();
    }


    public void saveString(Context context, String key, String value) {
        this.prefs = context.getSharedPreferences("TalviLio", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        this.editor.putString(key, value);
        this.editor.commit();
    }


}
