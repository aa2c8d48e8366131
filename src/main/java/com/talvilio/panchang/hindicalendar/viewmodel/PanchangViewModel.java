/*
 * Publishes several panchang data sets as read-only LiveData for screens. Each getter returns a
 * MutableLiveData owned by this class. Values in these MutableLiveData come from the
 * CalendarRepository and AlertRepository singletons, which this class watches with observeForever
 * using one Observer field per source. Every observer copies non-null values into its own
 * MutableLiveData and drops null ones. The festival, alternate festival and fasting sources are
 * observed from the constructor; every other source is observed only after its load method, or
 * init for the connection state, has asked the repository to load.
 */
package com.talvilio.panchang.hindicalendar.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.talvilio.panchang.hindicalendar.chaugadhiya.model.PanchangEntry;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingItem;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraDate;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraItem;
import com.talvilio.panchang.hindicalendar.model.AshtamiNavamiModel;
import com.talvilio.panchang.hindicalendar.model.PanchakModel;
import com.talvilio.panchang.hindicalendar.model.location.PanchangLocation;
import com.talvilio.panchang.hindicalendar.model.quotes.Quote;
import com.talvilio.panchang.hindicalendar.rahukul.model.RahuKulikaiModel;
import com.talvilio.panchang.hindicalendar.repository.AlertRepository;
import com.talvilio.panchang.hindicalendar.repository.CalendarRepository;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;

import java.util.List;

public class PanchangViewModel extends ViewModel {

    /**
     * Fed by the repository's festival LiveData and read through getPanchangEvents.
     */
    private MutableLiveData<List<CalendarConstants>> panchangEvents = new MutableLiveData<>();
    /**
     * Fed by the alternate festival LiveData and exposed through getSpecialFormList.
     */
    private MutableLiveData<List<CalendarConstants>> nextEvents = new MutableLiveData<>();
    private MutableLiveData<List<Quote>> quotes = new MutableLiveData<>();
    private MutableLiveData<List<PanchakModel>> panchakList = new MutableLiveData<>();
    private MutableLiveData<List<FastingItem>> fastingList = new MutableLiveData<>();
    private MutableLiveData<List<RahuKulikaiModel>> rahukulList = new MutableLiveData<>();
    private MutableLiveData<List<PanchangEntry>> chaugadhiyaList = new MutableLiveData<>();
    private MutableLiveData<List<HoraDate>> horaList = new MutableLiveData<>();
    /**
     * Holds no value until loadConnectionState has attached its source.
     */
    private MutableLiveData<Boolean> connected = new MutableLiveData<>();
    private MutableLiveData<List<PanchangLocation>> locations = new MutableLiveData<>();
    private MutableLiveData<List<AshtamiNavamiModel>> ashtamiNavamiList = new MutableLiveData<>();
    private MutableLiveData<List<HoraItem>> horaDetails = new MutableLiveData<>();

    /**
     * Observers are fields so the same instance is passed on every observeForever call; LiveData
     * ignores a second observeForever registration of an observer it already holds, so repeated
     * load calls do not add duplicates.
     */
    private Observer<List<FastingItem>> fastingObserver = list -> publishFasting(list);
    private Observer<List<RahuKulikaiModel>> rahukulObserver = list -> publishRahukul(list);
    /**
     * Does its null check inline rather than through a publish method, with the same effect: a
     * null list leaves horaList unchanged.
     */
    private Observer<List<HoraDate>> horaObserver = new Observer<List<HoraDate>>() {
        @Override
        public void onChanged(List<HoraDate> horaDates) {
            if (horaDates !=null) {
                horaList.setValue(horaDates);
            }
        }
    };
    private Observer<List<PanchangEntry>> chaugadhiyaObserver = list -> publishChaugadhiya(list);
    private Observer<List<PanchakModel>> panchakObserver = list -> publishPanchak(list);
    private Observer<List<HoraItem>> horaDetailsObserver = list -> publishHoraDetails(list);
    private Observer<List<AshtamiNavamiModel>> ashtamiNavamiObserver = list -> publishAshtamiNavami(list);
    private Observer<List<CalendarConstants>> eventsObserver = list -> publishEvents(list);
    private Observer<List<CalendarConstants>> nextEventsObserver = list -> publishNextEvents(list);
    private Observer<List<Quote>> quotesObserver = list -> publishQuotes(list);
    private Observer<List<PanchangLocation>> locationsObserver = list -> publishLocations(list);
    private Observer<Boolean> connectedObserver = b -> publishConnected(b);

    public PanchangViewModel() {
        // Registering during construction means the three always-on sources start flowing before
        // any load method is called.
        observeSources();
    }

    // Sources that are observed as soon as the view model is created
    private void observeSources() {
        // These three sources are observed without a load call here; the view model does not
        // trigger their loading.
        CalendarRepository.getInstance().getFestivalLiveData().observeForever(eventsObserver);
        CalendarRepository.getInstance().getFestivalAltLiveData().observeForever(nextEventsObserver);
        AlertRepository.getInstance().getFastingLiveData().observeForever(fastingObserver);
    }

    /**
     * LiveData calls onChanged on the main thread, which setValue requires. A null from the
     * repository is skipped, so screens keep the previous list instead of receiving null.
     */
    private void publishFasting(List<FastingItem> list) {
        if (list != null) {
            fastingList.setValue(list);
        }
    }

    private void publishRahukul(List<RahuKulikaiModel> list) {
        if (list != null) {
            rahukulList.setValue(list);
        }
    }


    private void publishChaugadhiya(List<PanchangEntry> list) {
        if (list != null) {
            chaugadhiyaList.setValue(list);
        }
    }

    private void publishPanchak(List<PanchakModel> list) {
        if (list != null) {
            panchakList.setValue(list);
        }
    }

    private void publishHoraDetails(List<HoraItem> list) {
        if (list != null) {
            horaDetails.setValue(list);
        }
    }

    private void publishAshtamiNavami(List<AshtamiNavamiModel> list) {
        if (list != null) {
            ashtamiNavamiList.setValue(list);
        }
    }

    private void publishEvents(List<CalendarConstants> list) {
        if (list != null) {
            panchangEvents.setValue(list);
        }
    }

    private void publishNextEvents(List<CalendarConstants> list) {
        if (list != null) {
            nextEvents.setValue(list);
        }
    }

    private void publishQuotes(List<Quote> list) {
        if (list != null) {
            quotes.setValue(list);
        }
    }

    private void publishLocations(List<PanchangLocation> list) {
        if (list !=null) {
            locations.setValue(list);
        }
    }

    /**
     * Carries the value from the repository's connected LiveData. It only receives values after
     * loadConnectionState has run.
     */
    public LiveData<Boolean> getConnected() {
        return connected;
    }

    private void publishConnected(Boolean b) {
        if (b != null) {
            connected.setValue(b);
        }
    }

    /**
     * Starts the load for the given year, then attaches the observer. Repeated calls start a
     * new load each time and pass the same observer again. The load methods below follow the same
     * order.
     */
    public void setYear(String year) {
        // Once attached, the observer receives the repository's current value right away if it has
        // one, and then each later value. A second call with another year triggers a new load but
        // reuses the existing registration.
        AlertRepository.getInstance().loadAshtamiNavami(year);
        AlertRepository.getInstance().getAshtamiNavamiLiveData().observeForever(ashtamiNavamiObserver);
    }

    public void loadChaugadhiya(String year) {
        AlertRepository.getInstance().loadChaugadhiya(year);
        AlertRepository.getInstance().getChaugadhiyaLiveData().observeForever(chaugadhiyaObserver);
    }

    public void loadHoraList() {
        // Takes no argument, so each call requests the same hora list; its results reach horaList
        // through horaObserver.
        AlertRepository.getInstance().loadGhreeHora();
        AlertRepository.getInstance().getGhreeHoraLiveData().observeForever(horaObserver);
    }

    public void loadHoraDetails(String day) {
        // The day string is passed on unchanged; results land in horaDetails, separate from the
        // list kept in horaList.
        AlertRepository.getInstance().loadGhreeHoraAlt(day);
        AlertRepository.getInstance().getGhreeHoraAltLiveData().observeForever(horaDetailsObserver);
    }

    public void loadPanchak(String year){
        AlertRepository.getInstance().loadPanchak(year);
        AlertRepository.getInstance().getPanchakLiveData().observeForever(panchakObserver);
    }

    public void loadLocations(Context context) {
        // The context goes straight to the repository, which does the loading; this method only
        // wires the result into locations.
        CalendarRepository.getInstance().loadLocations(context);
        CalendarRepository.getInstance().getLocationsLiveData().observeForever(locationsObserver);
    }

    public void loadQuotes(Context context) {
        // Same order as loadLocations: load first, then attach quotesObserver so values flow into
        // quotes.
        CalendarRepository.getInstance().loadQuotes(context);
        CalendarRepository.getInstance().getQuotesLiveData().observeForever(quotesObserver);
    }

    public void loadRahukul(String year) {
        AlertRepository.getInstance().loadRahukul(year);
        AlertRepository.getInstance().getRahukulLiveData().observeForever(rahukulObserver);
    }

    public LiveData<List<AshtamiNavamiModel>> getAshtamiNavami() {
        return ashtamiNavamiList;
    }

    public LiveData<List<PanchangEntry>> getChaugadhiya() {
        return chaugadhiyaList;
    }

    public LiveData<List<FastingItem>> getFasting() {
        return fastingList;
    }

    public LiveData<List<HoraDate>> getHora() {
        return horaList;
    }

    public LiveData<List<CalendarConstants>> getPanchangEvents() {
        return panchangEvents;
    }

    public LiveData<List<HoraItem>> getHoraDetails() {
        return horaDetails;
    }

    public LiveData<List<PanchakModel>> getPanchak() {
        return panchakList;
    }

    public LiveData<List<PanchangLocation>> getLocations() {
        return locations;
    }

    public LiveData<List<Quote>> getQuotes() {
        return quotes;
    }

    public LiveData<List<RahuKulikaiModel>> getRahukul() {
        return rahukulList;
    }

    /**
     * Returns the alternate festival list held in nextEvents.
     */
    public LiveData<List<CalendarConstants>> getSpecialFormList() {
        return nextEvents;
    }

    public void init(Context context) {
        // Sets up only the connection state; every other data set still needs its own load call or
        // is observed from the constructor.
        loadConnectionState(context);
    }

    /**
     * Attaches the connection source that feeds getConnected.
     */
    public void loadConnectionState(Context context) {
        CalendarRepository.getInstance().loadConnectionState(context);
        // connectedObserver forwards each non-null Boolean into connected, and a null leaves the
        // last state in place.
        CalendarRepository.getInstance().getConnectedLiveData().observeForever(connectedObserver);
    }
}
