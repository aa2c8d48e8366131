/*
 * Opens home cards 17 and 20 in turn. For each it checks the string-resource title in the action
 * bar, the html asset loaded into the WebView, and that this asset really contains the expected h2
 * heading. The pages and titles arrays are read by the same index, so an entry added to one must
 * also be added to the other.
 */
package com.talvilio.panchang.hindicalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class WebDetailsActivityTest {

    @Test
    public void dishaShoolAndInfoCardsLoadTheirPagesUnderTheirTitles() throws Exception {
        String[][] pages = {{"17", "disha_shool", "दिशा शूल"}, {"20", "info", "जानकारी"}};
        int[] titles = {R.string.disha_shool, R.string.information};
        for (int i = 0; i < pages.length; i++) {
            String[] page = pages[i];
            Activity web = AppLauncher.openHomeCard(Integer.parseInt(page[0]));
            // the card's title, in the device's language
            assertEquals(web.getString(titles[i]), ((AppCompatActivity) web).getSupportActionBar().getTitle().toString());
            WebView view = web.findViewById(R.id.webView);
            // Robolectric records the last URL but does not render the page, so the asset is
            // opened separately below to check its content.
            assertEquals("file:///android_asset/" + page[1] + ".html", shadowOf(view).getLastLoadedUrl());
            try (InputStream in = web.getAssets().open(page[1] + ".html")) {
                // The "\\A" delimiter makes next() return the whole stream as a single token.
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h2>" + page[2] + "</h2>"));
            }
        }
    }
}
