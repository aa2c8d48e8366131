/*
 * Pages the twelve months. Each page is a DetailsFragment given its page index and the shared
 * category-name list. Tab titles come from the month-name list at the same index. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed.
 */
package com.talvilio.panchang.hindicalendar.muhrat2.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvilio.panchang.hindicalendar.muhrat2.fragment.DetailsFragment;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;

import java.util.ArrayList;

public class MuhurtPagerAdapter extends FragmentPagerAdapter {
    /**
     * The count is fixed at 12. getPageTitle reads the month names by position, so that list needs
     * at least twelve entries.
     */
    private int pageCount = 12;
    private ArrayList<String> muhuratNames;

    public MuhurtPagerAdapter(FragmentManager fragmentManager, ArrayList<String> muhuratNames, Context context) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.muhuratNames = muhuratNames;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return DetailsFragment.newInstance(position, this.muhuratNames);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return CalendarConstants.getMonthNames().get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
