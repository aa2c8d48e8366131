/*
 * Hosts the year spinner and a tabbed pager of days. Picking a year stores it, loads the full hora
 * date list through PanchangViewModel and observes it. Each emitted list is filtered to the chosen
 * year, kept in allItems and turned into a new pager. Day pages read allItems through getItems,
 * and the list is saved to and restored from the instance state so recreated pages still find it.
 */
package com.talvilio.panchang.hindicalendar.ghreehora.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvilio.panchang.hindicalendar.binding.GhreeHoraBinding;
import com.talvilio.panchang.hindicalendar.ghreehora.adapter.GhreeHoraPagerAdapter;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraDate;
import com.talvilio.panchang.hindicalendar.util.DateUtils;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearFilterFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    private List<HoraDate> allItems;
    private GhreeHoraPagerAdapter adapter;
    private GhreeHoraBinding binding;
    private PanchangViewModel viewModel;
    private String selectedYear;

    private void showFilteredItems(List list) {
        // Reads selectedYear when the data arrives, so it filters by the latest pick.
        allItems = filterByYear(list, selectedYear);
        setupPager(allItems);
    }

    public static YearFilterFragment newInstance() {
        Bundle arguments = new Bundle();
        YearFilterFragment fragment = new YearFilterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Day pages restored with this fragment attach inside super.onCreate, so the list they
        // read comes back from the saved state first.
        if (savedInstanceState != null) {
            allItems = (List<HoraDate>) savedInstanceState.getSerializable("allItems");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because filterByYear builds an ArrayList and HoraDate is Serializable.
        outState.putSerializable("allItems", (Serializable) allItems);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment and separate from the models each day page creates for itself.
        viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GhreeHoraBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ghreeHoraSpinner.setOnItemSelectedListener(this);
        // Entries come from the years_array resource; the selected entry's text is compared with
        // the year taken from each date.
        ArrayAdapter<CharSequence> yearsArray = ArrayAdapter.createFromResource(requireActivity(),
                R.array.years_array, android.R.layout.simple_spinner_item);
        yearsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.ghreeHoraSpinner.setAdapter(yearsArray);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        selectedYear = adapterView.getItemAtPosition(position).toString();

        viewModel.loadHoraList();
        // LiveData hands its latest list to the observer once the view is started, even if
        // loadHoraList finished earlier.
        viewModel.getHora().observe(getViewLifecycleOwner(), itemsObserver());

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private Observer<? super List<HoraDate>> itemsObserver() {
        return this::showFilteredItems;
    }

    private List<HoraDate> filterByYear(List<HoraDate> items, String selectedYear) {
        List<HoraDate> filtered = new ArrayList<>();

        // An empty input gives an empty list; the progress indicator is hidden in both cases.
        for (HoraDate item : items) {
            String dateValue = item.getDate();
            String year = DateUtils.getYear(dateValue);
            if (year.equals(selectedYear)) {
                // Matches are copied into new HoraDate objects, so allItems shares no objects with
                // the source list.
                HoraDate horaDateItem = new HoraDate(item.getDate(), item.getTitle());
                filtered.add(horaDateItem);
            }
        }
        binding.progressCircular.setVisibility(View.GONE);
        return filtered;
    }

    private void setupPager(List<HoraDate> items) {
        // A new adapter is built on every emission and replaces the pages of the previous list.
        adapter = new GhreeHoraPagerAdapter(getChildFragmentManager(), requireActivity(), items);
        binding.ghreeHoraViewPager.setAdapter(adapter);

        binding.ghreeHoraTabLayout.setupWithViewPager(binding.ghreeHoraViewPager);

        // DAY_OF_YEAR starts at 1, so February 1 (day 32) selects index 31, and ViewPager clamps
        // an index past the end to the last page. The page is today only when the list holds one
        // entry per day from January 1.
        binding.ghreeHoraViewPager.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1, true);
    }

    public List<HoraDate> getItems() {
        return allItems;
    }

}
