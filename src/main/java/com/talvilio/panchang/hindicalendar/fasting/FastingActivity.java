/*
 * Shows fasting entries as a tabbed pager. It first loads the FastingDataManager singleton, then
 * reads its date titles and its map of fasting lists, both of which go to a FastingPagerAdapter.
 * The tab layout is then bound to the pager. load(this) must run before getDates and
 * getFastingMap, since both getters read what the load filled in.
 */
package com.talvilio.panchang.hindicalendar.fasting;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.panchang.hindicalendar.binding.FastingBinding;
import com.talvilio.panchang.hindicalendar.model.fasting.FastingModel;
import com.talvilio.panchang.hindicalendar.util.FastingDataManager;
import com.norvara.calender.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FastingActivity extends AppCompatActivity {
    private FastingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FastingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.fasting);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        FastingDataManager.getInstance().load(this);
        List<String> titles = FastingDataManager.getInstance().getDates();
        HashMap<String, List<FastingModel>> fastingMap = FastingDataManager.getInstance().getFastingMap();
        FastingPagerAdapter adapter = new FastingPagerAdapter(getSupportFragmentManager(), fastingMap, titles);

        binding.fastingTabLayout.setupWithViewPager(binding.fastingViewPager);
        binding.fastingViewPager.setAdapter(adapter);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        // Calendar.MONTH is zero-based and serves as the page index, so in March it is 2 and the
        // third page opens, with a scroll animation.
        binding.fastingViewPager.setCurrentItem(currentMonth, true);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go back.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
