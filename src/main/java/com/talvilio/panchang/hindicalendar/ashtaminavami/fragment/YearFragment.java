/*
 * Loads a year's ashtami and navami dates and shows them as one tab per month. Choosing a year in
 * the spinner sets it on the view model and observes its rows. Each delivery is handed to a
 * YearDataLoader, whose callback stores the grouped map, hides the progress indicator and builds
 * the month pager. The month pages are child fragments that read the map through getDateMap when
 * they attach. The map is saved with the instance state and restored before super.onCreate, so
 * restored pages find it.
 */
package com.talvilio.panchang.hindicalendar.ashtaminavami.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvilio.panchang.hindicalendar.ashtaminavami.adapter.MonthPagerAdapter;
import com.talvilio.panchang.hindicalendar.binding.FragmentAshtamiNavamiBinding;
import com.talvilio.panchang.hindicalendar.model.AshtamiNavamiModel;
import com.talvilio.panchang.hindicalendar.tasks.YearDataLoader;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class YearFragment extends Fragment implements AdapterView.OnItemSelectedListener,
        YearDataLoader.DataLoadListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives this fragment's
     * configuration changes.
     */
    private PanchangViewModel viewModel;
    /**
     * Tab titles; their count sets the number of month pages.
     */
    private List<String> months;
    private FragmentAshtamiNavamiBinding binding;
    /**
     * Outer key is the viratham name, inner key is the month index as a string, and the values are
     * the unformatted date strings; it stays null until the first load or restore.
     */
    private HashMap<String, HashMap<String, List<String>>> dateMap;


    // YearDataLoader splits the year's rows by month off the main thread, then calls back below.
    private void onDataLoaded(List<AshtamiNavamiModel> rows) {
        new YearDataLoader(requireActivity(), this).execute(rows);
    }

    /**
     * Returns the field itself, so every month page shares the same map object.
     */
    public HashMap<String, HashMap<String, List<String>>> getDateMap(){
        return dateMap;
    }



    // Groups the ashtami and navami dates by month key
    private HashMap<String, HashMap<String, List<String>>> buildDateMap(List<AshtamiNavamiModel> rows) {
        String[] months = CalendarConstants.monthPaths;
        String[] month_eng = CalendarConstants.monthIndexes;
        List<String> ashtamiDatesList = new ArrayList<>();
        List<String> navamiDatesList = new ArrayList<>();
        String ashtamiViratham = null;
        String navamiViratham = null;
        for (int i = 0; i < rows.size(); i++) {
            if ("अष्टमी".equals(rows.get(i).viratham)) {
                ashtamiDatesList.add(rows.get(i).dates);
                ashtamiViratham = rows.get(i).viratham;
            } else {
                navamiDatesList.add(rows.get(i).dates);
                navamiViratham = rows.get(i).viratham;
            }
        }

        HashMap<String, List<String>> ashtamiDateMap = null;
        if ("अष्टमी".equals(ashtamiViratham)) {
            ashtamiDateMap = new HashMap<>();
            for (int j = 0; j < month_eng.length; j++) {
                List<String> filteredDates = new ArrayList<>();
                for (int i = 0; i < ashtamiDatesList.size(); i++) {
                    String dateString = ashtamiDatesList.get(i);
                    if (dateString.contains(months[j])) {
                        filteredDates.add(ashtamiDatesList.get(i));
                    }
                }
                ashtamiDateMap.put(month_eng[j], filteredDates);
            }
        }

        HashMap<String, List<String>> navamiDateMap = null;
        if ("नवमी".equals(navamiViratham)) {
            navamiDateMap = new HashMap<>();

            for (int j = 0; j < month_eng.length; j++) {
                List<String> filteredDates = new ArrayList<>();
                for (int i = 0; i < navamiDatesList.size(); i++) {
                    String dateString = navamiDatesList.get(i);
                    if (dateString.contains(months[j])) {
                        filteredDates.add(navamiDatesList.get(i));
                    }
                }
                navamiDateMap.put(month_eng[j], filteredDates);
            }
        }
        HashMap<String, HashMap<String, List<String>>> combinedDateMap = new HashMap<>();
        combinedDateMap.put("अष्टमी", ashtamiDateMap);
        combinedDateMap.put("नवमी", navamiDateMap);

        return combinedDateMap;
    }


    @Override
    public void onDataLoaded(HashMap<String, HashMap<String, List<String>>> results) {
        // A null result changes nothing: the previous map and pager stay, and so does the progress
        // indicator's visibility.
        if (results != null) {
            dateMap = results;
            binding.progressCircular.setVisibility(View.GONE);
            // Runs on every successful load, so each year change puts a fresh adapter and fresh
            // month pages on the pager.
            setupViewPager();
        }
    }


    public static YearFragment newInstance() {
        Bundle args = new Bundle();
        YearFragment fragment = new YearFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Observer<? super List<AshtamiNavamiModel>> dataObserver() {
        return rows -> onDataLoaded(rows);
    }

    private void setupViewPager() {
        // The child fragment manager makes this fragment the pages' parent, which is how
        // DayFragment reaches getDateMap.
        MonthPagerAdapter pagerAdapter = new MonthPagerAdapter(getChildFragmentManager(), months);
        binding.ashtamiNavamiViewPager.setAdapter(pagerAdapter);
        binding.ashtamiNavamiTabLayout.setupWithViewPager(binding.ashtamiNavamiViewPager);
        // Calendar.MONTH is zero-based, so the eighth month yields 7 and the pager opens on the
        // eighth page; this works only while page index equals zero-based month.
        binding.ashtamiNavamiViewPager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH), true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Month pages restored with this fragment attach inside super.onCreate, so the map they
        // read comes back from the saved state first.
        if (savedInstanceState != null) {
            dateMap = (HashMap<String, HashMap<String, List<String>>>) savedInstanceState.getSerializable("dateMap");
        }
        super.onCreate(savedInstanceState);
        months = CalendarConstants.getMonthNames();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, so a fragment recreated before any load restores no map.
        outState.putSerializable("dateMap", dateMap);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAshtamiNavamiBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The selected label is passed to the view model unchanged as the year.
        String itemName = adapterView.getItemAtPosition(position).toString();
        viewModel.setYear(itemName);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed; each
        // delivered row list goes to the private onDataLoaded.
        viewModel.getAshtamiNavami().observe(getViewLifecycleOwner(), dataObserver());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner also reports its initial selection to this listener, so the first year in
        // years_array loads without a tap.
        binding.spinner.setOnItemSelectedListener(this);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                requireActivity(),
                R.array.years_array,
                android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
    }
}
