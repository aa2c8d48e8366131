/*
 * Creates a MashikRashifalFragment for each of twelve positions, handing it the index. Each tab is
 * titled from TimeUtils.monthNames at the same index.
 */
package com.talvilio.panchang.hindicalendar.rashifal.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.rashifal.fragment.MashikRashifalFragment;
import com.talvilio.panchang.hindicalendar.util.TimeUtils;

/**
 * Twelve month pages, January first, so a page index equals Calendar.MONTH. Each page is a
 * MashikRashifalFragment that reads its month's text from the host activity's intent.
 */
public class MonthlyRashifalPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getPageTitle reads monthNames[0] to monthNames[11], so that array must have at least twelve
     * entries or a title lookup throws.
     */
    private int pageCount = 12;

    public MonthlyRashifalPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a new fragment on every call. The state adapter calls this only when no fragment
        // is live for the page, restoring any saved state into it.
        return MashikRashifalFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Hindi month names, in calendar order.
        return TimeUtils.monthNames[position];
    }
}
