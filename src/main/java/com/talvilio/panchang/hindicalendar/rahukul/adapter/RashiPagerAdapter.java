/*
 * Feeds a ViewPager with one page per RahuKulikaiModel entry. Each page is a RashiDetailFragment
 * built from that entry's four strings, and each tab title comes from
 * CalendarConstants.getWeekdayNames at the same index. setItems swaps the list in and refreshes
 * the pager.
 */
package com.talvilio.panchang.hindicalendar.rahukul.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.rahukul.model.RahuKulikaiModel;
import com.talvilio.panchang.hindicalendar.rahukul.fragment.RashiDetailFragment;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;

import java.util.List;

public class RashiPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<RahuKulikaiModel> items;

    public RashiPagerAdapter(FragmentManager fragmentManager, Context context) {
        // With this behavior only the page on screen is resumed; the other pages the adapter keeps
        // stop at the started state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public void setItems(List<RahuKulikaiModel> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager has no pages until setItems is called.
        if (this.items == null || this.items.size() == 0) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return RashiDetailFragment.newInstance(position, this.items.get(position).getRagu(), this.items.get(position).getKuligai(), this.items.get(position).getEmakandam(), this.items.get(position).getSoolam());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by page index, so the weekday-name list must hold at least as many
        // entries as there are items.
        return CalendarConstants.getWeekdayNames(this.context).get(position);
    }
}
