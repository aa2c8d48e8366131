/*
 * Supplies one DayFragment page per title, so the title list sets both the page count and the tab
 * labels.
 */
package com.talvilio.panchang.hindicalendar.ashtaminavami.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.ashtaminavami.fragment.DayFragment;

import java.util.List;

public class MonthPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles;

    public MonthPagerAdapter(FragmentManager fm, List<String> titles) {
        // Only the visible page is moved to resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The page index becomes the month key the page looks up, so titles must follow the order
        // of the month keys.
        return DayFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
