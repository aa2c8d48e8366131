/*
 * Shows a Hindu calendar day screen: it fetches panchang data for a chosen date and place from a
 * remote API and fills the layout's text views with it. The date, coordinates and time zone live
 * in string fields. Three triggers change those fields and then call loadPanchang: onCreate with
 * today's date, the date picker, and onResult from the location dialog. loadPanchang builds the
 * request from the fields and keeps the one call in flight; its callback hands a usable body to
 * showPanchang, which converts times to 12-hour text through formatTime and writes every view. A
 * view model separately supplies saved locations, and the first one's name labels the place.
 */
package com.talvilio.panchang.hindicalendar.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.ActivityPanchangBinding;
import com.talvilio.panchang.hindicalendar.dialog.callback.DialogResultListener;
import com.talvilio.panchang.hindicalendar.location.dialog.LocationDialogFragment;
import com.talvilio.panchang.hindicalendar.model.location.PanchangLocation;
import com.talvilio.panchang.hindicalendar.model.panchang.AdvancePanchangBody;
import com.talvilio.panchang.hindicalendar.model.panchang.AdvancePanchangResponse;
import com.talvilio.panchang.hindicalendar.l.RetrofitClient;
import com.talvilio.panchang.hindicalendar.l.c.PanchangApi;
import com.talvilio.panchang.hindicalendar.util.DateUtils;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DialogResultListener so the location dialog can report a pick back through onResult.
 */
public class PanchangActivity extends BaseActivity implements DialogResultListener {

    /**
     * Request parameters are sent as strings. The coordinates and time zone here are used until
     * the location dialog reports a place, and hour and minute are never reassigned, so each
     * request asks for the same time of day.
     */
    private String minute = "1", hour = "1", latitude = "19.076090", longitude = "72.877426", timeZone = "5.5";
    private AdvancePanchangResponse response;
    /**
     * Kept so that loadPanchang can cancel the previous request before starting another, which
     * sends the superseded call into the silent branch of onFailure.
     */
    private Call<AdvancePanchangResponse> panchangCall;
    private DatePickerDialog datePicker;
    /**
     * Day, 1-based month and year of the selected date, held as text because the request body
     * takes strings; Calendar month index 2 with day 5 is stored as "3" and "5".
     */
    private String dayOfMonth;
    private String monthNumber;
    private String year;
    private ActivityPanchangBinding binding;

    private String tithiName, tithiSpecial;

    private String sunrise;

    private String sunset, moonset, maahName, panchangDay, moonrise;

    private String abhijitStart;

    private String abhijitEnd;

    private String guliStart;

    private String guliEnd;

    private String rahuStart;
    private String rahuEnd, nakshatraName, nakshatraEndTime, yogName, yogEndTime, karanName;
    private String nakshatraEndHour, nakshatraEndMinute, nakshatraEndSecond;

    private int tithiEndHour, tithiEndMinute, tithiEndSecond;

    private String tithiEndTime;

    private String yamghantKaalEnd;

    private String yamghantKaalStart;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so the array needs at least seven entries
     * beginning with Sunday.
     */
    private String[] weekDays;
    private List<PanchangLocation> locations;

    private int vikramSamvat;

    private int shakaSamvat;

    private String dishaShool, moonNivas;

    private String vikramSamvatName, shakaSamvatName, sunSign, moonSign, paksha;

    private String locationName;

    private String ritu, ayana, yogEndHour, yogEndMinute, yogEndSecond, karanEndHour, karanEndMinute, karanEndSecond, karanEndTime, purnimantaName, amantaName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPanchangBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.appBar.toolbar, true, getString(R.string.panchang));

        // The view model is scoped to this activity and survives configuration changes;
        // loadLocations starts the load, and the observer receives the list, at once if one is
        // already held.
        PanchangViewModel viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
        viewModel.loadLocations(this);
        viewModel.getLocations().observe(this, createLocationsObserver());

        weekDays = getResources().getStringArray(R.array.fullWeekDaysName);
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so the stored month number and the month-name lookup both
        // add one; these locals also become the picker's starting date.
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Sunday reads weekDays[0].
        String dayOfWeekText = weekDays[dayOfWeek - 1];
        this.dayOfMonth = String.valueOf(day);
        this.monthNumber = String.valueOf(month + 1);
        this.year = String.valueOf(year);
        String monthName = DateUtils.getMonthName(month + 1);

        // Both labels get the same text, and the picker callback rewrites them in the same day,
        // month name, year format.
        binding.datePickerTextView.setText(day + " " + monthName + ", " + year);
        binding.panchangTextView.setText(day + " " + monthName + ", " + year);

        binding.dateLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens at the launch date captured in the onCreate locals, not at the
                // last date picked.
                datePicker = new DatePickerDialog(PanchangActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.DATE, day);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.YEAR, year);
                        // The shared date fields are updated before the reload at the end, because
                        // loadPanchang reads them to build the request.
                        dayOfMonth = String.valueOf(day);
                        monthNumber = String.valueOf(month + 1);
                        // Qualified with the class name because the callback's year parameter
                        // hides the field.
                        PanchangActivity.this.year = String.valueOf(year);
                        DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime());
                        String monthName = DateUtils.getMonthName(month + 1);
                        binding.datePickerTextView.setText(day + " " + monthName + ", " + year);
                        binding.panchangTextView.setText(day + " " + monthName + ", " + year);
                        loadPanchang();
                    }
                }, year, month, day);
                datePicker.show();
            }
        });

        /*for location listener*/
        binding.panchagLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets this activity as its listener and reports the chosen place back
                // through onResult.
                LocationDialogFragment locationDialogFragment = new LocationDialogFragment(PanchangActivity.this);
                locationDialogFragment.show(getSupportFragmentManager(), "DialogFragment");
            }
        });

        // The first load uses today's date, set above, together with the default coordinates.
        loadPanchang();
    }

    /**
     * Shows the progress bar and posts one asynchronous request built from the current field
     * values. A pick made while a request is still in flight cancels it and starts a new one.
     */
    private void loadPanchang() {
        // The spinner stays visible until a response is shown or a non-cancelled failure is
        // reported; a cancelled call leaves it for the newer request to clear.
        binding.progressBar.setVisibility(View.VISIBLE);
        PanchangApi panchangApi = RetrofitClient.createService(PanchangApi.class);

        // Every field comes from the activity's current state, so values changed by the picker or
        // onResult must be assigned before this runs.
        AdvancePanchangBody body = new AdvancePanchangBody();

        body.setDay(dayOfMonth);
        body.setMonth(monthNumber);
        body.setYear(year);
        body.setMin(minute);
        body.setHour(hour);
        body.setTzone(timeZone);
        body.setLat(latitude);
        body.setLon(longitude);

        if (panchangCall != null) {
            panchangCall.cancel();
        }
        // enqueue runs the request off the main thread and posts the callback results back to it.
        panchangCall = panchangApi.fetchAdvancePanchang(body);
        panchangCall.enqueue(new Callback<AdvancePanchangResponse>() {
            @Override
            public void onFailure(Call<AdvancePanchangResponse> call, Throwable t) {
                // A request replaced by a newer one says nothing.
                if (call.isCanceled()) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(PanchangActivity.this, getString(R.string.network_not_available)
                        + getString(R.string.please_check_your_wifi_or_data_connection), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<AdvancePanchangResponse> call, Response<AdvancePanchangResponse> response) {
                // Retrofit calls back on the main thread, so the views can be touched here. A
                // non-2xx response or an empty body is reported as a failure, and the screen keeps
                // what it showed.
                if (response.isSuccessful()) {
                    // The body is also kept in a field before rendering, so the last good response
                    // stays held by the activity.
                    PanchangActivity.this.response = response.body();
                    if (PanchangActivity.this.response != null) {
                        System.out.println("advancePanchangResponse:: " + PanchangActivity.this.response.getDay());
                        binding.progressBar.setVisibility(View.GONE);
                        showPanchang(PanchangActivity.this.response);
                        return;
                    }
                }
                // A 500 status, for example, arrives in onFailure as IOException("HTTP 500"); the
                // call is not cancelled, so the spinner is hidden and the toast shown.
                onFailure(call, new IOException("HTTP " + response.code()));
            }
        });
    }

    /**
     * Re-parses a time string from one SimpleDateFormat pattern into another, both in the default
     * locale, and returns the input unchanged if parsing fails. In an English locale, "14:05:09"
     * going from "HH:mm:ss" to "hh:mm a" gives "02:05 PM". Single-digit parts also parse, so
     * "5:7:3" gives "05:07 AM".
     */
    public static String formatTime(String inputTime, String source, String destination) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(source, Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat(destination, Locale.getDefault());

        Date date = null;
        try {
            // parse(String) reads from the start and ignores trailing text, and the parser is
            // lenient by default, so an hour of 25 rolls over to "01:00 AM". A null input throws
            // from parse, because only ParseException is caught.
            date = inputFormat.parse(inputTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date != null ? outputFormat.format(date) : inputTime;
    }

    /**
     * Labels the place with getLocHiName of the first location. An empty or null list throws
     * inside the try, and locationName then keeps its earlier value. Only the label changes here;
     * the request coordinates change only through onResult.
     */
    private void onLocationsLoaded(List<PanchangLocation> locationList) {
        try {
            locationName = locationList.get(0).getLocHiName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.locationPlaceNameTextView.setText(locationName);
        this.locations = locationList;
    }

    private Observer<? super List<PanchangLocation>> createLocationsObserver() {
        // Each list the LiveData emits is passed to onLocationsLoaded.
        return locationList -> onLocationsLoaded(locationList);
    }

    /**
     * Copies each response value into fields, converts every time to 12-hour text, then writes all
     * views in one pass. Each nested section (Hindu month, muhurta and kaal ranges, tithi,
     * nakshatra, yog, karan) is dereferenced without a check, so it must be present.
     */
    private void showPanchang(AdvancePanchangResponse response) {

        // The month heading uses the purnimanta name, the same value that the purnima label shows
        // later.
        maahName = response.getHinduMaah().getPurnimanta();

        panchangDay = response.getDay();
        sunrise = response.getSunrise();
        // 24-hour server times are rewritten in place; "06:12:45" becomes "06:12 AM".
        sunrise = formatTime(sunrise, "HH:mm:ss", "hh:mm a");

        sunset = response.getSunset();
        sunset = formatTime(sunset, "HH:mm:ss", "hh:mm a");

        moonrise = response.getMoonrise();
        moonrise = formatTime(moonrise, "HH:mm:ss", "hh:mm a");

        moonset = response.getMoonset();
        moonset = formatTime(moonset, "HH:mm:ss", "hh:mm a");

        abhijitStart = response.getAbhijitMuhurta().getStart();
        // Abhijit times are parsed with "HH:mm", and because parse ignores trailing text, a value
        // that carries seconds still converts.
        abhijitStart = formatTime(abhijitStart, "HH:mm", "hh:mm a");

        abhijitEnd = response.getAbhijitMuhurta().getEnd();
        abhijitEnd = formatTime(abhijitEnd, "HH:mm", "hh:mm a");

        guliStart = response.getGuliKaal().getStart();
        guliStart = formatTime(guliStart, "HH:mm:ss", "hh:mm a");

        guliEnd = response.getGuliKaal().getEnd();
        guliEnd = formatTime(guliEnd, "HH:mm:ss", "hh:mm a");

        rahuStart = response.getRahukaal().getStart();
        rahuStart = formatTime(rahuStart, "HH:mm:ss", "hh:mm a");

        rahuEnd = response.getRahukaal().getEnd();
        rahuEnd = formatTime(rahuEnd, "HH:mm:ss", "hh:mm a");

        yamghantKaalStart = response.getYamghantKaal().getStart();
        yamghantKaalStart = formatTime(yamghantKaalStart, "HH:mm:ss", "hh:mm a");

        yamghantKaalEnd = response.getYamghantKaal().getEnd();
        yamghantKaalEnd = formatTime(yamghantKaalEnd, "HH:mm:ss", "hh:mm a");

        tithiName = response.getTithi().getDetails().getTithiName();
        tithiSpecial = response.getTithi().getDetails().getSpecial();

        tithiEndHour = response.getTithi().getEndTime().getHour();
        tithiEndMinute = response.getTithi().getEndTime().getMinute();
        tithiEndSecond = response.getTithi().getEndTime().getSecond();

        // Joining the ints gives unpadded text: 23, 4 and 0 become "23:4:0", which the next line
        // turns into "11:04 PM".
        tithiEndTime = String.valueOf(tithiEndHour) + ":" + tithiEndMinute + ":" + tithiEndSecond;
        tithiEndTime = formatTime(tithiEndTime, "HH:mm:ss", "hh:mm a");

        nakshatraName = response.getNakshatra().getDetails().getNakName();

        nakshatraEndHour = String.valueOf(response.getNakshatra().getEndTime().getHour());
        nakshatraEndMinute = String.valueOf(response.getNakshatra().getEndTime().getMinute());
        nakshatraEndSecond = String.valueOf(response.getNakshatra().getEndTime().getSecond());
        // Built the same way from string parts; 0, 30 and 5 give "0:30:5", which formats as "12:30
        // AM".
        nakshatraEndTime = nakshatraEndHour + ":" + nakshatraEndMinute + ":" + nakshatraEndSecond;
        nakshatraEndTime = formatTime(nakshatraEndTime, "HH:mm:ss", "hh:mm a");

        yogName = response.getYog().getDetails().getYogName();

        yogEndHour = String.valueOf(response.getYog().getEndTime().getHour());
        yogEndMinute = String.valueOf(response.getYog().getEndTime().getMinute());
        yogEndSecond = String.valueOf(response.getYog().getEndTime().getSecond());
        yogEndTime = yogEndHour + ":" + yogEndMinute + ":" + yogEndSecond;
        yogEndTime = formatTime(yogEndTime, "HH:mm:ss", "hh:mm a");

        karanName = response.getKaran().getDetails().getKaranName();

        karanEndHour = String.valueOf(response.getKaran().getEndTime().getHour());
        karanEndMinute = String.valueOf(response.getKaran().getEndTime().getMinute());
        karanEndSecond = String.valueOf(response.getKaran().getEndTime().getSecond());
        karanEndTime = karanEndHour + ":" + karanEndMinute + ":" + karanEndSecond;
        karanEndTime = formatTime(karanEndTime, "HH:mm:ss", "hh:mm a");

        amantaName = response.getHinduMaah().getAmanta();
        purnimantaName = response.getHinduMaah().getPurnimanta();

        vikramSamvat = response.getVikramSamvat();
        shakaSamvat = response.getShakaSamvat();
        vikramSamvatName = response.getVkramSamvatName();
        shakaSamvatName = response.getShakaSamvatName();

        sunSign = response.getSunSign();
        moonSign = response.getMoonSign();

        paksha = response.getPaksha();

        dishaShool = response.getDishaShool();
        moonNivas = response.getMoonNivas();

        ritu = response.getRitu();
        ayana = response.getAyana();

        // String concatenation turns any missing value in this heading into the text "null".
        binding.monthsDetailsTextView.setText(maahName + " मास, " + ritu + " ऋतु, विक्रम संवत् " + vikramSamvat);
        binding.dayOfWeek.setText(panchangDay);
        binding.eventsDetailsTextView.setText(paksha + ", ");
        binding.eventsTithiTextView.setText(tithiSpecial);
        binding.sunriseTime.setText(sunrise);
        binding.sunsetTime.setText(sunset);
        binding.moonriseTime.setText(moonrise);
        binding.moonsetTime.setText(moonset);
        // Each range is shown as start, " से ", end, and each end time below gets a trailing "
        // तक".
        binding.subhMuhurtTime.setText(abhijitStart + " से " + abhijitEnd);
        binding.guliKaalTime.setText(guliStart + " से " + guliEnd);
        binding.rahuKaalTime.setText(rahuStart + " से " + rahuEnd);
        binding.yamaGhantKaalTime.setText(yamghantKaalStart + " से " + yamghantKaalEnd);
        binding.tithiName.setText(tithiName);
        binding.tithiTimeTextView.setText(tithiEndTime + " तक");
        binding.nakshatraNameTextView.setText(nakshatraName);
        binding.nakshatraTimeTextView.setText(nakshatraEndTime + " तक");
        binding.yogNameTextView.setText(yogName);
        binding.yogTimeTextView.setText(yogEndTime + " तक");
        binding.karanNameTextView.setText(karanName);
        binding.karanTimeTextView.setText(karanEndTime + " तक");
        binding.amavasyaTextView.setText(amantaName);
        binding.purnimaTextView.setText(purnimantaName);
        // Samvat years are ints, so they print as plain numbers before the name in parentheses.
        binding.vikramSamvatTextView.setText(vikramSamvat + " (" + vikramSamvatName + ")");
        binding.shakaSamvatTextView.setText(shakaSamvat + " (" + shakaSamvatName + ")");
        binding.sunSignValueTextView.setText(sunSign);
        binding.moonSignValueTextView.setText(moonSign);
        binding.dishaShoolValueTextView.setText(dishaShool);
        binding.chandraNivasValueTextView.setText(moonNivas);
        binding.rituValueTextView.setText(ritu);
        binding.ayanaValueTextView.setText(ayana);
    }

    /**
     * Called by the location dialog. It stores the picked coordinates and time zone as request
     * strings, dismisses the dialog, shows the picked name and reloads. A time zone of 5.5 is sent
     * as "5.5", and 5.0 is sent as "5.0".
     */
    @Override
    public void onResult(int centerId, String name, String address, double latitude, double longitude, double timeZone, AlertDialog dialog) {
        this.latitude = String.valueOf(latitude);
        this.longitude = String.valueOf(longitude);
        this.timeZone = String.valueOf(timeZone);
        dialog.dismiss();
        binding.locationPlaceNameTextView.setText(name);
        loadPanchang();
    }
}
