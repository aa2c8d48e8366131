/*
 * Creates a fragment whose arguments carry the whole month-to-items map and its page position.
 * Once the view exists, it reads both back, picks that month's list and shows it in the binding's
 * RecyclerView through FastingNameAdapter. The arguments survive recreation, so the page can be
 * rebuilt from them alone.
 */
package com.talvilio.panchang.hindicalendar.fasting2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvilio.panchang.hindicalendar.binding.FragmentFastingData2Binding;
import com.talvilio.panchang.hindicalendar.fasting2.adapter.FastingNameAdapter;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingItem;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shows one month's fasting slots. The page position picks the month: 0 reads the "01" entry of
 * the map.
 */
public class FastListFragment extends Fragment {
    private static final String MAP_ARG = "FastingMap";
    private static final String POSITION_ARG = "Position";
    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle calls in that
     * order.
     */
    private FragmentFastingData2Binding binding;

    public static FastListFragment newInstance(Map<String, List<FastingItem>> fastingMap, int position) {
        Bundle args = new Bundle();
        // The map's runtime class must be Serializable, or this cast throws ClassCastException.
        args.putSerializable(MAP_ARG, (Serializable) fastingMap);
        args.putInt(POSITION_ARG, position);
        FastListFragment fragment = new FastListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFastingData2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, List<FastingItem>> fastingMap = (Map<String, List<FastingItem>>) getArguments().getSerializable(MAP_ARG);
        int position = getArguments().getInt(POSITION_ARG);
        // Locale.ENGLISH keeps ASCII digits; position 11 reads the key "12". A missing key passes
        // a null list to the adapter.
        List<FastingItem> items = fastingMap.get(String.format(Locale.ENGLISH, "%02d", position + 1));

        binding.fastingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fastingRecyclerView.setAdapter(new FastingNameAdapter(getActivity(), items));
    }
}
