/*
 * Adapts a title list and a title-to-list map to a fragment pager. The titles set the page count
 * and order, and the map only supplies each page's data.
 */
package com.talvilio.panchang.hindicalendar.fasting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.model.fasting.FastingModel;

import java.util.HashMap;
import java.util.List;

/**
 * One page per title. Each page's fragment receives the list stored under its title.
 */
public class FastingPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept as given, not copied; getItem passes null to newInstance for a title that has no entry.
     */
    private final HashMap<String, List<FastingModel>> fastingMap;
    private final List<String> titles;

    public FastingPagerAdapter(FragmentManager fm, HashMap<String, List<FastingModel>> fastingMap, List<String> titles) {
        // Only the visible page's fragment is resumed; off-screen pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fastingMap = fastingMap;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return FastingListFragment.newInstance(this.fastingMap.get(this.titles.get(position)));
    }
}
