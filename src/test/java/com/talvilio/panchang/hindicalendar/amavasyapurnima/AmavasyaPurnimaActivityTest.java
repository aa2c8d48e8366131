/*
 * Checks the new-moon and full-moon lists: two tabs whose RecyclerViews are reached through
 * SubhaMuhurtActivityTest.pageList, with 2021 shown by default. A menu switches between 2020 and
 * 2021 and changes both the title and the two lists. One test rebuilds the activity with recreate
 * before using the menu, and another checks that choosing the year already shown keeps its list.
 */
package com.talvilio.panchang.hindicalendar.amavasyapurnima;

import static com.talvilio.panchang.hindicalendar.AppLauncher.openHomeCard;
import static com.talvilio.panchang.hindicalendar.muhrat2.SubhaMuhurtActivityTest.pageList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmavasyaPurnimaActivityTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static RecyclerView tab(Activity activity, int page) {
        // Page 0 holds rvAmavasya and any other page holds rvPrunima; pageList finds that list on
        // the given page of the viewPager.
        int list = page == 0 ? R.id.rvAmavasya : R.id.rvPrunima;
        return pageList(activity, activity.findViewById(R.id.viewPager), page, list);
    }

    @Test
    public void homeCardListsTheNewAndFullMoonsOf2021() throws Exception {
        Activity activity = openHomeCard(10);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Amavasya", tabs.getTabAt(0).getText().toString());
        assertEquals("Purnima", tabs.getTabAt(1).getText().toString());
        RecyclerView amavasya = tab(activity, 0);
        assertEquals(12, amavasya.getAdapter().getItemCount());
        // getChildAt(0) is the first row laid out, which is the first item only while the list
        // sits at its top.
        assertEquals("13 जनवरी 2021", text(amavasya.getChildAt(0), R.id.tvDate));
        assertEquals("बुधवार ( पौष )", text(amavasya.getChildAt(0), R.id.tvDay));
        assertEquals(12, tab(activity, 1).getAdapter().getItemCount());
    }

    @Test
    public void afterARotationTheMenuStillSwitchesTheYear() throws Exception {
        // the restored pages are not made again by getItem
        Activity activity = Robolectric.buildActivity(AmavasyaPurnimaActivity.class).setup().recreate().get();
        shadowOf(activity).clickMenuItem(R.id.year2020);
        assertEquals("24 जनवरी 2020", text(tab(activity, 0).getChildAt(0), R.id.tvDate));
    }

    @Test
    public void theMenuSwitchesTheYearAndBack() throws Exception {
        Activity activity = AppLauncher.launch(new Intent(RuntimeEnvironment.getApplication(), AmavasyaPurnimaActivity.class));
        // 2021 is already shown: its own list handed back in must not be emptied
        shadowOf(activity).clickMenuItem(R.id.year2021);
        assertEquals(12, tab(activity, 0).getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.year2020);
        assertEquals(activity.getString(R.string.amavasya_purnima) + " 2020", activity.getTitle().toString());
        RecyclerView purnima = tab(activity, 1);
        // The 2020 full-moon list has 13 entries against 12 for 2021, so the count alone shows
        // which year is loaded.
        assertEquals(13, purnima.getAdapter().getItemCount());
        assertEquals("10 जनवरी 2020", text(purnima.getChildAt(0), R.id.tvDate));
        assertEquals("24 जनवरी 2020", text(tab(activity, 0).getChildAt(0), R.id.tvDate));

        // Switching back checks that loading 2020 did not replace the 2021 data for good.
        shadowOf(activity).clickMenuItem(R.id.year2021);
        assertEquals(activity.getString(R.string.amavasya_purnima) + " 2021", activity.getTitle().toString());
        assertEquals(12, tab(activity, 1).getAdapter().getItemCount());
        assertEquals("13 जनवरी 2021", text(tab(activity, 0).getChildAt(0), R.id.tvDate));
    }
}
