/*
 * Process-wide holder of alert data read through PanchangDatabaseHelper. The fasting list is read
 * once, when the singleton is built. Every other list stays null until its load method runs, and
 * each load replaces the list with a new query result. Each get...LiveData call wraps whatever
 * list is current in a new MutableLiveData. Callers therefore load first and receive a one-time
 * snapshot, which later loads do not update.
 */
package com.talvilio.panchang.hindicalendar.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvilio.panchang.hindicalendar.CalendarApplication;
import com.talvilio.panchang.hindicalendar.chaugadhiya.model.PanchangEntry;
import com.talvilio.panchang.hindicalendar.database.PanchangDatabaseHelper;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingItem;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraDate;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraItem;
import com.talvilio.panchang.hindicalendar.model.AshtamiNavamiModel;
import com.talvilio.panchang.hindicalendar.model.PanchakModel;
import com.talvilio.panchang.hindicalendar.rahukul.model.RahuKulikaiModel;

import java.util.List;

public class AlertRepository {

    /**
     * This static field is initialised eagerly. The constructor's database read therefore runs
     * when the class is first used, and by then CalendarApplication must already hold its context.
     */
    private static AlertRepository instance = new AlertRepository();

    private final PanchangDatabaseHelper databaseHelper;
    private List<PanchakModel> panchakList;
    private List<RahuKulikaiModel> rahukulList;
    private List<AshtamiNavamiModel> ashtamiNavamiList;
    private List<PanchangEntry> chaugadhiyaList;
    private List<HoraDate> ghreeHoraList;
    private List<HoraItem> ghreeHoraAltList;
    /**
     * This field is final and filled only in the constructor, so fasting data is never reloaded
     * for the life of the process.
     */
    private final List<FastingItem> fastingList;

    private AlertRepository() {
        databaseHelper = new PanchangDatabaseHelper(CalendarApplication.getAppContext());
        fastingList = databaseHelper.getFastingList();
    }

    public static AlertRepository getInstance() {
        return instance;
    }

    public LiveData<List<AshtamiNavamiModel>> getAshtamiNavamiLiveData() {
        MutableLiveData<List<AshtamiNavamiModel>> mutableLiveData = new MutableLiveData<>();
        // setValue must run on the main thread, so these getters are meant to be called from the
        // main thread; a null list is delivered as a null value.
        mutableLiveData.setValue(ashtamiNavamiList);
        return mutableLiveData;
    }

    public LiveData<List<PanchangEntry>> getChaugadhiyaLiveData() {
        MutableLiveData<List<PanchangEntry>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(chaugadhiyaList);
        return mutableLiveData;
    }

    public LiveData<List<FastingItem>> getFastingLiveData() {
        MutableLiveData<List<FastingItem>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(fastingList);
        return mutableLiveData;
    }

    public LiveData<List<HoraDate>> getGhreeHoraLiveData() {
        MutableLiveData<List<HoraDate>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(ghreeHoraList);
        return mutableLiveData;
    }

    public LiveData<List<HoraItem>> getGhreeHoraAltLiveData() {
        MutableLiveData<List<HoraItem>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(ghreeHoraAltList);
        return mutableLiveData;
    }

    public LiveData<List<PanchakModel>> getPanchakLiveData() {
        MutableLiveData<List<PanchakModel>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(panchakList);
        return mutableLiveData;
    }

    public LiveData<List<RahuKulikaiModel>> getRahukulLiveData() {
        MutableLiveData<List<RahuKulikaiModel>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(rahukulList);
        return mutableLiveData;
    }

    /**
     * The year string goes to the database helper unchanged, so its format is whatever that helper
     * expects.
     */
    public void loadAshtamiNavami(String year) {
        ashtamiNavamiList = databaseHelper.getAshtamiNavamiList(year);
    }

    public void loadChaugadhiya(String year) {
        chaugadhiyaList = databaseHelper.getChaugadhiyaList(year);
    }

    /**
     * Unlike the other loads, this one takes no argument.
     */
    public void loadGhreeHora() {
        // The result replaces the list held in ghreeHoraList; any LiveData obtained earlier keeps
        // the old list.
        ghreeHoraList = databaseHelper.getHoraTimeList();
    }

    public void loadGhreeHoraAlt(String day) {
        // The day string goes to getHoraList unchanged, and the result fills a separate list from
        // loadGhreeHora.
        ghreeHoraAltList = databaseHelper.getHoraList(day);
    }

    public void loadPanchak(String year) {
        panchakList = databaseHelper.getPanchakList(year);
    }

    public void loadRahukul(String year) {
        // As with the other loads, this overwrites the field without notifying any LiveData
        // already handed out.
        rahukulList = databaseHelper.getRahuKulikaiList(year);
    }

}
