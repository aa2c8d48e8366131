/*
 * Shows one weekday's panchang entries as a vertical list inside the week pager. It reads its page
 * index from the arguments in onCreate, takes the parent WeekTabsFragment's weekday-to-entries map
 * in onAttach and inflates the binding in onCreateView. Then, in onActivityCreated, it maps the
 * index to a weekday name and passes that day's list to a ChaugadhiyaAdapter. setupList needs both
 * the binding and the map to be set before it runs.
 */
package com.talvilio.panchang.hindicalendar.chaugadhiya.weekfragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvilio.panchang.hindicalendar.binding.FragmentChaugadhiyaItemBinding;
import com.talvilio.panchang.hindicalendar.chaugadhiya.adapter.ChaugadhiyaAdapter;
import com.talvilio.panchang.hindicalendar.chaugadhiya.model.PanchangEntry;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;

import java.util.List;
import java.util.Map;

public class DayListFragment extends Fragment {
    private FragmentChaugadhiyaItemBinding binding;
    private ChaugadhiyaAdapter adapter;
    /**
     * This is the same map object the parent held when this fragment attached. A later regroup in
     * the parent assigns a new map, and this field does not follow it.
     */
    private Map<String, List<PanchangEntry>> entriesByWeekday;
    /**
     * Stays 0 when the fragment has no arguments, which selects the first weekday name.
     */
    private int position;

    /**
     * position indexes the getWeekdayNames list, which is the same order WeekTabsFragment uses
     * for its keys and pages.
     */
    public static DayListFragment newInstance(int position) {
        DayListFragment fragment = new DayListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires this fragment to be hosted as a child of WeekTabsFragment. With no
        // parent fragment, the map stays null and setupList cannot look up a list.
        WeekTabsFragment pagerFragment = (WeekTabsFragment) getParentFragment();
        if (pagerFragment != null) {
            entriesByWeekday = pagerFragment.getEntriesByWeekday();
        }
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Example: position 2 takes the third name from getWeekdayNames, and that name is the key
        // into the parent's map.
        String weekday = CalendarConstants.getWeekdayNames(getContext()).get(position);
        List<PanchangEntry> dayEntries = entriesByWeekday.get(weekday);
        adapter = new ChaugadhiyaAdapter(requireActivity(), dayEntries);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChaugadhiyaItemBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }
}
