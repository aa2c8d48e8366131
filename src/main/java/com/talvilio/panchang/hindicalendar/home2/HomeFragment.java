/*
 * Builds the home screen: a three-column grid of feature cards, a horizontal strip of this week's
 * dates, an auto-advancing quote slider, and today's sunrise entry picked from a JSON asset.
 * onViewCreated wires these in order, creating the week dates before the strip that shows them and
 * registering LiveData observers for panchang events and quotes on the view lifecycle. Card taps
 * map a grid position to an activity or action, and the calendar card for 2021 first checks
 * Firebase Remote Config. The quote timer is a field that each new quote list and onDestroyView
 * cancel.
 */
package com.talvilio.panchang.hindicalendar.home2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvilio.panchang.hindicalendar.aarti.AartiActivity;
import com.talvilio.panchang.hindicalendar.activity.PanchangActivity;
import com.talvilio.panchang.hindicalendar.activity.WebDetailsActivity;
import com.talvilio.panchang.hindicalendar.amavasyapurnima.AmavasyaPurnimaActivity;
import com.talvilio.panchang.hindicalendar.ashtaminavami.AshtamiNavamiActivity;
import com.talvilio.panchang.hindicalendar.binding.FragmentHomeBinding;
import com.talvilio.panchang.hindicalendar.calendar.CalendarActivity;
import com.talvilio.panchang.hindicalendar.chaugadhiya.ChaugadhiyaActivity;
import com.talvilio.panchang.hindicalendar.daysviewdescription.DayViewActivity;
import com.talvilio.panchang.hindicalendar.fasting2.FastActivity;
import com.talvilio.panchang.hindicalendar.festival.HolidaysActivity;
import com.talvilio.panchang.hindicalendar.ghreehora.GhreeHoraActivity;
import com.talvilio.panchang.hindicalendar.home.HomeCardAdapter;
import com.talvilio.panchang.hindicalendar.home.HomePagerAdapter;
import com.talvilio.panchang.hindicalendar.importantnotes.ImportantNotesActivity;
import com.talvilio.panchang.hindicalendar.j.WeekDatesAdapter;
import com.talvilio.panchang.hindicalendar.model.quotes.Quote;
import com.talvilio.panchang.hindicalendar.model.suryodyasuryast.SuryodayaSuryast;
import com.talvilio.panchang.hindicalendar.monthsviewdescription.MonthViewActivity;
import com.talvilio.panchang.hindicalendar.muhrat2.SubhaMuhurtActivity;
import com.talvilio.panchang.hindicalendar.panchak.PanchakActivity;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.talvilio.panchang.hindicalendar.util.ShareUtils;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.talvilio.panchang.hindicalendar.quotes.QuotesActivity;
import com.talvilio.panchang.hindicalendar.rahukul.RahuActivity;
import com.talvilio.panchang.hindicalendar.rashifal.RashifalActivity;
import com.talvilio.panchang.hindicalendar.specialform.SpecialFormActivity;
import com.talvilio.panchang.hindicalendar.suryodaysuryast.SuryodayaSuryastActivity;
import com.norvara.calender.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment implements HomeCardAdapter.OnCardClickListener, WeekDatesAdapter.DateClickListener {

    private HomeCardAdapter gridAdapter;
    private List<Quote> quotes;
    private FragmentHomeBinding binding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private String[] weekDays;
    /**
     * Loaded in onViewCreated and handed to the sunrise screen by card 8.
     */
    private ArrayList<SuryodayaSuryast> suryodayaList;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Shared by setupQuotePager and onDestroyView; null until the first quote list arrives.
     */
    private Timer swipeTimer;

    public HomeFragment() {
        // Required empty public constructor
    }


    private void initWeekDays() {
        // The dd/MM/yyyy strings built here are what onDateClick passes on as the date extra.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // With Sunday as the first day, this moves the calendar back to the Sunday of the current
        // week; on a Wednesday the list starts three days earlier and ends on the Saturday three
        // days later.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        weekDays = new String[7];

        for (int i = 0; i < weekDays.length; i++) {
            weekDays[i] = simpleDateFormat.format(calendar.getTime());
            // Adding one day at a time rolls over month and year ends, so a week spanning two
            // months keeps consecutive dates.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void checkNetwork() {
        // The fetch result decides whether the calendar opens; the listener is tied to the
        // activity, so it is removed if the activity stops before the task completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity(), new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    openCalendar();
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.network_not_available)
                            + getString(R.string.please_check_your_wifi_or_data_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void onPanchangLoaded(List panchangEvents) {
        // A null list is ignored and the grid keeps its current cards.
        if (panchangEvents != null) {
            gridAdapter.setItems(panchangEvents);
        }
    }

    private void onQuotesLoaded(List quotes) {
        // Each emission rebuilds the slider and restarts its timer from the new list.
        this.quotes = quotes;
        setupQuotePager();

    }

    private void openCalendar() {
        Intent calendarIntent = new Intent(getActivity(), CalendarActivity.class);
        // This path passes 2021, while card 0 passes 2022 to the same activity.
        calendarIntent.putExtra("calendarYear", 2021);
        startActivity(calendarIntent);
    }

    private Collection<SuryodayaSuryast> loadSuryodaya() {
        try {
            // Gson maps each element of the asset's JSON array to one SuryodayaSuryast.
            InputStream is = getActivity().getAssets().open("suryodaya_suryaast.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            // The whole file is read into memory before decoding, so Gson gets one complete JSON
            // string.
            is.read(buffer);

            is.close();

            String json = "";

            // StandardCharsets needs API 19, so older devices decode with the platform default
            // charset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                json = new String(buffer, StandardCharsets.UTF_8);
            } else {
                json = new String(buffer);
            }

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SuryodayaSuryast objects rather than plain maps.
            return gson.fromJson(json, new TypeToken<Collection<SuryodayaSuryast>>() {
            }.getType());

        } catch (IOException ex) {
            // On a read failure the stack trace is printed and null is returned instead of a
            // collection.
            ex.printStackTrace();
            return null;
        }
    }

    public static HomeFragment newInstance() {
        Bundle arguments = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private Observer<? super List<CalendarConstants>> panchangObserver() {
        // The method reference adapts the raw-typed onPanchangLoaded to the observer type LiveData
        // expects.
        return this::onPanchangLoaded;
    }

    private Observer<? super List<Quote>> quotesObserver() {
        return this::onQuotesLoaded;
    }

    private void setupGrid() {
        int spanCount = 3;
        // This fragment is the click listener, so taps arrive in onCardClick with the card's
        // position.
        gridAdapter = new HomeCardAdapter(getActivity(), this);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(gridAdapter);
    }

    private void setupWeekList(){
        WeekDatesAdapter adapter = new WeekDatesAdapter(requireActivity(),weekDays,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL, false);
        binding.weekDateRecyclerView.setLayoutManager(linearLayoutManager);
        binding.weekDateRecyclerView.setAdapter(adapter);
        // The strip holds seven fixed items, so adapter changes need not resize the RecyclerView.
        binding.weekDateRecyclerView.setHasFixedSize(true);
    }

    private void setupQuotePager() {
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getActivity(), quotes);
        viewPager.setAdapter(homePagerAdapter);
        // The second argument turns on auto refresh, so the dot indicator follows later changes to
        // the adapter's pages.
        tabLayout.setupWithViewPager(viewPager, true);

        // AutoScroll ViewPager
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {

                // Only the first three pages are visited: 0 goes to 1, 1 to 2, and 2 back to 0,
                // whatever the number of quotes.
                if (viewPager.getCurrentItem() < 2) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        };
        // Timer runs on a background thread. Posting to the handler moves the page change to the
        // main thread, where the handler was built from a LiveData callback. The first tick comes
        // after 6 s, then one every 8 s. The timer of an earlier list stops.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 6000, 8000);
    }

    @Override
    public void onDateClick(int position) {
        Intent detailsIntent = new Intent(requireActivity(), DayViewActivity.class);
        detailsIntent.putExtra("date", weekDays[position]);
        startActivity(detailsIntent);
    }

    @Override
    public void onCardClick(int position) {
        Intent i;

        // Each position stands for one grid card; positions with no case fall to default and do
        // nothing, and cases 1, 22 and 23 also return before startActivity.
        switch (position) {

            case 0:
                i = new Intent(getActivity(), CalendarActivity.class);
                i.putExtra("calendarYear", 2022);
                break;
            case 1:
                // Open directly after a successful last fetch, otherwise fetch first
                if (remoteConfig.getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                    openCalendar();
                } else {
                    checkNetwork();
                }
                return;
            case 2:
                i = new Intent(getActivity(), PanchangActivity.class);
                break;
            case 3:
                i = new Intent(getActivity(), DayViewActivity.class);
                break;
            case 4:
                i = new Intent(getActivity(), RashifalActivity.class);
                break;
            case 5:
                i = new Intent(getActivity(), HolidaysActivity.class);
                break;
            case 6:
                i = new Intent(getActivity(), SubhaMuhurtActivity.class);
                break;
            case 7:
                i = new Intent(getActivity(), MonthViewActivity.class);
                break;
            case 8:
                i = new Intent(getActivity(), SuryodayaSuryastActivity.class);
                // The list read from the JSON asset in onViewCreated goes along as an extra.
                i.putExtra("suryodayaSuryastData", suryodayaList);
                break;
            case 9:
                i = new Intent(requireActivity(), FastActivity.class);
                break;
            case 10:
                i = new Intent(getActivity(), AmavasyaPurnimaActivity.class);
                break;
            case 11:
                i = new Intent(getActivity(), RahuActivity.class);
                break;
            case 12:
                i = new Intent(getActivity(), ChaugadhiyaActivity.class);
                break;
            case 13:
                i = new Intent(getActivity(), GhreeHoraActivity.class);
                break;
            case 14:
                i = new Intent(getActivity(), PanchakActivity.class);
                break;
            case 15:
                i = new Intent(getActivity(), AshtamiNavamiActivity.class);
                break;
            case 16:
                i = new Intent(getActivity(), AartiActivity.class);
                break;
            case 17:
                i = new Intent(getActivity(), WebDetailsActivity.class);
                // Both web cases send an html_name key plus a string resource stored under a key
                // named after the page.
                i.putExtra("html_name", "disha_shool");
                i.putExtra("disha_shool", getString(R.string.disha_shool));
                break;
            case 18:
                i = new Intent(getActivity(), SpecialFormActivity.class);
                break;
            case 19:
                i = new Intent(getActivity(), QuotesActivity.class);
                break;
            case 20:
                i = new Intent(getActivity(), WebDetailsActivity.class);
                i.putExtra("html_name", "info");
                i.putExtra("information", getString(R.string.information));
                break;
            case 21:
                i = new Intent(getActivity(), ImportantNotesActivity.class);
                break;
            case 22:
                ShareUtils.shareApp(requireActivity());
                return;
            case 23:
                ShareUtils.rateApp(requireActivity());
                return;
                default:
                    return;
        }
        // Only cases that break out of the switch reach this line, so i is always assigned here.
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept so card 1 can read the last fetch status and checkNetwork can fetch again.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseAnalytics.getInstance(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The slider goes with the view; the next view's quotes start a new timer.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        setupGrid();
        // The week dates must exist before setupWeekList hands weekDays to the strip's adapter.
        initWeekDays();
        setupWeekList();

        // Scoped to the fragment, so the model outlives the view and a recreated view observes the
        // same data.
        PanchangViewModel viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getPanchangEvents().observe(getViewLifecycleOwner(), panchangObserver());

        // Loading before observing loses nothing, as LiveData hands its latest value to an
        // observer when it becomes active.
        viewModel.loadQuotes(requireActivity());
        // These observers only receive values once the view lifecycle is started, which is after
        // viewPager and tabLayout below are assigned; setupQuotePager relies on both.
        viewModel.getQuotes().observe(getViewLifecycleOwner(), quotesObserver());

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.indicator);

        suryodayaList = new ArrayList<>(loadSuryodaya());

        Calendar calendar = Calendar.getInstance();
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // DAY_OF_YEAR starts at 1, so January 1 reads index 0 and December 31 of a leap year reads
        // index 365.
        SuryodayaSuryast suryodayaSuryast = suryodayaList.get(currentDayOfYear - 1);

        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = simpleDateFormat.parse(today);
            simpleDateFormat = new SimpleDateFormat("EEEE");
            String formattedDate = simpleDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
