/*
 * One month page of the category pager. newInstance stores the month index and category names in
 * the arguments Bundle, so the framework can rebuild the fragment with them. onCreate reads them
 * back, and onCreateView builds a divided list backed by a SectionAdapter for that month.
 */
package com.talvilio.panchang.hindicalendar.muhrat2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.muhrat2.adapter.SectionAdapter;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.Objects;

public class DetailsFragment extends Fragment {
    private ArrayList<String> names;
    private int position;

    /**
     * The keys used here must match the ones read in onCreate. The list goes in as a Serializable,
     * which ArrayList is.
     */
    public static DetailsFragment newInstance(int position, ArrayList<String> names) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("muhuratName", names);
        args.putInt("muhuratPosition", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, names stays null and position stays 0.
        if (getArguments() != null) {
            this.names = (ArrayList) getArguments().getSerializable("muhuratName");
            this.position = getArguments().getInt("muhuratPosition");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shubha_muhurt_details, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_muhurat);
        // SectionAdapter loads its data in its constructor, so each new view loads it again.
        // requireNonNull throws if the fragment has no activity.
        SectionAdapter sectionAdapter = new SectionAdapter(this.position, this.names, Objects.requireNonNull(getActivity()));
        recyclerView.setAdapter(sectionAdapter);
        // Adds a line between category rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        return rootView;
    }
}
