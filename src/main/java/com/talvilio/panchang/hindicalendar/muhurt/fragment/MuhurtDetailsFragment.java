/*
 * Shows one category's muhurt dates in a vertical list with dividers. newInstance packs the
 * category name and the dates into the argument bundle. onViewCreated reads them back and hands
 * them to a MuhurtDateAdapter, so the fragment must be created through newInstance for those
 * arguments to exist.
 */
package com.talvilio.panchang.hindicalendar.muhurt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.holidays.MuhurtDate;
import com.talvilio.panchang.hindicalendar.muhurt.adapter.MuhurtDateAdapter;
import com.norvara.calender.R;

import java.io.Serializable;
import java.util.List;

public class MuhurtDetailsFragment extends Fragment  {
    private RecyclerView recyclerView;

    public static MuhurtDetailsFragment newInstance(int position, List<MuhurtDate> marriageDates,String category) {
        Bundle args = new Bundle();
        args.putInt("ListPositionMarriageDates", position);
        args.putString("CAT_NAME", category);
        // The cast needs a list class that implements Serializable, such as ArrayList; any other
        // list type throws ClassCastException here.
        args.putSerializable("MarriageDates", (Serializable) marriageDates);
        MuhurtDetailsFragment fragment = new MuhurtDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shubh_muhurt_details, container, false);
        // Kept in a field so that onViewCreated, which runs after this method returns, can set up
        // the list.
        recyclerView = view.findViewById(R.id.rvMuhurtDetails);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String categoryName = getArguments().getString("CAT_NAME");
        // Read under the same key newInstance used; the cast back to a list is unchecked.
        List<MuhurtDate> dates = (List<MuhurtDate>) getArguments().getSerializable("MarriageDates");
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a divider line between rows of the vertical list.
        DividerItemDecoration recyclerViewDecorator = new DividerItemDecoration(this.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        this.recyclerView.addItemDecoration(recyclerViewDecorator);
        MuhurtDateAdapter adapter = new MuhurtDateAdapter(getActivity());
        this.recyclerView.setAdapter(adapter);
        // setDates rebuilds the item list and redraws it, so the rows appear once the adapter is
        // attached.
        adapter.setDates(dates,categoryName);
    }
}
