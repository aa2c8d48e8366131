/*
 * Supplies the weekday tabs: one DayListFragment per weekday name, created with its page index and
 * titled with that name.
 */
package com.talvilio.panchang.hindicalendar.chaugadhiya.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.chaugadhiya.model.PanchangEntry;
import com.talvilio.panchang.hindicalendar.chaugadhiya.weekfragments.DayListFragment;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;

import java.util.List;
import java.util.Map;

public class ChaugadhiyaPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    public ChaugadhiyaPagerAdapter(FragmentManager fm,
                                   Map<String, List<PanchangEntry>> entries, Context context) {
        // Only the current page is resumed; pages out of range are destroyed with only their saved
        // state kept.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    /**
     * Reads the weekday list through the stored context on each call, so page count and titles
     * come from the same list.
     */
    @Override
    public int getCount() {
        return CalendarConstants.getWeekdayNames(context).size();
    }

    @Override
    public Fragment getItem(int position) {
        return DayListFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return CalendarConstants.getWeekdayNames(context).get(position);
    }
}
