/*
 * Shows a year's new-moon and full-moon dates in two tabs. onCreate parses the bundled JSON asset
 * into the shared amawasyaPurnima field and passes it to a two-page pager adapter, whose pages
 * start on the 2021 lists. Choosing a year in the options menu retitles the screen and pushes that
 * year's two lists through the pager adapter into the page fragments that already exist. Both
 * pages must have been created before a year is chosen.
 */
package com.talvilio.panchang.hindicalendar.amavasyapurnima;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.panchang.hindicalendar.amavasyapurnima.adapter.AmavasyaViewPagerAdapter;
import com.talvilio.panchang.hindicalendar.model.amavasty.AmawasyaPurnima;
import com.norvara.calender.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import com.google.gson.Gson;

public class AmavasyaPurnimaActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AmavasyaViewPagerAdapter amawasyaPurnimaViewPagerAdapter;
    private AmawasyaPurnima amawasyaPurnima;

    /**
     * Sizes the buffer from available(), reads the asset in one call, decodes it as UTF-8 and maps
     * it with Gson. The result is also stored in the amawasyaPurnima field, so each call replaces
     * the shared model. An IOException is printed and gives null.
     */
    public AmawasyaPurnima loadJSONFromAsset() {
        String json;
        try {
            InputStream is = getAssets().open("amawasya_purnima.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
            return amawasyaPurnima = new Gson().fromJson(json, AmawasyaPurnima.class);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amavasya_purnima);
        setTitle(getString(R.string.amavasya_purnima));

        amawasyaPurnima = loadJSONFromAsset();


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        // The adapter is built from the parsed model, so the JSON must be loaded before this line.
        amawasyaPurnimaViewPagerAdapter = new AmavasyaViewPagerAdapter(getSupportFragmentManager(), amawasyaPurnima);
        viewPager.setAdapter(amawasyaPurnimaViewPagerAdapter);

        // The tab labels come from the adapter's getPageTitle, so the tabs read Amavasya and
        // Purnima.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_amavasta_purnima, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.year2020:
                setTitle(getString(R.string.amavasya_purnima) + " 2020");
                // Each loadJSONFromAsset call here rereads and reparses the asset and reassigns
                // the field, so the 2021 case below then reads from the latest parse.
                amawasyaPurnimaViewPagerAdapter.changeData(loadJSONFromAsset().getJsonMember2020().getAmavshaya(), loadJSONFromAsset().getJsonMember2020().getPurima());
                amawasyaPurnimaViewPagerAdapter.notifyDataSetChanged();

                return true;

            case R.id.year2021:
                setTitle(getString(R.string.amavasya_purnima) + " 2021");

                amawasyaPurnimaViewPagerAdapter.changeData(amawasyaPurnima.getJsonMember2021().getAmavshaya(), amawasyaPurnima.getJsonMember2021().getPurima());
                amawasyaPurnimaViewPagerAdapter.notifyDataSetChanged();

                return true;

            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }
}
