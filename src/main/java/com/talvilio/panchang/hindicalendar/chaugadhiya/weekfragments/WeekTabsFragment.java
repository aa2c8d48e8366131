/*
 * Hosts the weekday tabs: a year spinner drives loading, and a tabbed pager shows one page per
 * weekday. Picking a year calls the view model's loadChaugadhiya and observes its data. Each
 * non-null list is regrouped into a seven-key weekday map, stored in entriesByWeekday and passed
 * to a new pager adapter. Child DayListFragment pages read that same field through
 * getEntriesByWeekday, and the map is written to saved state so restored pages find it.
 */
package com.talvilio.panchang.hindicalendar.chaugadhiya.weekfragments;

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

import com.talvilio.panchang.hindicalendar.binding.FragmentChaugadhiyaBinding;
import com.talvilio.panchang.hindicalendar.chaugadhiya.adapter.ChaugadhiyaPagerAdapter;
import com.talvilio.panchang.hindicalendar.chaugadhiya.model.PanchangEntry;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekTabsFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    private FragmentChaugadhiyaBinding binding;
    /**
     * Null until the first non-null list arrives or a saved map is restored. Each load replaces
     * the whole map.
     */
    private Map<String, List<PanchangEntry>> entriesByWeekday;
    private PanchangViewModel viewModel;
    private int currentWeekday;

    public static WeekTabsFragment newInstance() {
        return new WeekTabsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Weekday pages restored with this fragment attach inside super.onCreate, so the map they
        // read comes back from the saved state first.
        if (savedInstanceState != null) {
            entriesByWeekday = (Map<String, List<PanchangEntry>>) savedInstanceState.getSerializable("entriesByWeekday");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value is a HashMap of ArrayLists of PanchangEntry, which all implement Serializable.
        // Before any load the field is null, and null is what gets stored.
        outState.putSerializable("entriesByWeekday", (Serializable) entriesByWeekday);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this). onItemSelected uses this field,
        // so a selection must only be handled after this point.
        viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChaugadhiyaBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner lists the years from R.array.years_array. Each selection, including the one
        // the spinner reports once its adapter is set, starts a load.
        binding.chaugadhiyaSpinner.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireActivity(),
                R.array.years_array, android.R.layout.simple_spinner_item);


        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.chaugadhiyaSpinner.setAdapter(adapter);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 and
        // setupPager opens page 3.
        currentWeekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    private Observer<? super List<PanchangEntry>> createEntriesObserver() {
        return this::applyEntries;
    }


    private void applyEntries(List<PanchangEntry> entries) {
        if (entries != null) {
            entriesByWeekday = groupByWeekday(entries);
            setupPager(entriesByWeekday);
        }

    }

    /**
     * Returns exactly seven keys, in getWeekdayNames order. A weekday with no entries maps to an
     * empty list, never null. Entries whose weekday matches no name are left out, and each entry
     * needs a non-null weekday. This also hides the loading view.
     */
    private Map<String, List<PanchangEntry>> groupByWeekday(List<PanchangEntry> entries) {

        Map<String, List<PanchangEntry>> grouped = new HashMap<>();

        List<String> weekdayNames = CalendarConstants.getWeekdayNames(requireActivity());

        // Assumes getWeekdayNames returns at least seven names, otherwise get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 7; i++) {

            List<PanchangEntry> days = new ArrayList<>();
            // Example: if three entries carry the second name, that key maps to a list of those
            // three in input order. The whole list is scanned once for each of the seven names.
            for (PanchangEntry entry : entries) {
                if (entry.getWeekday().equals(weekdayNames.get(i))) {
                    // Each match is added as a new PanchangEntry with the same four values, not as
                    // the original object.
                    days.add(new PanchangEntry(entry.getWeekday(), entry.getDate(), entry.getFestival(), entry.getTithi()));
                }
            }
            grouped.put(weekdayNames.get(i), days);
        }

        binding.progressCircular.setVisibility(View.GONE);
        return grouped;
    }

    private void setupPager(Map<String, List<PanchangEntry>> entries) {

        // Passing the child fragment manager makes the weekday pages children of this fragment,
        // which is how DayListFragment finds this class through getParentFragment.
        ChaugadhiyaPagerAdapter adapter =
                new ChaugadhiyaPagerAdapter(getChildFragmentManager(), entries, getActivity());


        binding.chaugadiyaViewPager.setAdapter(adapter);

        binding.chagadiyaTabLayout.setupWithViewPager(binding.chaugadiyaViewPager);

        // Calendar.DAY_OF_WEEK starts at 1 (Sunday), pager positions at 0
        binding.chaugadiyaViewPager.setCurrentItem(currentWeekday - 1, true);

    }

    public Map<String, List<PanchangEntry>> getEntriesByWeekday() {
        return entriesByWeekday;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedYear = parent.getItemAtPosition(position).toString();
        // The text of the chosen spinner item is the year to load. The observer is tied to the
        // view lifecycle, so it stops receiving data when the view is destroyed.
        viewModel.loadChaugadhiya(selectedYear);
        viewModel.getChaugadhiya().observe(getViewLifecycleOwner(), createEntriesObserver());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
