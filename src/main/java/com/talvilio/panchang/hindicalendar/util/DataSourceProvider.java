/*
 * Parses the bundled calender_data.json into a DataSource on the first request and caches it in a
 * static field shared by all callers for the life of the process.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.content.Context;

import com.talvilio.panchang.hindicalendar.model.holidays.DataSource;

import java.io.IOException;
import java.io.InputStream;
import com.google.gson.Gson;

public class DataSourceProvider {

    private static DataSource data;

    public static DataSource getDataSource(Context context) {

        // If reading fails, json is null, Gson returns null for it, and data stays null, so the
        // next call tries again.
        if (data == null) {
            Gson jsonParser = new Gson();
            String json = readAssetJson(context);
            data = jsonParser.fromJson(json, DataSource.class);
        }

        return data;
    }

    public static String readAssetJson(Context context) {
        String json = null;

        try {
            InputStream inputStream = context.getAssets().open("calender_data.json");

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // Decodes with the platform default charset, which is UTF-8 on Android.
            json = new String(buffer);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

}
