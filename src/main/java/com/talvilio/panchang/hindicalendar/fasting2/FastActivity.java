/*
 * Shows fasting dates grouped by month in a tabbed pager. onCreate observes the fasting list from
 * PanchangViewModel, and each non-null emission shows a progress dialog. The map is then built on
 * a background thread through AsyncTask, keyed by the two-digit months "01" to "12", with one
 * FastingItem per fasting slot whose title joins that slot's formatted dates in that month. The
 * result returns on the UI thread, where the dialog is dismissed and a FastPagerAdapter is
 * installed. progressDialog is static and shared by every instance, and showProgress must run
 * before dismissProgress reads it.
 */
package com.talvilio.panchang.hindicalendar.fasting2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.panchang.hindicalendar.fasting2.adapter.FastPagerAdapter;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingItem;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingSlot;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.talvilio.panchang.hindicalendar.util.DateUtils;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastActivity extends AppCompatActivity {


    private static ProgressDialogFragment progressDialog;
    /**
     * These are the keys of the month map and the values that DateUtils.getMonth is compared
     * against; index i stands for month i + 1.
     */
    private String[] months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private void initViews() {
        viewPager = findViewById(R.id.fastViewPager);
        tabLayout = findViewById(R.id.fastTabLayout);
    }


    private void onDataReady(Map<String, List<FastingItem>> fastingMap, List<String> titles) {
        dismissProgress();
        setupViewPager(fastingMap, titles);
    }


    private void onListLoaded(List<FastingItem> list) {
        if (list != null) {
            buildFastingMapAsync(list);
        }
    }

    private void buildFastingMap(List<FastingItem> items) {
        Map<String, List<FastingItem>> fastingMap = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder();
        // Each month gets one entry per slot, in slot order, even when nothing matches, in which
        // case that entry's title is empty.
        List<FastingSlot> fastingSlots = CalendarConstants.getFastingSlots(FastActivity.this);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The full item list is scanned again for every slot of every month, so the work grows as
        // 12 × slots × items.
        for (int i = 0; i < this.months.length; i++) {
            List<FastingItem> fastingItems = new ArrayList<>();
            for (FastingSlot fastingSlot : fastingSlots) {
                for (FastingItem data : items) {
                    // Only titles of the current year are counted, and items from every other
                    // year are dropped.
                    if (DateUtils.getYear(data.getTitle()).equals(year) && DateUtils.getMonth(data.getTitle()).equals(months[i])) {
                        // An item belongs to a slot only when its detail equals the slot name
                        // exactly.
                        if (fastingSlot.getName().equals(data.getDetail())) {
                            String date = data.getTitle();
                            // The separator goes before every date except the first, so two
                            // matches give "A , B" and a single match has no separator.
                            if (!stringBuilder.toString().isEmpty())
                                stringBuilder.append(" , ");
                            stringBuilder.append(DateUtils.formatDate(FastActivity.this, date));
                        }
                    }
                }
                FastingItem fastingItem = new FastingItem();
                fastingItem.setTitle(stringBuilder.toString());
                fastingItem.setDetail(fastingSlot.getName());
                fastingItems.add(fastingItem);
                // The builder is reset so the next slot's title starts empty.
                stringBuilder = new StringBuilder();
            }
            fastingMap.put(months[i], fastingItems);
        }
        List<String> monthTitles = CalendarConstants.getMonthNames();
        // Views may only be touched on the main thread, so the finished map is handed back there.
        runOnUiThread(() -> onDataReady(fastingMap, monthTitles));
    }

    private Observer<? super List<FastingItem>> createListObserver() {
        return list -> onListLoaded(list);
    }

    private void buildFastingMapAsync(List<FastingItem> list) {
        showProgress(getString(R.string.loading));
        AsyncTask.execute(() -> buildFastingMap(list));
    }

    private void setupViewPager(Map<String, List<FastingItem>> fastingMap, List<String> monthTitles) {
        // The zero-based month is used as the page index, so in December it is 11.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        FastPagerAdapter adapter = new FastPagerAdapter(getSupportFragmentManager(), fastingMap, monthTitles, this);
        this.viewPager.setAdapter(adapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.setCurrentItem(currentMonth, true);
    }

    public synchronized void dismissProgress() {
        progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fasting2);
        initViews();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.fasting);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        new ViewModelProvider(this)
                .get(PanchangViewModel.class)
                .getFasting()
                .observe(this, createListObserver());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public synchronized void showProgress(String msg) {
        // An earlier dialog that is still visible is closed, so only the newest one is shown.
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        progressDialog = ProgressDialogFragment.newInstance(msg);
        progressDialog.show(getSupportFragmentManager(), ProgressDialogFragment.class.toString());
    }
}
