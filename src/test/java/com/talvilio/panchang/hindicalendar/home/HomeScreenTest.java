/*
 * Robolectric tests for the home screen: the card grid, week strip, slider, drawer, options menu,
 * language choice and back handling. Each test starts the app with AppLauncher.startApp and drives
 * views as a user would. nextStarted then reduces the next started intent to a short string, so
 * one table per test can pair each card or menu item with its expected target. Expected slider
 * content is computed from the app's own JSON assets parsed with Gson. The helpers idle the main
 * looper so that posted layout, binding and drawer animation work has run before views are read.
 */
package com.talvilio.panchang.hindicalendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.ShareHelper;
import com.talvilio.panchang.hindicalendar.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The home screen: grid, week strip, slider, cards, drawer, options menu, language and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Scrolls the grid to the position and idles so its holder is bound and laid out. Without
     * this, findViewHolderForAdapterPosition returns null for positions off screen.
     */
    private static View card(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        grid.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The started intent as "Screen extra" for the app's own screens, else its data or shared text. */
    private String nextStarted() {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // A share is started through a chooser, so the text sits in the wrapped intent's
        // EXTRA_TEXT and is returned as "share <text>".
        if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            return "share " + ((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        }
        // An intent with no component is an implicit one, such as a store or web link, and its
        // data string is returned as is.
        if (next.getComponent() == null) {
            return next.getDataString();
        }
        // The regex drops everything up to the last dot, so ".activity.MainActivity" becomes
        // "MainActivity".
        String screen = next.getComponent().getShortClassName().replaceAll(".*\\.", "");
        Bundle extras = next.getExtras();
        // calendarYear takes precedence over html_name. A calendar screen started with year 2022
        // reads "CalendarActivity 2022", and a screen with neither extra reads just its name.
        Object detail = extras == null ? null : extras.get(extras.containsKey("calendarYear") ? "calendarYear" : "html_name");
        return detail == null ? screen : screen + " " + detail;
    }

    /** Runs the frames of the drawer's slide, which a device draws and Robolectric does not. */
    private static DrawerLayout slide(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Forty frames of 16 ms each, about 640 ms of looper time. Each frame is followed by
        // computeScroll so the drawer's scroller advances to its end position.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer;
    }

    /** Opens the drawer with the toolbar's menu button, as a user does. */
    private static DrawerLayout openDrawer(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The navigation button is an ImageButton child of the toolbar, and every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = slide(main);
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.nav_view)));
        return drawer;
    }

    /**
     * Expected data strings of the implicit intents the rate and more-apps items start.
     */
    private static final String STORE = "market://details?id=com.norvara.calender";
    private static final String MORE_APPS = "market://search?q=pub:Talvilio";

    @Test
    public void homeShowsCardsWeekAndTodaysSlider() throws Exception {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        assertEquals(main.getString(R.string.title_name), main.titleText.getText().toString());

        // The grid must hold exactly 24 cards, and each must have an image set.
        assertEquals(24, ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        for (int i = 0; i < 24; i++) {
            assertNotNull(((ImageView) card(main, i).findViewById(R.id.home_ItemImageView)).getDrawable());
        }

        RecyclerView week = main.findViewById(R.id.recyclerViewWeekDate);
        String[] dayNames = main.getResources().getStringArray(R.array.weekDays);
        // The strip starts on the Sunday on or before today, so position i is that Sunday plus i
        // days and uses weekDays[i].
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        for (int i = 0; i < 7; i++) {
            View cell = week.findViewHolderForAdapterPosition(i).itemView;
            LocalDate day = sunday.plusDays(i);
            assertEquals(String.format("%02d", day.getDayOfMonth()), ((TextView) cell.findViewById(R.id.date)).getText().toString());
            assertEquals(dayNames[i], ((TextView) cell.findViewById(R.id.day)).getText().toString());
            // Only today's cell is highlighted.
            assertEquals(day.equals(LocalDate.now()), cell.getBackground() != null);
        }
        // today's cell bound again to another day, as a recycled one is, loses the highlight
        int today = LocalDate.now().getDayOfWeek().getValue() % 7;
        RecyclerView.ViewHolder todays = week.findViewHolderForAdapterPosition(today);
        // Binds today's holder to the next position, wrapping Saturday 6 to Sunday 0. The
        // background must go, so the adapter must clear the highlight and not only set it.
        week.getAdapter().bindViewHolder(todays, (today + 1) % 7);
        assertNull(todays.itemView.getBackground());

        // Today as dd/MM/yyyy, the key format of the assets. If several entries share the date,
        // the last one's sunrise time is used.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String sunrise = null;
        for (JsonElement entry : JsonParser.parseReader(new InputStreamReader(
                app.getAssets().open("suryodaya_suryaast.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (entry.getAsJsonObject().get("date").getAsString().equals(date)) {
                sunrise = entry.getAsJsonObject().get("suryoday_time").getAsString();
            }
        }
        ViewPager slider = main.findViewById(R.id.viewPager);
        // Jumps to page 1 without animation, then idles so the page is bound before its views are
        // read.
        slider.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(sunrise + " AM", ((TextView) slider.findViewById(R.id.tvSuryodayaTime)).getText().toString());
        assertFalse(((TextView) slider.findViewById(R.id.tvQuotesHindi)).getText().toString()
                .equals(main.getString(R.string.not_available)));
        // The holiday name comes from the holidays tree and the fasting name from fasting.json.
        // When neither has an entry, nameOn returns the not_available text, which the slider must
        // then show.
        assertEquals(nameOn(asset("calender_data.json").get("holidays"), date, main),
                ((TextView) slider.findViewById(R.id.today_festival)).getText().toString());
        assertEquals(nameOn(asset("fasting.json"), date, main),
                ((TextView) slider.findViewById(R.id.tomorrow_festival)).getText().toString());
    }

    private JsonObject asset(String name) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(app.getAssets().open(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The hindi_name of the first entry starting on the day, or "not available". */
    private static String nameOn(JsonElement data, String day, Activity activity) {
        // Walks the JSON object depth first. Arrays are scanned for an entry whose date_start
        // matches, nested objects are searched recursively, and other values are skipped through
        // the empty JsonArray. The first match in iteration order wins.
        for (Map.Entry<String, JsonElement> group : data.getAsJsonObject().entrySet()) {
            JsonElement value = group.getValue();
            for (JsonElement entry : value.isJsonArray() ? value.getAsJsonArray() : new JsonArray()) {
                if (entry.getAsJsonObject().get("date_start").getAsString().equals(day)) {
                    return entry.getAsJsonObject().get("hindi_name").getAsString();
                }
            }
            if (value.isJsonObject()) {
                String name = nameOn(value, day, activity);
                if (!name.equals(activity.getString(R.string.not_available))) {
                    return name;
                }
            }
        }
        return activity.getString(R.string.not_available);
    }

    @Test
    public void eachCardOpensWhatItNames() throws Exception {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        // Row i describes card i in grid order: the title resource, then the value nextStarted
        // must return after the card is tapped.
        Object[][] cards = {{R.string.calendar_2022, "CalendarActivity 2022"}, {R.string.calendar_2021, "CalendarActivity 2021"},
                {R.string.panchang, "PanchangActivity"}, {R.string.dainik_panchang, "DayViewActivity"},
                {R.string.rashifal, "RashifalActivity"}, {R.string.festival, "HolidaysActivity"},
                {R.string.shubh_muhurt, "SubhaMuhurtActivity"}, {R.string.maheene_ka_vivaran, "MonthViewActivity"},
                {R.string.suryodaya_suryast, "SuryodayaSuryastActivity"}, {R.string.fasting, "FastActivity"},
                {R.string.amavasya_purnima, "AmavasyaPurnimaActivity"}, {R.string.rahu, "RahuActivity"},
                {R.string.chaugadhiya, "ChaugadhiyaActivity"}, {R.string.ghreehora, "GhreeHoraActivity"},
                {R.string.panchak, "PanchakActivity"}, {R.string.ashtami_navami, "AshtamiNavamiActivity"},
                {R.string.aarti, "AartiActivity"}, {R.string.disha_shool, "WebDetailsActivity disha_shool"},
                {R.string.special_form, "SpecialFormActivity"}, {R.string.quotes, "QuotesActivity"},
                {R.string.information, "WebDetailsActivity info"}, {R.string.important_note, "ImportantNotesActivity"},
                {R.string.app_rating, "share " + ShareHelper.getAppShareText(app)}, {R.string.more_app, STORE}};
        for (int i = 0; i < cards.length; i++) {
            View card = card(main, i);
            assertEquals(main.getString((Integer) cards[i][0]), ((TextView) card.findViewById(R.id.home_ItemTextView)).getText().toString());
            card.findViewById(R.id.home_ItemCardView).performClick();
            assertEquals("card " + i, cards[i][1], nextStarted());
        }

        // The sunrise card's screen opens, handed the year's times.
        Intent sunrise = AppLauncher.clickRow(main.findViewById(R.id.recycler_view), 8, R.id.home_ItemCardView);
        assertNotNull(sunrise.getSerializableExtra("suryodayaSuryastData"));
        Activity screen = AppLauncher.launch(sunrise);
        assertEquals(main.getString(R.string.suryodaya_suryast), screen.getTitle().toString());
    }

    @Test
    public void drawerItemsAndOptionsMenuOpenTheirTargets() throws Exception {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Expected chooser text: the app name, the download sentence, a newline and the store
        // link.
        String share = "share " + main.getString(R.string.app_name) + main.getString(R.string.here_you_can_download_the_app)
                + "\nhttps://play.google.com/store/apps/details?id=com.norvara.calender";
        Object[][] items = {
                {R.id.nav_calendar, "CalendarActivity 2022"}, {R.id.nav_calendar2021, "CalendarActivity 2021"},
                {R.id.nav_din_ka_vivaran, "DayViewActivity"}, {R.id.nav_maheene_ka_vivaran, "MonthViewActivity"},
                {R.id.nav_rashifal, "RashifalActivity"}, {R.id.nav_festival, "HolidaysActivity"},
                {R.id.nav_shubh_muhurt, "SubhaMuhurtActivity"}, {R.id.nav_suryodayaSuryast, "SuryodayaSuryastActivity"},
                {R.id.nav_fasting, "FastActivity"}, {R.id.nav_amavasya_purnima, "AmavasyaPurnimaActivity"},
                {R.id.nav_panchak, "PanchakActivity"}, {R.id.nav_aarti, "AartiActivity"},
                {R.id.nav_notes, "ImportantNotesActivity"}, {R.id.nav_disha_shool, "WebDetailsActivity disha_shool"},
                {R.id.nav_info, "WebDetailsActivity info"}, {R.id.nav_share, share}, {R.id.nav_rate_us, STORE},
                {R.id.nav_more_apps, MORE_APPS},
                {R.id.privacy_policy, main.getString(R.string.privacy_policy_url)}};
        for (Object[] item : items) {
            // The drawer is reopened for every item because choosing one must close it, which is
            // checked after the slide frames have run.
            DrawerLayout drawer = openDrawer(main);
            // Invokes the menu item's action as a tap on that item would.
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            assertEquals(item[1], nextStarted());
            slide(main);
            assertFalse(drawer.isDrawerOpen(nav));
        }

        // Options menu items in the toolbar. The share text here differs from the drawer's.
        shadowOf(main).clickMenuItem(R.id.menu_item_share);
        assertEquals("share " + main.getString(R.string.here_you_can_download_the_app), nextStarted());
        shadowOf(main).clickMenuItem(R.id.menu_item_rate);
        assertEquals(STORE, nextStarted());
    }

    /** Picks a language from the drawer's dialog and returns the home screen that comes back. */
    private MainActivity chooseLanguage(MainActivity main, int which) {
        // A one-element array, so the anonymous callback can hand back the MainActivity created by
        // the recreation. It is registered before the language click so that creation is caught.
        MainActivity[] recreated = new MainActivity[1];
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { recreated[0] = (MainActivity) a; }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        openDrawer(main);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_change_language, 0);
        ShadowLooper.idleMainLooper();
        // which indexes the dialog's list: the test below passes 0 for English and 1 for Hindi.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        ShadowLooper.idleMainLooper();
        // Picking a language must destroy the current home screen.
        assertTrue(main.isDestroyed());
        return recreated[0];
    }

    /** The java.util.Timer threads alive, once those cancelled have ended. */
    private static long timers() throws Exception {
        // Waits 200 ms so threads of cancelled timers have ended. It then counts threads named
        // "Timer-", the default name java.util.Timer gives its thread.
        Thread.sleep(200);
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void languageItemSwitchesBetweenEnglishAndHindi() throws Exception {
        // The baseline is taken before the app starts, so threads from earlier tests do not skew
        // the count.
        long timers = timers();
        MainActivity main = (MainActivity) AppLauncher.startApp();
        // With no language chosen yet, the device's (Robolectric's English) is kept.
        assertEquals("Hindi Calendar", main.titleText.getText().toString());
        MainActivity english = chooseLanguage(main, 0);
        assertEquals("Hindi Calendar", english.titleText.getText().toString());
        assertEquals("Calendar 2022", ((TextView) card(english, 0).findViewById(R.id.home_ItemTextView)).getText().toString());
        assertEquals("Share App", ((NavigationView) english.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_share).getTitle().toString());

        MainActivity hindi = chooseLanguage(english, 1);
        assertEquals("हिंदी कैलेंडर", hindi.titleText.getText().toString());
        assertEquals("कैलेंडर 2022", ((TextView) card(hindi, 0).findViewById(R.id.home_ItemTextView)).getText().toString());
        // the slider's timer went with each recreated home screen: one is left
        assertEquals(timers + 1, timers());
    }

    @Test
    public void backClosesTheDrawerThenExitsOnASecondPressWithinTwoSeconds() throws Exception {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        DrawerLayout drawer = openDrawer(main);
        // With the drawer open, the first back press only closes it and shows no toast.
        main.onBackPressed();
        slide(main);
        assertFalse(drawer.isDrawerOpen(main.findViewById(R.id.nav_view)));
        assertEquals(0, ShadowToast.shownToastCount());

        // The second press shows the toast and opens the two-second window.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        // Later than two seconds (the wall clock the activity reads), a press only starts a new window.
        Thread.sleep(2100);
        // This press, made after the window, shows a second toast and does not finish the
        // activity.
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // A press inside the new window finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
