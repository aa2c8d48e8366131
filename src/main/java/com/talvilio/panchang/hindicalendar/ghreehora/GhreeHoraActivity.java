/*
 * Sets up the ghree hora screen in onCreate. The view binding is inflated and made the content
 * view, and the toolbar gets the ghreehora title. On a fresh start, a new YearFilterFragment fills
 * the container.
 */
package com.talvilio.panchang.hindicalendar.ghreehora;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.ActivityGhreeHoraBinding;
import com.talvilio.panchang.hindicalendar.ghreehora.fragment.YearFilterFragment;
import com.norvara.calender.R;

/**
 * Shows the ghree hora screen. Its content comes from YearFilterFragment, placed in the container
 * below the toolbar.
 */
public class GhreeHoraActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGhreeHoraBinding binding = ActivityGhreeHoraBinding.inflate(getLayoutInflater());
        // The content view is set first because the toolbar setup and the fragment transaction
        // both use views from this binding.
        setContentView(binding.getRoot());
        setupToolbar(binding.appBar.toolbar, true, getString(R.string.ghreehora));

        // Added only on a fresh start; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace swaps out anything already in the container. commit only schedules the
            // transaction, so the fragment is attached later rather than during this call.
            transaction.replace(binding.ghreeContainer.getId(), YearFilterFragment.newInstance());
            transaction.commit();
        }
    }
}
