/*
 * Shows one month's ashtami and navami dates as two comma-separated lines, reading the date map
 * held by the parent YearFragment. The lifecycle order carries the data: onAttach takes the
 * parent's map, onCreate reads the page index, onCreateView picks the ashtami and navami month
 * maps, onViewCreated picks this month's lists, and onActivityCreated formats and joins them into
 * the text views.
 */
package com.talvilio.panchang.hindicalendar.ashtaminavami.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvilio.panchang.hindicalendar.binding.AshtamiNavamiDetailsBinding;
import com.talvilio.panchang.hindicalendar.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows one month's ashtami and navami dates. It must be a child of YearFragment, whose date map
 * must already be built (or restored) when this fragment attaches.
 */
public class DayFragment extends Fragment {


    private HashMap<String, List<String>> ashtamiDates;

    private HashMap<String, List<String>> navamiDates;

    private int position;

    /**
     * String form of position, because the month maps are keyed by strings; index 2 looks up key
     * "2".
     */
    private String pos;

    private AshtamiNavamiDetailsBinding binding;

    private List<String> ashtamiDayList;

    private List<String> navamiDayList;

    /**
     * The parent's map object itself, as returned by getDateMap, so it reflects whatever
     * YearFragment held when this page attached.
     */
    private HashMap<String, HashMap<String, List<String>>> dateMap;

    public DayFragment() {
    }

    public static DayFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        DayFragment fragment = new DayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so both day lists are already chosen. Each date goes through
        // DateUtils.formatDate, and a separator goes before every entry except the first, so two
        // dates give "first, second" and an empty list leaves the text empty.
        StringBuffer ashtamiText = new StringBuffer();
        StringBuffer navamiText = new StringBuffer();
        for (int i = 0; i < ashtamiDayList.size(); i++) {
            String date = DateUtils.formatDate(requireActivity(), ashtamiDayList.get(i));
            if (i != 0) {
                ashtamiText.append(", ");
            }
            ashtamiText.append(date);
        }

        for (int i = 0; i < navamiDayList.size(); i++) {
            String date = DateUtils.formatDate(requireActivity(), navamiDayList.get(i));
            if (i != 0) {
                navamiText.append(", ");
            }
            navamiText.append(date);
        }
        binding.astamiTextView.setText(ashtamiText);
        binding.navamiTextView.setText(navamiText);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getParentFragment is null when this page is not nested in another fragment, and dateMap
        // then stays unset.
        YearFragment yearFragment = (YearFragment) getParentFragment();
        if (yearFragment != null) {
            dateMap = yearFragment.getDateMap();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            pos = String.valueOf(position);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AshtamiNavamiDetailsBinding.inflate(getLayoutInflater(), container, false);
        ashtamiDates = dateMap.get("अष्टमी");
        navamiDates = dateMap.get("नवमी");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A year without ashtami (or navami) entries has no map for it, and shows no dates.
        ashtamiDayList = ashtamiDates != null ? ashtamiDates.get(pos) : new ArrayList<>();
        navamiDayList = navamiDates != null ? navamiDates.get(pos) : new ArrayList<>();
    }
}
