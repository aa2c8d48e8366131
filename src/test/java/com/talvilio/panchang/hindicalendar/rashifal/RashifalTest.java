/*
 * Tests for the zodiac sign screens. openSign opens the sign grid from home card 4 and launches
 * what a tap on the given grid position starts. monthOf reads the monthly readings asset, which
 * maps each sign name to an array of twelve month objects indexed from 0. The tests check the
 * detail screen, the monthly pager with its copy action across a page change, and the yearly
 * screen with its copy text.
 */
package com.talvilio.panchang.hindicalendar.rashifal;

import static com.talvilio.panchang.hindicalendar.AppLauncher.openHomeCard;
import static com.talvilio.panchang.hindicalendar.AppLauncher.clipboardText;
import static com.talvilio.panchang.hindicalendar.AppLauncher.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class RashifalTest {

    private static Activity openSign(int sign) throws Exception {
        Activity signs = openHomeCard(4);
        RecyclerView grid = signs.findViewById(R.id.rvRashifal);
        return AppLauncher.launch(clickRow(grid, sign, 0));
    }

    private static JSONObject monthOf(String sign, int month) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("rashifal_mothly_rashiwise.json")) {
            // The \A delimiter makes the Scanner return the whole stream as one token.
            String json = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // The month is a 0-based index into the sign's array, the same numbering as
            // Calendar.MONTH and the pager.
            return new JSONObject(json).getJSONArray(sign).getJSONObject(month);
        }
    }

    @Test
    public void tappedSignShowsItsDetails() throws Exception {
        Activity detail = openSign(4);
        // Grid position 4 is the sign whose title and owner planet are checked here.
        assertEquals("सिंह", detail.getTitle().toString());
        RecyclerView grid = detail.findViewById(R.id.rvRashifal);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the grid bind its rows, so position 0 has a view holder.
        TextView owner = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvValue);
        assertEquals("सूर्य", owner.getText().toString());
    }

    @Test
    public void monthlyPagerShowsTheSignsReadingForThisMonthAndCopiesIt() throws Exception {
        Activity detail = openSign(4);
        detail.findViewById(R.id.cardMashikRashiFal).performClick();
        Activity monthly = AppLauncher.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        int month = Calendar.getInstance().get(Calendar.MONTH);
        ViewPager pager = monthly.findViewById(R.id.viewPagerOfMashikRashiFal);
        // The monthly pager opens on the current month's page.
        assertEquals(month, pager.getCurrentItem());
        TabLayout tabs = monthly.findViewById(R.id.monthNameTabLayout);
        assertEquals(12, tabs.getTabCount());
        assertEquals("जनवरी", tabs.getTabAt(0).getText().toString());
        JSONObject reading = monthOf("सिंह", month);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, month);
        TextView text = page.getView().findViewById(R.id.tvMashikRashiFal);
        assertEquals(reading.getString("desc_hi"), text.getText().toString());

        shadowOf(monthly).clickMenuItem(R.id.menu_item_copy);
        // The copied text is the reading, a blank line, then the remedy text from the same month
        // object.
        assertEquals(reading.getString("desc_hi") + "\n\n" + reading.getString("upay"), clipboardText());
        // % 12 wraps December to January, so month 11 gives 0 and the page always exists.
        int other = (month + 1) % 12;
        pager.setCurrentItem(other, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Copying again after the page change checks that copy reads the page now shown, not the
        // one the screen opened on.
        shadowOf(monthly).clickMenuItem(R.id.menu_item_copy);
        assertEquals(monthOf("सिंह", other).getString("desc_hi") + "\n\n" + monthOf("सिंह", other).getString("upay"), clipboardText());
    }

    @Test
    public void yearlyCardShowsTheSignsYearAndCopiesIt() throws Exception {
        Activity detail = openSign(4);
        detail.findViewById(R.id.cardVarshikRashifal).performClick();
        Activity yearly = AppLauncher.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("सिंह", ((AppCompatActivity) yearly).getSupportActionBar().getTitle().toString());
        String text = ((TextView) yearly.findViewById(R.id.tvRashiDescription)).getText().toString();
        assertTrue(text.startsWith("सिंह राशि के लिए वर्ष"));

        shadowOf(yearly).clickMenuItem(R.id.menu_item_copy);
        // The copied text is the sign name joined to the rashi string, a blank line, then the
        // description shown on screen.
        assertEquals("सिंह" + yearly.getString(R.string.rashi) + "\n\n" + text, clipboardText());
    }
}
