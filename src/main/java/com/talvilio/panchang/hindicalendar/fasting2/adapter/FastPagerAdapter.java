/*
 * Supplies one FastListFragment page per title, and each page receives the whole month map
 * together with its own position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the displayed
 * page resumed, while the others stay merely started.
 */
package com.talvilio.panchang.hindicalendar.fasting2.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.fasting2.fragment.FastListFragment;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingItem;

import java.util.List;
import java.util.Map;

public class FastPagerAdapter extends FragmentStatePagerAdapter {

    private final Map<String, List<FastingItem>> fastingMap;
    private final List<String> titles;

    public FastPagerAdapter(FragmentManager fm, Map<String, List<FastingItem>> fastingMap, List<String> titles, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fastingMap = fastingMap;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count follows the titles list, not the map, so each position must have a
        // matching month in the map.
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return FastListFragment.newInstance(this.fastingMap, position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
