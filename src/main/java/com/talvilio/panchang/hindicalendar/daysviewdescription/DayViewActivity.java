/*
 * Opens a swipeable pager of daily panchang pages, with one DayDetailFragment for each date row
 * read from main_table and that date string as its title argument. onCreate inflates the layout
 * and toolbar, normalises the requested date and calls loadDays. loadDays builds every page, picks
 * the start page and then tells the pager its contents changed. Each page later reads its own
 * title to load its day.
 */
package com.talvilio.panchang.hindicalendar.daysviewdescription;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.daysviewdescription.detail.DayDetailFragment;
import com.talvilio.panchang.hindicalendar.binding.DayViewBinding;
import com.talvilio.panchang.hindicalendar.database.PanchangDatabaseHelper;
import com.talvilio.panchang.hindicalendar.util.CalendarPrefs;
import com.talvilio.panchang.hindicalendar.util.DateHelper;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.List;

public class DayViewActivity extends BaseActivity {
    private CalendarPrefs prefs = new CalendarPrefs();
    private ProgressBar progressBar;


    /**
     * Builds every page on the calling thread during onCreate. The start page is the row matching
     * the "clickedDate" extra when opened from the month view, or startDate (d/M/yyyy)
     * otherwise. If nothing matches, startPosition stays 0.
     */
    private void loadDays(String startDate) {
        PanchangDatabaseHelper db = PanchangDatabaseHelper.getInstance(this);

        Cursor cursor;
        int startPosition = 0;

        String query = "select date from main_table where year > '2015' ";

        cursor = db.executeQuery(query);

        DayPagerAdapter adapter =
                new DayPagerAdapter(getSupportFragmentManager());
        ViewPager pager = findViewById(R.id.viewpager);
        progressBar.setVisibility(View.GONE);
        // The adapter is attached before any page is added. The notifyDataSetChanged call at the
        // end makes the pager pick up the final page count.
        pager.setAdapter(adapter);

        // Without a from extra, the startDate branch below runs. Any from value other than month
        // closes the cursor and returns, leaving the pager with no pages.
        if (getIntent().hasExtra("from")) {

            if (getIntent().getStringExtra("from").equals("month")) {

                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);

                    if (prefs.getStoredString(this, "click_date1").equals("")) {
                        if (!cursor.getString(0).equals(getIntent().getStringExtra("clickedDate"))) {
                            adapter.addPage(DayDetailFragment.newInstance(), "" + cursor.getString(0));

                        } else {
                            adapter.addPage(DayDetailFragment.newInstance(), "" + cursor.getString(0));
                            // The matching row still gets a page, and startPosition records its
                            // cursor index i.
                            startPosition = i;
                        }


                    } else {

                        // While click_date1 holds a date, rows equal to it get no page. The first
                        // row that differs is added and the stored value is set to the empty
                        // string, so later rows take the branch above.
                        if (!cursor.getString(0).equals(prefs.getStoredString(this, "click_date1"))) {
                            adapter.addPage(DayDetailFragment.newInstance(), "" + cursor.getString(0));
                            prefs.saveString(this, "click_date1", "");

                        }
                    }

                }

            } else {
                cursor.close();
                return;
            }

        } else {


            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                System.out.println("saasasdasdasdasdasdasdassdasdadsasdasaasasasassasaaaasasaasasassa" + prefs.getStoredString(this, "click_date1"));

                // Same row-to-page rule as the month branch, but the target date here is startDate.
                if (prefs.getStoredString(this, "click_date1").equals("")) {
                    if (!cursor.getString(0).equals(startDate)) {
                        adapter.addPage(DayDetailFragment.newInstance(), "" + cursor.getString(0));

                    } else {
                        adapter.addPage(DayDetailFragment.newInstance(), "" + cursor.getString(0));
                        startPosition = i;
                    }


                } else {

                    if (!cursor.getString(0).equals(prefs.getStoredString(this, "click_date1"))) {
                        adapter.addPage(DayDetailFragment.newInstance(), "" + cursor.getString(0));
                        prefs.saveString(this, "click_date1", "");

                    }
                }

            }
        }

        // Every date string has already been read into a page title, so the cursor is no longer
        // needed.
        cursor.close();
        pager.setCurrentItem(startPosition);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        DayViewBinding binding = DayViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.appBar.toolbar, true, getString(R.string.dainik_panchang));


        Intent intent = getIntent();
        String gotoDate = intent.getStringExtra("date");

        // Looked up before loadDays runs, because loadDays hides it once the pager is set up.
        progressBar = findViewById(R.id.progress_circular_DayView);

        // A leading zero is dropped from each slash-separated part of the date extra, so a part
        // written 05 becomes 5, matching the d/M/yyyy form loadDays compares against. Without the
        // extra, formatDateOffset(0) supplies the date.
        loadDays(gotoDate == null ? DateHelper.formatDateOffset(0) : gotoDate.replaceAll("(^|/)0", "$1"));
    }


    /**
     * Keeps pages in the order they are added, and getItem returns the stored fragment for each
     * position.
     */
    static class DayPagerAdapter extends FragmentPagerAdapter {

        private final List<String> titles = new ArrayList<>();
        private final List<Fragment> fragments = new ArrayList<>();

        public DayPagerAdapter(FragmentManager fragmentManager) {
            // With this behaviour only the page on screen is resumed, while its neighbours stay
            // started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void addPage(Fragment fragment, String title) {

            // Replaces any arguments the fragment already had, so the empty bundle from
            // DayDetailFragment.newInstance is dropped and the page sees only its title.
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
