/*
 * Shows the auspicious-date screen as a tabbed pager of month pages. onCreate inflates the layout,
 * sets the toolbar, looks up the pager and tabs, and loads the Hindi category names. It must do
 * all of that before setupViewPager, because setupViewPager reads those fields. The pager then
 * opens on the current month.
 */
package com.talvilio.panchang.hindicalendar.muhrat2;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.SubhMuhurtBinding;
import com.talvilio.panchang.hindicalendar.muhrat2.adapter.MuhurtPagerAdapter;
import com.talvilio.panchang.hindicalendar.util.ShubhMuhurtaData;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.Calendar;

public class SubhaMuhurtActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<String> muhuratNames;

    /**
     * Calendar.MONTH is zero-based, so it matches the pager's page index directly. For example,
     * March gives 2 and selects the third page. setupWithViewPager builds the tabs from the
     * adapter's page titles, so the adapter must be set first.
     */
    private void setupViewPager() {
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        MuhurtPagerAdapter adapter = new MuhurtPagerAdapter(getSupportFragmentManager(), this.muhuratNames, this);
        this.viewPager.setAdapter(adapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.setCurrentItem(currentMonth, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubhMuhurtBinding binding = SubhMuhurtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.appbar.toolbar, true, getString(R.string.shubh_muhurt));
        // These lookups only work after setContentView has attached the inflated root.
        this.viewPager = findViewById(R.id.shubhMuhurtViewPager);
        this.tabLayout = findViewById(R.id.shubhMuhurtTabLayout);
        this.muhuratNames = ShubhMuhurtaData.getShubhNamesHindi();
        setupViewPager();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
