package com.talvilio.panchang.hindicalendar.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.talvilio.panchang.hindicalendar.model.AshtamiNavamiModel;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This task runs on background to split the viratham between Ashtami & Navami
 * * If the viratham is of type Ashtami, entries are added to ashtami map
 * * If the viratham is of type navami, entries are added to navami map
 */
public class YearDataLoader extends AsyncTask<List, Integer, HashMap<String, HashMap<String, List<String>>>> {
    private DataLoadListener listener;

    public YearDataLoader(Context context, DataLoadListener listener) {
        this.listener = listener;
    }

    /**
     * This is the main method which splits the data into different maps keyed by the calendar keys
     *
     * @param viratham This is the list of all dates with their corresponding viratham
     * @return map of viratham type to its dates grouped by key
     */
    private HashMap<String, HashMap<String, List<String>>> splitDates(List<AshtamiNavamiModel> viratham) {
        String[] markers = CalendarConstants.monthPaths;
        String[] keys = CalendarConstants.monthIndexes;

        List<String> ashtamiDates = new ArrayList<>();
        List<String> navamiDates = new ArrayList<>();
        String ashtamiVrathamType = null;
        String navamiVrathamType = null;
        // Every entry whose viratham is not exactly "अष्टमी" goes to the navami list. Each type
        // variable keeps the value of the last entry added to its list.
        for (int i = 0; i < viratham.size(); i++) {
            if ("अष्टमी".equals(viratham.get(i).viratham)) {
                ashtamiDates.add(viratham.get(i).dates);
                ashtamiVrathamType = viratham.get(i).viratham;
            } else {
                navamiDates.add(viratham.get(i).dates);
                navamiVrathamType = viratham.get(i).viratham;
            }
        }

        HashMap<String, List<String>> ashtamiViratham = null;
        // The Ashtami map is built only if at least one Ashtami entry exists. Otherwise its value
        // in the result stays null.
        if ("अष्टमी".equals(ashtamiVrathamType)) {
            ashtamiViratham = new HashMap<>();
            // markers[i] is the substring that selects dates for keys[i], so markers needs at
            // least as many entries as keys. A date containing several markers is listed under
            // each matching key, and a key with no match gets an empty list.
            for (int i = 0; i < keys.length; i++) {
                List<String> dates = new ArrayList<>();
                for (int j = 0; j < ashtamiDates.size(); j++) {
                    if (ashtamiDates.get(j).contains(markers[i])) {
                        dates.add(ashtamiDates.get(j));
                    }
                }
                ashtamiViratham.put(keys[i], dates);
            }
        }

        HashMap<String, List<String>> navamiViratham = null;
        // This map is built only when the last non-Ashtami entry is exactly "नवमी". Otherwise the
        // navami value in the result is null.
        if ("नवमी".equals(navamiVrathamType)) {
            navamiViratham = new HashMap<>();
            for (int i = 0; i < keys.length; i++) {
                List<String> dates = new ArrayList<>();
                for (int j = 0; j < navamiDates.size(); j++) {
                    if (navamiDates.get(j).contains(markers[i])) {
                        dates.add(navamiDates.get(j));
                    }
                }
                navamiViratham.put(keys[i], dates);
            }
        }

        // Both keys are always present, so callers must handle a null inner map.
        HashMap<String, HashMap<String, List<String>>> viewVrathamMap = new HashMap<>();
        viewVrathamMap.put("अष्टमी", ashtamiViratham);
        viewVrathamMap.put("नवमी", navamiViratham);

        return viewVrathamMap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected HashMap<String, HashMap<String, List<String>>> doInBackground(List... viratham) {
        // Only the first list argument is used.
        return splitDates(viratham[0]);
    }

    @Override
    protected void onPostExecute(HashMap<String, HashMap<String, List<String>>> viratham) {
        super.onPostExecute(viratham);
        // This runs on the main thread after splitting has finished.
        listener.onDataLoaded(viratham);
    }

    public interface DataLoadListener {
        void onDataLoaded(HashMap<String, HashMap<String, List<String>>> viratham);
    }
}
