/*
 * Shows today's sunrise, sunset and day length, and below them a tabbed pager of month-wise
 * tables. Both come from JSON assets: loadMonthlyData parses the month-wise file by hand into a
 * map of month key to day list, and loadYearData uses Gson to read a year file as one ordered list
 * of days. onCreate binds the views and then calls setupPager. setupPager feeds the map and the
 * month keys to the pager adapter, opens the current month's tab, and picks today's entry from the
 * year list by day of year.
 */
package com.talvilio.panchang.hindicalendar.suryodaysuryast;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.panchang.hindicalendar.model.suryodyasuryast.SuryodayaSuryast;
import com.talvilio.panchang.hindicalendar.suryodaysuryast.adapter.SuryodayaPagerAdapter;
import com.talvilio.panchang.hindicalendar.util.TimeUtils;
import com.norvara.calender.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SuryodayaSuryastActivity extends AppCompatActivity {

    /**
     * Reassigned for each month inside loadMonthlyData, so after it returns it holds the last
     * month parsed.
     */
    private ArrayList<SuryodayaSuryast> dayEntries;


    private TextView lengthOfDayView;
    private TextView sunriseView;
    private TextView sunsetView;

    private ViewPager viewPager;
    /**
     * Filled as a side effect of loadMonthlyData, in the order JSONObject.names() returns; the
     * pager uses it for page lookups and tab titles.
     */
    private ArrayList<String> monthKeys;
    private TabLayout tabLayout;


    private void bindViews() {
        lengthOfDayView = findViewById(R.id.tvLengthOfDay);
        sunriseView = findViewById(R.id.tvSuryodayaTime);
        sunsetView = findViewById(R.id.tvSuryastTime);

        viewPager = findViewById(R.id.suryodayaSuryast_viewPager);
        tabLayout = findViewById(R.id.suryodayaSuryast_viewPager_TabLayout);
    }

    private void setupPager() {
        // Must run before the adapter is built, because this call is what fills monthKeys.
        HashMap<String, ArrayList<SuryodayaSuryast>> map = loadMonthlyData();

        SuryodayaPagerAdapter pagerAdapter = new SuryodayaPagerAdapter(getSupportFragmentManager(), map, monthKeys);

        // Today's date as dd-MM-yyyy, passed to TimeUtils along with the day's times.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // set current item.
        viewPager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH), true);

        // fetch data from assets
        Collection<SuryodayaSuryast> collection = loadYearData();
        // The year list is indexed by day of year minus one; for example, 1 February is day 32 and
        // reads index 31.
        List<SuryodayaSuryast> list = new ArrayList<>(collection);

        Log.d("SuryodayaSuryastActivity", "onCreate: " + list);
        // get suryast/suryodaya for today.
        SuryodayaSuryast time = list.get(dayOfYear - 1);
        // update views
        sunriseView.setText(time.getSuryodayTime() + " AM");
        // The stored times carry no suffix, so the sunrise is always labelled AM and the sunset
        // PM.
        sunsetView.setText(time.getSuryastTime() + " PM");

        // The day length is computed from the same times, with the suffixes added in the form
        // TimeUtils receives them.
        lengthOfDayView.setText(TimeUtils.getDurationText(SuryodayaSuryastActivity.this,today,time.getSuryodayTime() + " AM ",time.getSuryastTime() + " PM"));
    }


    /**
     * Reads the whole asset into memory and lets Gson map it to a collection of day entries; on an
     * IOException it logs the error and returns null.
     */
    public Collection<SuryodayaSuryast> loadYearData() {
        // fetch data from assets
        String json = null;
        try {
            InputStream is = getAssets().open("suryodaya_suryaast.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SuryodayaSuryast objects.
            Type type = new TypeToken<Collection<SuryodayaSuryast>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each top-level key names a month and maps to an array of objects, each holding date,
     * suryoday_time and suryast_time strings, which are copied field by field.
     */
    public HashMap<String, ArrayList<SuryodayaSuryast>> loadMonthlyData() {
        // fetch data from assets
        String json = null;
        try {
            InputStream is = getAssets().open("suryodaya_suryaast_monthwise.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        HashMap<String, ArrayList<SuryodayaSuryast>> map = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(json);

            JSONArray keys = obj.names();
            // Recreated here, so a second call replaces the keys instead of adding to them.
            monthKeys = new ArrayList<>();
            for (int i = 0; i < keys.length(); i++) {
                // A fresh list for each month, so every map value is a separate list.
                dayEntries = new ArrayList<>();
                String key = String.valueOf(keys.get(i));

                monthKeys.add(key);

                JSONArray list = obj.getJSONArray(key);
                for (int j = 0; j < list.length(); j++) {
                    SuryodayaSuryast dayEntry = new SuryodayaSuryast();
                    dayEntry.date = list.getJSONObject(j).getString("date");
                    dayEntry.suryodayTime = list.getJSONObject(j).getString("suryoday_time");
                    dayEntry.suryastTime = list.getJSONObject(j).getString("suryast_time");
                    dayEntries.add(dayEntry);
                }
                // keys.get(i).toString() gives the same string as key above.
                map.put(keys.get(i).toString(), dayEntries);
            }
            Log.d("ArrayList", String.valueOf(dayEntries));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surtodaya_suryast);

        setTitle(R.string.suryodaya_suryast);
        // The action bar may be absent, depending on the theme; the up arrow is set only when
        // there is one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // setup views
        bindViews();
        // bindViews must run first, because setupPager writes to the views it finds.
        setupPager();

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
