/*
 * Opens the 2021 calendar (home card 1 or the drawer) and the 2022 calendar (home card 0). Each
 * test compares the image on the current month's page with an expected bitmap: for 2021 the
 * months/NN.enc asset decrypted through MonthsLoadTask.decryptBitmap, for 2022 a PNG read from
 * disk, and in the offline case the drawable calendar_image. Every test starts as a returning
 * user, and @After clears remoteconfig.offline so the setting never reaches the next test. Native
 * graphics mode makes decoded bitmaps hold real pixels to compare.
 */
package com.talvilio.panchang.hindicalendar.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.tasks.MonthsLoadTask;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** Calendar 2021 and 2022 opened from the home grid and the drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarTest {

    /**
     * Zero-based, so it serves directly as the pager position, and month + 1 is the file number;
     * for example, March is position 2 and file 03.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH);

    @Before
    public void returningUser() {
        AppFlags.setBoardingCompleted();
    }

    @After
    public void online() {
        System.clearProperty("remoteconfig.offline");
    }

    private Activity launchNext() throws Exception {
        // Idling first lets the click's startActivity be recorded; getNextStartedActivity then
        // hands that Intent to launch.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return AppLauncher.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private Activity openFromHome(int card) throws Exception {
        RecyclerView grid = AppLauncher.startApp().findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.home_ItemCardView).performClick();
        return launchNext();
    }

    private Activity openFromDrawer(Activity main, int item) throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return launchNext();
    }

    /** The bitmap the page of the given month shows, waiting up to ten seconds for it. */
    private Bitmap page(Activity calendar, int position) throws Exception {
        // Each round idles the looper by 50 ms and then searches two levels deep: the child
        // fragments of each top-level fragment are the month pages, matched by their "month"
        // argument. A page whose ImageView does not yet hold a BitmapDrawable is skipped, so the
        // loop keeps waiting.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (Fragment year : ((FragmentActivity) calendar).getSupportFragmentManager().getFragments()) {
                for (Fragment page : year.getChildFragmentManager().getFragments()) {
                    Drawable image = ((ImageView) page.requireView().findViewById(R.id.image_PhotoView)).getDrawable();
                    if (page.requireArguments().getInt("month") == position && image instanceof BitmapDrawable) {
                        return ((BitmapDrawable) image).getBitmap();
                    }
                }
            }
            Thread.sleep(20);
        }
        // Reached after 200 rounds, about ten seconds of looper time, without the page's image.
        throw new AssertionError("page " + position + " shows no image");
    }

    private Bitmap decrypted(int position) throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // The %02d format with position + 1 maps pager position 0 to months/01.enc, so the
        // expected bitmap comes from the same file as the page.
        return MonthsLoadTask.decryptBitmap("HcMonthsKey2021a", "HcCalendarIv2021",
                assets.open(String.format("months/%02d.enc", position + 1)));
    }

    private static int centre(Bitmap bitmap) {
        // Compares a single centre pixel rather than whole bitmaps, which would also need equal
        // sizes and configs for sameAs.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void calendar2021ShowsTheDecryptedMonthsOnTheCurrentMonth() throws Exception {
        Activity calendar = openFromHome(1);
        // the pager is built once the months are decrypted off the main thread
        Bitmap shown = page(calendar, month);

        ViewPager pager = calendar.findViewById(R.id.yearViewPager);
        assertEquals(month, pager.getCurrentItem());
        TabLayout tabs = calendar.findViewById(R.id.tabLayout);
        assertEquals(12, tabs.getTabCount());
        assertEquals("January", tabs.getTabAt(0).getText().toString());
        assertEquals("December", tabs.getTabAt(11).getText().toString());
        assertTrue(shown.sameAs(decrypted(month)));
        // A neighbour page is checked too, since the pager keeps the pages next to the current
        // one; January uses February because no month comes before it.
        int neighbour = month == 0 ? 1 : month - 1;
        assertTrue(page(calendar, neighbour).sameAs(decrypted(neighbour)));
    }

    @Test
    public void calendar2022LoadsTheMonthImageFromTheLocalServer() throws Exception {
        Activity calendar = openFromHome(0);
        Bitmap shown = page(calendar, month);

        assertEquals(month, ((ViewPager) calendar.findViewById(R.id.yearViewPager)).getCurrentItem());
        // The path is relative to the working directory of the test run.
        byte[] png = Files.readAllBytes(Paths.get(String.format("stubs/server/calendar2022/%02d.png", month + 1)));
        Bitmap served = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Two pixels, one near the corner and one at the centre, are compared, because the served
        // image is decoded here separately from the app's own copy.
        assertEquals(served.getPixel(2, 2), shown.getPixel(2, 2));
        assertEquals(centre(served), centre(shown));
    }

    @Test
    public void calendar2021ShowsTheBundledImageWhileTheFetchFails() throws Exception {
        // Set before launch so the fetch fails; the page must then fall back to calendar_image,
        // and a toast starting with network_not_available must appear.
        System.setProperty("remoteconfig.offline", "true");
        Activity calendar = openFromDrawer(AppLauncher.startApp(), R.id.nav_calendar2021);

        Bitmap bundled = BitmapFactory.decodeResource(calendar.getResources(), R.drawable.calendar_image);
        assertEquals(centre(bundled), centre(page(calendar, month)));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(calendar.getString(R.string.network_not_available)));
    }

    @Test
    public void monthsDecryptWithTheKeysFetchedWhenTheCalendarOpens() throws Exception {
        System.setProperty("remoteconfig.offline", "true");
        Activity main = AppLauncher.startApp();
        // The app starts offline, so its start-up fetch brings no keys; the property is cleared
        // before the calendar opens, so only the calendar's own fetch can supply the keys that
        // decryption needs.
        System.clearProperty("remoteconfig.offline");

        // the activity hands the fragment empty keys; its own fetch brings the real ones
        Activity calendar = openFromDrawer(main, R.id.nav_calendar2021);

        assertTrue(page(calendar, month).sameAs(decrypted(month)));
    }
}
