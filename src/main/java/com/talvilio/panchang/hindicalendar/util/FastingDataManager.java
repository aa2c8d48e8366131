/*
 * Reads fasting.json from the assets, parses it with Gson into Fasting, and keeps three views of
 * the result. These are the whole title map, the current year's titles sorted by their first start
 * date, and one flat list of those titles' entries in that order. The instance is shared and built
 * eagerly. Every getter returns null until load has run, and each load replaces all three fields.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.content.Context;

import com.talvilio.panchang.hindicalendar.model.fasting.Fasting;
import com.talvilio.panchang.hindicalendar.model.fasting.FastingModel;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.google.gson.Gson;

/**
 * One shared instance holding the fasting lists of fasting.json, whose "fasting" object maps a
 * title (one a month) to that month's entries. load must run before the getters.
 */
public class FastingDataManager {

    /**
     * Created when the class is loaded, so getInstance never returns null.
     */
    private static FastingDataManager instance = new FastingDataManager();
    private HashMap<String, List<FastingModel>> fastingMap;
    private List<String> dates;
    private List<FastingModel> fastingList;

    public static FastingDataManager getInstance() {
        return instance;
    }

    /**
     * Returns null when the asset cannot be opened or read.
     */
    private static String readAssetJson(Context context) {
        String json;

        try {
            InputStream inputStream = context.getAssets().open("fasting.json");

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // Decoded as UTF-8 so that non-ASCII titles and text in the asset come through intact.
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

    /**
     * The start of a list's first entry, used to put the titles in calendar order. An empty list
     * or an unreadable date sorts last.
     */
    private static Date firstDate(List<FastingModel> list) {
        // Start dates must be a two-digit day, a two-digit month and a four-digit year separated
        // by slashes. A new formatter is made per call because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        try {
            return format.parse(list.get(0).getFastingDateStart());
        } catch (ParseException | IndexOutOfBoundsException | NullPointerException e) {
            // Long.MAX_VALUE gives the latest possible Date, so this list compares after every
            // parsed date.
            return new Date(Long.MAX_VALUE);
        }
    }

    /**
     * Parses the asset again on every call. Only the current year's titles are kept, ordered by
     * the first date of their lists, so the months run from January, and the flat list follows the
     * same order.
     */
    public void load(Context context) {
        Fasting fasting = new Gson().fromJson(readAssetJson(context), Fasting.class);

        fastingMap = fasting.fasting;
        // The keys are copied, so dropping titles below leaves fastingMap whole. getFastingMap
        // still returns every year's entries.
        dates = new ArrayList<>(fastingMap.keySet());
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // A title is matched on its ending text only. One ending in the current year's digits
        // stays, and the same month of any other year is dropped.
        dates.removeIf(title -> !title.endsWith(year));
        // Collections.sort is stable, so titles with equal first dates, including two that both
        // sort last, keep their relative order from the key copy.
        Collections.sort(dates, (a, b) -> firstDate(fastingMap.get(a)).compareTo(firstDate(fastingMap.get(b))));

        fastingList = new ArrayList<>();
        for (String date : dates) {
            // Entries are appended title by title, each list in its file order, so the flat list
            // starts with the earliest month.
            fastingList.addAll(fastingMap.get(date));
        }
    }

    /**
     * This returns the manager's own list, not a copy, so a caller's changes are seen by every
     * later caller until the next load.
     */
    public List<FastingModel> getFastingList() {
        return fastingList;
    }

    public List<String> getDates() {
        return dates;
    }

    public HashMap<String, List<FastingModel>> getFastingMap() {
        return fastingMap;
    }
}
