/*
 * Displays one pager page of four strings in four text views. newInstance stores the strings in
 * the argument bundle under fixed keys, onCreate copies them into fields, and onViewCreated writes
 * them to the views. Because the values live in the arguments, the fragment manager can rebuild
 * the page with the same values.
 */
package com.talvilio.panchang.hindicalendar.rahukul.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talvilio.panchang.hindicalendar.binding.FragmentRahuItemBinding;

public class RashiDetailFragment extends Fragment {
    private FragmentRahuItemBinding binding;
    private String emakandam;
    private String kuligai;
    private String ragu;
    private String soolam;

    /**
     * The position is not put into the arguments.
     */
    public static RashiDetailFragment newInstance(int position, String ragu, String kuligai, String emakandam, String soolam) {
        RashiDetailFragment rashiDetailFragment = new RashiDetailFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onCreate.
        bundle.putString("ragu", ragu);
        bundle.putString("kuligai", kuligai);
        bundle.putString("emakandam", emakandam);
        bundle.putString("soolam", soolam);
        rashiDetailFragment.setArguments(bundle);
        return rashiDetailFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This needs the arguments set by newInstance. A key missing from the bundle yields null,
        // which the text view shows as empty text.
        this.ragu = getArguments().getString("ragu");
        this.kuligai = getArguments().getString("kuligai");
        this.emakandam = getArguments().getString("emakandam");
        this.soolam = getArguments().getString("soolam");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentRahuItemBinding.inflate(getLayoutInflater(), viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.rahuTextView.setText(this.ragu);
        this.binding.kulikTextView.setText(this.kuligai);
        this.binding.emakadamTextView.setText(this.emakandam);
        this.binding.dishaTextView.setText(this.soolam);
    }
}
