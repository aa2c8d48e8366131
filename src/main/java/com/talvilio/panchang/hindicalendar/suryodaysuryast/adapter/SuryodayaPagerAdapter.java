/*
 * Supplies one SuryodayaSuryastFragment per month to a ViewPager. The month keys serve both to
 * look up that month's day list in the map and as the tab titles. The page count is fixed at
 * twelve, so the keys list must hold at least twelve entries.
 */
package com.talvilio.panchang.hindicalendar.suryodaysuryast.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.model.suryodyasuryast.SuryodayaSuryast;
import com.talvilio.panchang.hindicalendar.suryodaysuryast.fragment.SuryodayaSuryastFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class SuryodayaPagerAdapter extends FragmentStatePagerAdapter {
    private int pageCount = 12;
    private HashMap<String, ArrayList<SuryodayaSuryast>> monthlyData;
    private final ArrayList<String> monthKeys;

    public SuryodayaPagerAdapter(FragmentManager fm, HashMap<String, ArrayList<SuryodayaSuryast>> map,ArrayList<String> keys) {
        // Only the visible page is resumed; pages kept beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.monthlyData=map;
        this.monthKeys = keys;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each page the pager requests, carrying its position and that
        // month's list.
        return SuryodayaSuryastFragment.newInstance(position,monthlyData.get(monthKeys.get(position)));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return monthKeys.get(position);
    }
}
