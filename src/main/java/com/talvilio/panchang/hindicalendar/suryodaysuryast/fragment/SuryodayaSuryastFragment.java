/*
 * Shows a serialized list of SuryodayaSuryast items in a vertical RecyclerView. newInstance stores
 * the list and a position in the arguments bundle. onCreateView inflates the layout and keeps the
 * RecyclerView, and onViewCreated reads the list back and attaches a SuryodayaSuryastAdapter.
 */
package com.talvilio.panchang.hindicalendar.suryodaysuryast.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.suryodyasuryast.SuryodayaSuryast;
import com.talvilio.panchang.hindicalendar.suryodaysuryast.adapter.SuryodayaSuryastAdapter;
import com.norvara.calender.R;

import java.util.ArrayList;

public class SuryodayaSuryastFragment extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<SuryodayaSuryast> items;
    private String logTag = "SuryodayaSuryastFragments";

    /**
     * Build the fragment only through this factory: onViewCreated reads these exact argument keys
     * and would fail if the arguments were missing.
     */
    public static SuryodayaSuryastFragment newInstance(int position, ArrayList<SuryodayaSuryast> data) {
        Bundle arguments = new Bundle();
        SuryodayaSuryastFragment fragment = new SuryodayaSuryastFragment();
        arguments.putInt("ListPosition", position);
        arguments.putSerializable("PagerData", data);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragments_suryodaya_suryast, container, false);
        // The RecyclerView reference is kept so that onViewCreated, which runs after this returns,
        // can attach the layout manager and adapter.
        recyclerView = view.findViewById(R.id.rvSuryodayaSuryast);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // get data from parent
        int position = getArguments().getInt("ListPosition");
        // The cast is unchecked; it holds because newInstance stores an ArrayList of
        // SuryodayaSuryast under the same key.
        items = (ArrayList<SuryodayaSuryast>) getArguments().getSerializable("PagerData");
        Log.d(logTag, "onViewCreated: " + items);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        SuryodayaSuryastAdapter adapter = new SuryodayaSuryastAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
    }
}
