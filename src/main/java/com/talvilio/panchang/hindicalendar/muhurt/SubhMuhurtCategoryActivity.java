/*
 * Shows one category's dates by month. It reads the category name and the month-keyed map from the
 * launching intent, and builds a CategoryPagerAdapter over them. It then links the tabs and opens
 * on the current month.
 */
package com.talvilio.panchang.hindicalendar.muhurt;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.panchang.hindicalendar.muhurt.adapter.CategoryPagerAdapter;
import com.norvara.calender.R;

import java.util.Calendar;
import java.util.HashMap;

public class SubhMuhurtCategoryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subh_muhurt_category_activity);
        ViewPager viewPager = findViewById(R.id.shubhMuhurtViewPager);
        TabLayout tabLayout = findViewById(R.id.shubhMuhurtTabLayout);
        // The launching intent must carry extras. "categoryName" comes from SubhMuhurtActivity,
        // while "DATA" may be absent, in which case null is passed on.
        String title = (String) getIntent().getExtras().get("categoryName");
        HashMap data = (HashMap) getIntent().getSerializableExtra("DATA");
        // Zero-based, so July gives 6. The same value goes to the adapter and to the starting
        // page.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), data, month, title));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(month, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
