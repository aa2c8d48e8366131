/*
 * Turns a list of HoraDate entries into one swipeable page per entry, with each entry's date as
 * the tab title. Pages are built from their position alone, and the day fragment looks up its
 * entry in the parent's list.
 */
package com.talvilio.panchang.hindicalendar.ghreehora.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.ghreehora.fragment.GhreeHoraDayFragment;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraDate;

import java.util.List;

public class GhreeHoraPagerAdapter extends FragmentStatePagerAdapter {

    private List<HoraDate> items;

    public GhreeHoraPagerAdapter(FragmentManager fm, Context context, List<HoraDate> items) {
        // Only the visible page is moved to RESUMED; the other pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getDate();
    }

    @Override
    public Fragment getItem(int position) {
        return GhreeHoraDayFragment.newInstance(position);
    }
}
