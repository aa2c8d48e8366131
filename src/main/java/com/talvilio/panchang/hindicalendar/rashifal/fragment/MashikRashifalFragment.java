/*
 * Shows one page of a monthly prediction with its upay text. newInstance stores a list index in
 * the fragment arguments. onViewCreated reads the rashi name and two parallel string lists from
 * the host activity's Intent and shows the entries at that index. Several instances can read the
 * same Intent data; the argument index is their only per-instance state.
 */
package com.talvilio.panchang.hindicalendar.rashifal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvara.calender.R;

import java.util.ArrayList;

public class MashikRashifalFragment extends Fragment {
    private TextView rashiNameView;
    private TextView monthlyText;
    private TextView upayText;
    private TextView upayTitleView;
    private String rashiName,  prediction,  upay;
    private ArrayList<String> predictions = new ArrayList<>();
    private ArrayList<String> upayList = new ArrayList<>();


    /**
     * Passes the index through setArguments so it is kept when the system recreates the fragment.
     */
    public static MashikRashifalFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("positionOfList", position);
        MashikRashifalFragment mashikRashifalFragment = new MashikRashifalFragment();
        mashikRashifalFragment.setArguments(bundle);
        return mashikRashifalFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Only finds the views here; onViewCreated fills them, and it runs after this method
       // returns.
       View rootView = inflater.inflate(R.layout.mashik_rashifal_items, container,false);
       monthlyText = rootView.findViewById(R.id.tvMashikRashiFal);
       upayText = rootView.findViewById(R.id.tvMashikRashiFalUpay);
       rashiNameView = rootView.findViewById(R.id.tv_RashiName);
       upayTitleView = rootView.findViewById(R.id.tv_Upay);
       return rootView;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the fragment having been created through newInstance, which is what puts
        // "positionOfList" into the arguments.
        int position = getArguments().getInt("positionOfList");
        Intent intent = getActivity().getIntent();
        rashiName = intent.getExtras().getString("RASHINAMEOFMONTHLIST");
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        // Both lists are indexed with the same position, so each must have an entry at that index.
        predictions = bundle.getStringArrayList("MASHIKRASHIFAL");
        upayList  = bundle.getStringArrayList("MASHIKRASHIFAL_UPAY");
        rashiNameView.setText(rashiName +getString(R.string.rashi));
        prediction = predictions.get(position);
        monthlyText.setText(prediction);
        upayTitleView.setText(getString(R.string.upay));
        upay = upayList.get(position);
        upayText.setText(upay);
    }
}
