/*
 * A page holding one vertical RecyclerView of Amavasya Items. newInstance puts the list into the
 * arguments Bundle, and onViewCreated reads it back and builds the AmavasyaAdapter on it.
 * changeData forwards later lists to that adapter, so it can only be called after the view has
 * been created.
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

import com.talvilio.panchang.hindicalendar.amavasyapurnima.adapter.AmavasyaAdapter;
import com.talvilio.panchang.hindicalendar.model.amavasty.Item;
import com.norvara.calender.R;

import java.io.Serializable;
import java.util.List;

public class AmavasyaFragment extends Fragment {


    private RecyclerView rvAmavasya;
    private List<Item> amawasyaList;
    private AmavasyaAdapter adapter;

    public AmavasyaFragment() {
        // Required empty public constructor
    }


    public static AmavasyaFragment newInstance(List<Item> item) {
        Bundle args = new Bundle();
        // The list must implement Serializable or this cast throws ClassCastException; the key
        // must match the one read in onViewCreated.
        args.putSerializable("AmavasyaList", (Serializable) item);
        AmavasyaFragment fragment = new AmavasyaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void changeData(List<Item> items) {

        // adapter is set in onViewCreated, so it is null before the view exists.
        adapter.changeData(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_amavasya, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvAmavasya = view.findViewById(R.id.rvAmavasya);
        // Reads the list stored by newInstance under the same key; the adapter below shows this
        // list and later mutates it.
        amawasyaList=(List<Item>)getArguments().getSerializable("AmavasyaList");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvAmavasya.setLayoutManager(linearLayoutManager);
        adapter = new AmavasyaAdapter(amawasyaList);
        rvAmavasya.setAdapter(adapter);

    }
}
