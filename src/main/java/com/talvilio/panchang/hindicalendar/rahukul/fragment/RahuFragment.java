/*
 * Shows the lists loaded by PanchangViewModel as a tabbed pager that follows a spinner choice.
 * Choosing a spinner entry passes its text to loadRahukul and observes getRahukul. Each non-null
 * list hides the progress bar, rebuilds the pager with a fresh RashiPagerAdapter and jumps to the
 * page for today's weekday. onItemSelected and showWeekdayPager rely on the view model set in
 * onActivityCreated and on weekDay set in onViewCreated.
 */
package com.talvilio.panchang.hindicalendar.rahukul.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvilio.panchang.hindicalendar.binding.FragmentRahuBinding;
import com.talvilio.panchang.hindicalendar.rahukul.model.RahuKulikaiModel;
import com.talvilio.panchang.hindicalendar.rahukul.adapter.RashiPagerAdapter;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import java.util.Calendar;
import java.util.List;

public class RahuFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    private FragmentRahuBinding binding;
    /**
     * Today's DAY_OF_WEEK value, from 1 to 7 starting at Sunday, used to pick the opening page.
     */
    private int weekDay;
    private PanchangViewModel viewModel;

    public static RahuFragment newInstance() {
        return new RahuFragment();
    }

    /**
     * Only non-null values are shown; a null emission leaves the progress bar visible and the
     * previous pager in place.
     */
    private Observer<? super List<RahuKulikaiModel>> createObserver() {
        return new Observer<List<RahuKulikaiModel>>() {
            @Override
            public void onChanged(List<RahuKulikaiModel> items) {
                if (items != null) {
                    binding.progressBar.setVisibility(View.GONE);
                    showWeekdayPager(items);
                }
            }
        };
    }

    private void showWeekdayPager(List<RahuKulikaiModel> list) {
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        RashiPagerAdapter adapter = new RashiPagerAdapter(getChildFragmentManager(), requireActivity());
        adapter.setItems(list);
        binding.viewPager.setAdapter(adapter);
        // This is linked after setAdapter so the tabs take their titles from the adapter's
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // DAY_OF_WEEK is 1-based and page indices are 0-based. On a Wednesday weekDay is 4, so
        // page 3 is selected with a smooth scroll.
        binding.viewPager.setCurrentItem(weekDay - 1, true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentRahuBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String selectedItem = adapterView.getItemAtPosition(position).toString();
        // The view model loads by the text of the chosen entry, not by its index.
        viewModel.loadRahukul(selectedItem);
        // Observing with the view lifecycle owner stops updates once this fragment's view is
        // destroyed.
        viewModel.getRahukul().observe(getViewLifecycleOwner(), createObserver());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.rahuSpinner.setOnItemSelectedListener(this);
        ArrayAdapter<CharSequence> yearsAdapter = ArrayAdapter.createFromResource(requireActivity(), R.array.years_array, android.R.layout.simple_spinner_item);
        yearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.rahuSpinner.setAdapter(yearsAdapter);
        // This is read once when the view is built, so the pager opens on the weekday current at
        // that moment.
        weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
}
