/*
 * Supplies the pages of a ViewPager from a fixed list of quotes. It builds one QuoteFragment per
 * index and lets FragmentStatePagerAdapter save and drop pages that move off screen.
 */
package com.talvilio.panchang.hindicalendar.quotes.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.model.quotes.Quote;
import com.talvilio.panchang.hindicalendar.quotes.fragment.QuoteFragment;

import java.util.List;

public class QuotesPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Quote> quotes;

    public QuotesPagerAdapter(FragmentManager fm, List<Quote> quotes) {
        // With this behaviour only the visible page fragment reaches the resumed state; off-screen
        // pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.quotes = quotes;
    }

    @Override
    public int getCount() {
        return quotes.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment from the quote at that index. For example, position 2
        // gives a page for quotes.get(2).
        return QuoteFragment.newInstance(this.quotes.get(position));
    }
}
