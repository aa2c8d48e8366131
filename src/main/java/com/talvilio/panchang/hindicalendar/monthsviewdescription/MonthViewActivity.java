/*
 * Builds a pager of month pages: each distinct month and year pair in the panchang database
 * becomes a MonthFragment, and the pager opens on one chosen pair. Without a from extra the choice
 * comes from stored preferences; with from set to day it comes from Intent extras. The chosen
 * index is then saved under View_page_poss.
 */
package com.talvilio.panchang.hindicalendar.monthsviewdescription;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.binding.ActivityMonthlyViewBinding;
import com.talvilio.panchang.hindicalendar.database.PanchangDatabaseHelper;
import com.talvilio.panchang.hindicalendar.monthsviewdescription.fragment.MonthFragment;
import com.talvilio.panchang.hindicalendar.util.CalendarPrefs;
import com.talvilio.panchang.hindicalendar.util.DateHelper;
import com.talvilio.panchang.hindicalendar.util.TimeUtils;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthViewActivity extends BaseActivity {
    MonthPagerAdapter adapter;
    PanchangDatabaseHelper dbHelper;
    /**
     * Stays -1 when no cursor row matches; ViewPager treats a negative item as the first page, but
     * -1 is still the value that gets saved.
     */
    int selectedPosition = -1;
    CalendarPrefs prefs = new CalendarPrefs();
    ViewPager viewPager;

    /**
     * Fragments are created once in onCreate and kept in a list, so getItem returns the same
     * instance every time and position i is the i-th page added.
     */
    static class MonthPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MonthPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * Every page gets the same two arguments: title as month,year and from fixed to MH; the
         * order of calls sets the page index.
         */
        void addFragment(Fragment fragment, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("from", "MH");
            fragment.setArguments(bundle);
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMonthlyViewBinding binding = ActivityMonthlyViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.appBar.toolbar, true, getString(R.string.maheene_ka_vivaran));
        this.dbHelper = PanchangDatabaseHelper.getInstance(this);
        this.viewPager = findViewById(R.id.viewpager);
        this.adapter = new MonthPagerAdapter(getSupportFragmentManager());
        // Each row becomes one page, in the cursor's row order; the year filter compares text, not
        // numbers.
        Cursor cursor = this.dbHelper.executeQuery("select DISTINCT  month,year from main_table where year > '2018 ' ");
        // With no "from" extra, the stored click_date1 and click_year pick the page. When both are
        // empty, the current month is matched through TimeUtils.monthNames instead.
        if (!getIntent().hasExtra("from")) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                Calendar now = Calendar.getInstance();
                if (prefs.getStoredString(this, "click_date1").equals("") && prefs.getStoredString(this, "click_year").equals("")) {
                    // Year is matched as text, so 2024 becomes "2024".
                    if (cursor.getString(cursor.getColumnIndex("month")).equals(TimeUtils.monthNames[now.get(Calendar.MONTH)]) && cursor.getString(cursor.getColumnIndex("year")).equals(now.get(Calendar.YEAR) + "")) {
                        // A later matching row would overwrite an earlier one; DISTINCT in the
                        // query keeps each month and year pair to a single row.
                        this.selectedPosition = i;
                    }
                } else if (cursor.getString(cursor.getColumnIndex("month")).equals(prefs.getStoredString(this, "click_date1")) && cursor.getString(cursor.getColumnIndex("year")).equals(prefs.getStoredString(this, "click_year"))) {
                    this.selectedPosition = i;
                }
                // A page is added for every row whether or not it matched; for example, month M
                // and year 2024 give the title M,2024.
                adapter.addFragment(new MonthFragment(), cursor.getString(cursor.getColumnIndex("month")) + "," + cursor.getString(cursor.getColumnIndex("year")));
            }
        } else if (getIntent().getStringExtra("from").equals("day")) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                Calendar now = Calendar.getInstance();
                // Here the wanted month and year come from the launching Intent instead of the
                // stored preferences.
                if (getIntent().getStringExtra("clickedDate").equals("") && getIntent().getStringExtra("year").equals("")) {
                    if (cursor.getString(cursor.getColumnIndex("month")).equals(TimeUtils.monthNames[now.get(Calendar.MONTH)]) && cursor.getString(cursor.getColumnIndex("year")).equals(now.get(Calendar.YEAR) + "")) {
                        this.selectedPosition = i;
                    }
                } else if (cursor.getString(cursor.getColumnIndex("month")).equals(getIntent().getStringExtra("clickedDate")) && cursor.getString(cursor.getColumnIndex("year")).equals(getIntent().getStringExtra("year"))) {
                    this.selectedPosition = i;
                }
                adapter.addFragment(new MonthFragment(), cursor.getString(cursor.getColumnIndex("month")) + "," + cursor.getString(cursor.getColumnIndex("year")));
            }
        }
        // Every needed value has already been copied into fragment arguments, so the cursor can be
        // closed before the pager is wired up.
        cursor.close();
        this.viewPager.setAdapter(this.adapter);
        // The adapter has to be set first, because ViewPager ignores setCurrentItem while it has
        // no adapter or no pages.
        this.viewPager.setCurrentItem(this.selectedPosition);
        this.prefs.saveInt(this, "View_page_poss", this.selectedPosition);
    }
}
