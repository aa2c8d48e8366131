/*
 * Builds one MuhurtDetailsFragment per page, passing the page index, that month's list from the
 * map and the category name. Tab titles come from CalendarConstants.getMonthNames at the same
 * index.
 */
package com.talvilio.panchang.hindicalendar.muhurt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.model.holidays.MuhurtDate;
import com.talvilio.panchang.hindicalendar.muhurt.fragment.MuhurtDetailsFragment;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;

import java.util.HashMap;
import java.util.List;

/**
 * Twelve month pages for one muhurat category, January first, so a page index equals
 * Calendar.MONTH. The map is keyed by the two-digit month, "01" to "12".
 */
public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Fixed at 12. getPageTitle therefore needs getMonthNames to hold at least twelve names, or a
     * title lookup throws.
     */
    private int pageCount = 12;
    private HashMap<String, List<MuhurtDate>> data;
    private String categoryName;

    /**
     * month is the page the caller opens on. Pages always run January to December, so it needs no
     * shifting here. A null map gives empty pages.
     */
    public CategoryPagerAdapter(FragmentManager fm, HashMap<String, List<MuhurtDate>> data, int month, String categoryName) {
        // With this behavior only the current page is resumed and neighbouring pages stop at
        // started. As a state adapter, it destroys pages the user leaves and keeps only their
        // saved state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.data = data;
        this.categoryName = categoryName;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 reads "01", page 11 reads "12".
        String key = position < 9 ? "0" + (position + 1) : String.valueOf(position + 1);
        // Position 9 builds key "10", since 9 is not below 9. A month absent from the map also
        // yields null, so the fragment gets null both when no map was given and when that month
        // has no entries.
        List<MuhurtDate> dates = data == null ? null : data.get(key);
        return MuhurtDetailsFragment.newInstance(position, dates, categoryName);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return CalendarConstants.getMonthNames().get(position);
    }
}
