/*
 * Hosts the Amavasya/Purnima pager and tabs inside a fragment, following the same flow as the
 * activity version. onCreateView inflates the binding and turns on the options menu. onViewCreated
 * parses the JSON asset into the amawasyaPurnima field and wires a pager adapter on the child
 * fragment manager. The year menu then pushes that year's lists into the existing page fragments,
 * relying on onViewCreated having set both the adapter and the model fields. Unlike the activity,
 * choosing a year does not change the title.
 */
package com.talvilio.panchang.hindicalendar.amavasyapurnima.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvilio.panchang.hindicalendar.amavasyapurnima.adapter.AmavasyaViewPagerAdapter;
import com.talvilio.panchang.hindicalendar.binding.AmavasyaPurnimaBinding;
import com.talvilio.panchang.hindicalendar.model.amavasty.AmawasyaPurnima;
import com.norvara.calender.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import com.google.gson.Gson;

public class AmavasyaPurnimaFragment extends Fragment {


    private AmavasyaViewPagerAdapter amawasyaPurnimaViewPagerAdapter;
    private AmawasyaPurnima amawasyaPurnima;
    private AmavasyaPurnimaBinding mFragmentAmavasyaPurnimaBinding;


    public AmavasyaPurnimaFragment() {
        // Required empty public constructor
    }

    public static AmavasyaPurnimaFragment newInstance() {
        Bundle args = new Bundle();

        AmavasyaPurnimaFragment fragment = new AmavasyaPurnimaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AmawasyaPurnima loadJSONFromAsset() {
        String json;
        try {
            // getActivity() is used to reach the assets, so the fragment must be attached.
            InputStream is = getActivity().getAssets().open("amawasya_purnima.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
            // Stores the parse in the field as well as returning it, so each call replaces the
            // model that the 2021 menu case reads. An IOException is printed and gives null.
            return amawasyaPurnima = new Gson().fromJson(json, AmawasyaPurnima.class);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in a field because onViewCreated reaches the pager and tabs through it.
        mFragmentAmavasyaPurnimaBinding = AmavasyaPurnimaBinding.inflate(getLayoutInflater(), container, false);
        // The year menu below reaches onOptionsItemSelected only with this set.
        setHasOptionsMenu(true);
        return mFragmentAmavasyaPurnimaBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_amavasta_purnima, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.year2020:
                // Both calls reread and reparse the asset and reassign the field.
                amawasyaPurnimaViewPagerAdapter.changeData(loadJSONFromAsset().getJsonMember2020().getAmavshaya(), loadJSONFromAsset().getJsonMember2020().getPurima());
                amawasyaPurnimaViewPagerAdapter.notifyDataSetChanged();

                return true;

            case R.id.year2021:

                amawasyaPurnimaViewPagerAdapter.changeData(amawasyaPurnima.getJsonMember2021().getAmavshaya(), amawasyaPurnima.getJsonMember2021().getPurima());
                amawasyaPurnimaViewPagerAdapter.notifyDataSetChanged();

                return true;

            case android.R.id.home:
                // Up is handed to the host activity's back handling.
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        amawasyaPurnima = loadJSONFromAsset();
        // The child fragment manager is used because the page fragments live inside this
        // fragment's view rather than the activity's.
        amawasyaPurnimaViewPagerAdapter = new AmavasyaViewPagerAdapter(getChildFragmentManager(), amawasyaPurnima);
        mFragmentAmavasyaPurnimaBinding.viewPager.setAdapter(amawasyaPurnimaViewPagerAdapter);
        mFragmentAmavasyaPurnimaBinding.tabLayout.setupWithViewPager(mFragmentAmavasyaPurnimaBinding.viewPager);

    }
}
