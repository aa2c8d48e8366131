/*
 * Process-wide store for calendar data. Festival menus and fasting slots are built from
 * CalendarConstants at construction. Locations and quotes are parsed with Gson from bundled JSON
 * assets when their load methods run, and a network flag is cached. Until loadLocations,
 * loadQuotes and loadConnectionState are called, locations and quotes are null and connected is
 * false. Each getter wraps the current value in a new MutableLiveData, so callers get a snapshot
 * that later loads do not push to existing observers.
 */
package com.talvilio.panchang.hindicalendar.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvilio.panchang.hindicalendar.CalendarApplication;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingSlot;
import com.talvilio.panchang.hindicalendar.model.location.PanchangLocation;
import com.talvilio.panchang.hindicalendar.model.quotes.Quote;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CalendarRepository {

    /**
     * Created eagerly, so the constructor's CalendarConstants calls run when the class is first
     * used and need the application context to exist.
     */
    private static CalendarRepository instance = new CalendarRepository();

    private List<PanchangLocation> locations;
    private List<Quote> quotes;
    private final List<CalendarConstants> festivalList;
    private final List<CalendarConstants> festivalListAlt;
    private final List<FastingSlot> fastingList;
    /**
     * Stays false until loadConnectionState runs.
     */
    private boolean connected;

    public CalendarRepository() {
        festivalList = CalendarConstants.getMenuItems();
        festivalListAlt = CalendarConstants.getFestivalItems();
        fastingList = CalendarConstants.getFastingSlots(CalendarApplication.getAppContext());
    }

    public static CalendarRepository getInstance() {
        return instance;
    }

    private List<PanchangLocation> readLocationsJson(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("panchanglocation.json");
            // The buffer is sized from available() and filled by a single read call on the whole
            // asset.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // The bytes are decoded as UTF-8. A TypeToken carries the generic List element type to
            // Gson, which a plain Class object cannot express.
            String json =  new String(buffer, "UTF-8");
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<List<PanchangLocation>>(){}.getType());
        } catch (IOException ex) {
            // After an I/O error the stack trace is printed and the method falls through to return
            // null, which loadLocations stores as is.
            ex.printStackTrace();
        }
        return null;
    }

    private List<Quote> readQuotesJson(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("quotes.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String json =  new String(buffer, "UTF-8");
            Gson gson = new Gson();
            // Same read-and-parse steps as readLocationsJson, applied to the quotes asset with a
            // Quote element type.
            return gson.fromJson(json, new TypeToken<List<Quote>>(){}.getType());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public LiveData<List<CalendarConstants>> getFestivalLiveData() {
        MutableLiveData<List<CalendarConstants>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(festivalList);
        return mutableLiveData;
    }

    public LiveData<List<PanchangLocation>> getLocationsLiveData() {
        MutableLiveData<List<PanchangLocation>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(locations);
        return mutableLiveData;
    }

    public LiveData<List<Quote>> getQuotesLiveData() {
        MutableLiveData<List<Quote>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(quotes);
        return mutableLiveData;
    }

    public LiveData<List<CalendarConstants>> getFestivalAltLiveData() {
        MutableLiveData<List<CalendarConstants>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(festivalListAlt);
        return mutableLiveData;
    }

    public void loadConnectionState(Context context) {
        // The connection state is sampled once here; getConnectedLiveData later reports this saved
        // value, not the current network state.
        this.connected = isNetworkConnected(context);
    }

    public LiveData<Boolean> getConnectedLiveData() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        // The primitive is autoboxed, so this LiveData always holds true or false, never null.
        mutableLiveData.setValue(connected);
        return mutableLiveData;
    }

    public void loadLocations(Context context) {
        this.locations = readLocationsJson(context);
    }

    public void loadQuotes(Context context) {
        this.quotes = readQuotesJson(context);
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no active network, which is reported as disconnected rather than
        // throwing.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

}
