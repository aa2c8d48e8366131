/*
 * Provides three onboarding pages and creates a new OnboardingPageFragment for each position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.talvilio.panchang.hindicalendar.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // OnboardingPageFragment has distinct layouts for positions 0 to 2 only.
        return 3; // Number of onboarding pages
    }

    @Override
    public Fragment getItem(int position) {
        return OnboardingPageFragment.newInstance(position);
    }
}
