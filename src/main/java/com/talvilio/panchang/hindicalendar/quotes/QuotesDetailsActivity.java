/*
 * Shows one quote at a time in a swipeable pager. It reads the "position" extra set by the list
 * screen, sets the toolbar, and hosts a QuotesPagerFragment that opens at that index.
 */
package com.talvilio.panchang.hindicalendar.quotes;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.ActivityQuotesDetailsBinding;
import com.talvilio.panchang.hindicalendar.quotes.fragment.QuotesPagerFragment;
import com.norvara.calender.R;

public class QuotesDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuotesDetailsBinding binding = ActivityQuotesDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When the launching intent has no "position" extra, this falls back to 0, the first
        // quote.
        final int position = getIntent().getIntExtra("position", 0);

        setupToolbar(binding.appBar.toolbar,true,getString(R.string.quotes));

        // The pager is created only on a fresh start, so the fragment manager's restored fragment
        // is reused after recreation.
        if (savedInstanceState == null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(binding.container.getId(), QuotesPagerFragment.newInstance(position));
            transaction.commit();

        }
    }
}
