/*
 * Feeds the year pager one MonthFragment per month name, passing each the page index and year; the
 * names list sets both the page count and the tab titles.
 */
package com.talvilio.panchang.hindicalendar.calendar.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvilio.panchang.hindicalendar.calendar.page.MonthFragment;

import java.util.List;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

	private final List<String> titles;
	private final int year;

	public CalendarPagerAdapter(FragmentManager fm,
	                            List<String> monthNames,
	                            int year) {
		// Only the selected page reaches the resumed state; pages off screen are destroyed and
		// only their saved state is kept.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.titles = monthNames;
		this.year = year;
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public Fragment getItem(int position) {
		return MonthFragment.newInstance(position, year);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
