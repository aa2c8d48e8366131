package com.talvilio.panchang.hindicalendar.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public int getCount() {
        // Must match the positions OnboardingPageFragment handles. Positions past 2 fall back to
        // the first layout.
        return 3; // Number of onboarding pages
    }

    @Override
    public Fragment getItem(int position) {
        return OnboardingPageFragment.newInstance(position);
    }
}
