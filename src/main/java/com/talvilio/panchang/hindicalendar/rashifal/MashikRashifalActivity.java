/*
 * Shows one rashi's monthly texts in a tabbed ViewPager and lets the user share or copy the text
 * of the page in view. onCreate takes the rashi name and two parallel string lists, texts and
 * remedies, from the intent. It opens the pager at the current month and registers a listener that
 * keeps currentText and currentUpay in step with the scrolled page. The copy and share menu
 * actions build their text from those two fields.
 */
package com.talvilio.panchang.hindicalendar.rashifal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.panchang.hindicalendar.rashifal.adapter.MonthlyRashifalPagerAdapter;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.Calendar;

public class MashikRashifalActivity extends AppCompatActivity {
    /**
     * Text of the page being viewed, refreshed by the page-change listener and paired with
     * currentUpay.
     */
    private String currentText;
    private String currentUpay;
    private MonthlyRashifalPagerAdapter pagerAdapter;
    private String rashiName;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Parallel lists indexed by page: entry i of each list belongs to the same page.
     */
    private ArrayList<String> mashikList;
    private ArrayList<String> upayList;

    /**
     * Joins the text and the remedy with a blank line between them, the same layout the shared
     * message uses.
     */
    private void copyToClipboard() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("simple text", this.currentText + "\n\n" + this.currentUpay));
    }

    private void shareText() {
        // The shared message is the page text, the remedy, this line and a store link built from
        // the package name, separated by blank lines.
        String shareBody = getString(R.string.app_name) + " with all festivals, holidays and panchang information.\nHere you can download the app.";
        String shareSub = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, this.currentText + "\n\n" + this.currentUpay + "\n\n" + shareBody + "\n" + shareSub);
        intent.setType("text/plain");
        // A null chooser title leaves the title to the system default.
        startActivity(Intent.createChooser(intent, null));
    }

    private void shareToWhatsApp() {
        String shareBody = getString(R.string.app_name) + " with all festivals, holidays and panchang information.\nHere you can download the app.";
        String shareSub = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, this.currentText + "\n\n" + this.currentUpay + "\n\n" + shareBody + "\n" + shareSub);
        intent.setType("text/plain");
        // Setting the package limits the send to that one app instead of offering every text
        // handler.
        intent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mashik_rashifal);
        this.viewPager = findViewById(R.id.viewPagerOfMashikRashiFal);
        this.tabLayout = findViewById(R.id.monthNameTabLayout);
        // These keys match the ones RashifalDetailActivity puts when it opens this screen.
        this.rashiName = getIntent().getExtras().getString("RASHINAMEOFMONTHLIST");
        Bundle bundleExtra = getIntent().getBundleExtra("BUNDLE");
        this.mashikList = bundleExtra.getStringArrayList("MASHIKRASHIFAL");
        this.upayList = bundleExtra.getStringArrayList("MASHIKRASHIFAL_UPAY");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(this.rashiName);
        this.pagerAdapter = new MonthlyRashifalPagerAdapter(getSupportFragmentManager());
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Calendar.MONTH is 0-based, so in March the pager opens on page 2.
        this.viewPager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH), true);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Position is the page at the left edge of the visible area, so both fields track
                // the list entries at that index while the user scrolls.
                currentText = mashikList.get(position);
                currentUpay = upayList.get(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_item_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handled items return true; anything else falls through to the default handling.
        switch (menuItem.getItemId()) {
            case R.id.menu_item_whatsApp:
                shareToWhatsApp();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_item_copy:
                copyToClipboard();
                Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.menu_item_share:
                shareText();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
