/*
 * A page with one vertical RecyclerView listing Purnima Items. The list travels from newInstance
 * through the arguments Bundle under the PurnimaList key and is read back in onViewCreated to
 * build a PurnimaAdapter. changeData hands later lists to that adapter, which refills the same
 * list in place.
 */
package com.talvilio.panchang.hindicalendar.amavasyapurnima.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.amavasyapurnima.adapter.PurnimaAdapter;
import com.talvilio.panchang.hindicalendar.model.amavasty.Item;
import com.norvara.calender.R;

import java.io.Serializable;
import java.util.List;

public class PurnimaFragment extends Fragment {

    private RecyclerView rvPrunima;
    private List<Item> purnimaList;
    private PurnimaAdapter adapter;


    public PurnimaFragment() {
        // Required empty public constructor
    }


    public static PurnimaFragment newInstance(List<Item> item) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException for a list that is not Serializable.
        args.putSerializable("PurnimaList", (Serializable) item);
        PurnimaFragment fragment = new PurnimaFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public void changeData(List<Item> items) {

        // Needs onViewCreated to have run, since that is where adapter is assigned.
        adapter.changeData(items);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_purnima, container, false);

    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvPrunima = view.findViewById(R.id.rvPrunima);
        // The key must equal the one used in newInstance; a different key would give null.
        purnimaList=(List<Item>)getArguments().getSerializable("PurnimaList");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvPrunima.setLayoutManager(linearLayoutManager);
        // The adapter keeps this list object and clears and refills it on each changeData.
        adapter = new PurnimaAdapter(purnimaList);
        rvPrunima.setAdapter(adapter);

    }
}
