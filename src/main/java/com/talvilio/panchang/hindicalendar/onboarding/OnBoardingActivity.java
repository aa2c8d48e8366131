/*
 * Runs a paged onboarding flow. OnboardingPagerAdapter feeds the ViewPager and the tab indicators
 * follow it. Next moves forward one page, and Skip can be pressed at any time. Both exits, Skip or
 * Next on the last page, mark onboarding complete in AppFlags, start MainActivity and finish this
 * activity, so going back does not return here. On the last page the page-change listener relabels
 * Next as get-started and hides Skip.
 */
package com.talvilio.panchang.hindicalendar.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.talvilio.panchang.hindicalendar.activity.MainActivity;
import com.talvilio.panchang.hindicalendar.binding.ActivityOnBoardingBinding;
import com.talvilio.panchang.hindicalendar.util.AppFlags;
import com.norvara.calender.R;

public class OnBoardingActivity extends AppCompatActivity {

    /**
     * The binding is held for the activity's lifetime because the click handlers and the page
     * listener read its views after onCreate returns.
     */
    private ActivityOnBoardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Create the adapter for the ViewPager
        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // Setup TabLayout with ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Setup skip and next button click listeners
        binding.skipButton.setOnClickListener(this::onSkipClick);
        binding.nextButton.setOnClickListener(this::onNextClick);

        // ViewPager page change listener
        setupPageChangeListener(binding.viewPager);
    }

    private void onSkipClick(View v) {
        // Handle skip button click
        AppFlags.setBoardingCompleted();

        Intent intent = new Intent(OnBoardingActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void onNextClick(View v) {
        // Handle next button click
        int currentItem = binding.viewPager.getCurrentItem();
        // With the adapter's 3 pages, positions 0 and 1 advance by one page, and position 2 (count
        // - 1) completes onboarding.
        if (currentItem < binding.viewPager.getAdapter().getCount() - 1) {
            binding.viewPager.setCurrentItem(currentItem + 1);
        } else {
            // Handle completion of onboarding
            AppFlags.setBoardingCompleted();

            Intent intent = new Intent(OnBoardingActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void setupPageChangeListener(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // Update button text and skip visibility based on the current page
                if (position == viewPager.getAdapter().getCount() - 1) {
                    binding.nextButton.setText(R.string.get_started);
                    // INVISIBLE instead of GONE keeps the Skip button's space in the layout, so
                    // nearby views do not shift.
                    binding.skipButton.setVisibility(View.INVISIBLE);
                } else {
                    binding.nextButton.setText(R.string.next);
                    binding.skipButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
