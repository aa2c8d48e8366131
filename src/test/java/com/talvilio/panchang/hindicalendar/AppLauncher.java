/*
 * Drives the app under Robolectric and prints what it shows. startApp starts
 * server.PanchangApiServer and launches the launcher intent. It then launches each activity the
 * current one starts, idling the main looper between steps, until nothing new starts. launch takes
 * one activity through its lifecycle. The start test sets the onboarding flag from a system
 * property, prints the home screen and saves a PNG of the window. The remaining helpers serve
 * other tests and share the application's queue of started activities.
 */
package com.talvilio.panchang.hindicalendar;

import android.os.Looper;
import android.content.Context;
import android.content.ClipboardManager;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvara.calender.R;
import com.talvilio.panchang.hindicalendar.activity.MainActivity;
import com.talvilio.panchang.hindicalendar.onboarding.OnBoardingActivity;
import com.talvilio.panchang.hindicalendar.util.AppFlags;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way a device does: the application, then the content providers of the merged
 * manifest (Robolectric does not run them), the stand-in server, then the launcher activity and each
 * activity it starts in turn. Run by the README's start command; tests use its steps too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** Runs the content providers the merged manifest declares, as a device does before onCreate. */
    public static void runContentProviders(Application app) throws Exception {
        // GET_PROVIDERS makes the package info include its provider list. providers is null when
        // the app declares none, and then nothing runs.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        for (ProviderInfo info : providers) {
            // Each provider is built by class name through its no-argument constructor. attachInfo
            // then runs its onCreate, so providers start in the order the package info lists them.
            ContentProvider provider = (ContentProvider) Class.forName(info.name)
                    .getDeclaredConstructor().newInstance();
            // A missing class or constructor throws, and that stops the whole launch.
            provider.attachInfo(app, info);
        }
    }

    /**
     * Starts the given activity class with the intent and returns it, resumed; one that finishes in
     * onCreate is destroyed without onStart, as a device does.
     */
    public static Activity launch(Intent intent) throws Exception {
        // The intent must name an explicit component. One without a component fails here with a
        // NullPointerException before any activity is built.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        // An activity that calls finish in onCreate is destroyed here. Any intent it started stays
        // queued for the caller to pick up.
        if (controller.get().isFinishing()) {
            return controller.destroy().get();
        }
        // postCreate gets null because there is no saved state. visible attaches the window so
        // views are measured and laid out, and topActivityResumed marks the activity as the
        // focused top one.
        return controller.start().postCreate(null).resume().visible().topActivityResumed(true).get();
    }

    /**
     * Follows the activities the app starts from the launcher until one stays, pressing Next through
     * the onboarding pages on a first run.
     */
    public static Activity startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server is started before the first activity, so requests made while it launches can
        // reach it.
        server.PanchangApiServer.start();
        // Resolves to the activity the manifest marks as this package's launcher entry.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        while (true) {
            // Runs posted and delayed main-thread work for up to 5 seconds, so activities started
            // from such tasks are queued before the check below.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            // Removes and returns the oldest queued start, or null when none is queued.
            Intent next = shadowOf(app).getNextStartedActivity();
            // On the onboarding screen with nothing started, the loop clicks Next and goes round
            // again. The method returns only once a click leads to a started activity and a later
            // activity starts nothing, so an onboarding that never starts one loops forever.
            if (next == null && activity instanceof OnBoardingActivity) {
                // Next turns the pages as a user would; on the last page it reads "get started".
                ViewPager pages = activity.findViewById(R.id.view_pager);
                Button button = activity.findViewById(R.id.next_Btn);
                // The page is found by a tag equal to its index, so page 0 is the view tagged with
                // Integer 0. With no such tag, findViewWithTag gives null and texts prints
                // nothing.
                System.out.println("Onboarding page " + (pages.getCurrentItem() + 1) + ": " + texts(pages.findViewWithTag(pages.getCurrentItem())) + "pressing " + button.getText());
                button.performClick();
                continue;
            }
            if (next == null) {
                return activity;
            }
            // The newly started activity becomes the current one. The earlier activity is left as
            // it is, not finished or destroyed.
            activity = launch(next);
        }
    }

    /** Starts the app, taps home card n and returns the screen it opens. */
    public static Activity openHomeCard(int n) throws Exception {
        // n is the adapter position in the home grid. The click goes to the view with id
        // home_ItemCardView inside that row, not to the row itself.
        Activity home = startApp();
        // If the click starts nothing, clickRow returns null and launch throws a
        // NullPointerException.
        return launch(clickRow(home.findViewById(R.id.recycler_view), n, R.id.home_ItemCardView));
    }

    /** Clicks row n of the list (its view viewId, or the row itself for 0), returns the intent it starts. */
    public static Intent clickRow(RecyclerView list, int n, int viewId) {
        // Scrolling and then idling lays the row out so its view holder exists.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idle();
        // With viewId 0 the click goes to the row's root view; otherwise it goes to the child with
        // that id, which must exist.
        View row = list.findViewHolderForAdapterPosition(n).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        // Only the oldest queued start is returned. If an earlier start is still queued, that
        // start comes back instead of the one this click made.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Scrolls the list to row n, lets 100 ms of the main looper run and returns the row's view. */
    public static View rowAt(RecyclerView list, int n) {
        list.scrollToPosition(n);
        // Unlike clickRow, this moves the looper's clock forward by 100 ms, so tasks delayed
        // within that window also run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    public static String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip as text. With an empty clipboard getPrimaryClip
        // is null, and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void start() throws Exception {
        // The property defaults to true. parseBoolean treats any value except "true", ignoring
        // case, as false, so -Dlauncher.firstRun=no also marks onboarding as completed before the
        // app starts.
        if (!Boolean.parseBoolean(System.getProperty("launcher.firstRun", "true"))) {
            AppFlags.setBoardingCompleted();
        }
        Activity activity = startApp();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        if (activity instanceof MainActivity) {
            printHome((MainActivity) activity);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size on the configured screen. That screen is
        // 360 by 640 dp at xhdpi, two pixels per dp, so 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw produce real pixels in the bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target folder must exist or the
        // stream throws, and an earlier home.png is overwritten.
        File out = new File("target/home.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /** Prints the title, each card of the grid, the week strip and the slider's three pages. */
    private static void printHome(MainActivity main) {
        System.out.println("Title: " + main.titleText.getText());
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // Each card is scrolled into view and laid out before it is read, because an off-screen
        // position has no view holder.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            TextView title = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.home_ItemTextView);
            System.out.println("Card " + i + ": " + title.getText());
        }
        // The grid goes back to the top before the week strip and slider are read, so the later
        // screenshot shows the first cards.
        grid.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        RecyclerView week = main.findViewById(R.id.recyclerViewWeekDate);
        StringBuilder days = new StringBuilder("Week:");
        // The week strip is read without scrolling, so every cell must already be laid out. A cell
        // off screen has a null holder and throws.
        for (int i = 0; i < week.getAdapter().getItemCount(); i++) {
            View cell = week.findViewHolderForAdapterPosition(i).itemView;
            days.append("  ").append(((TextView) cell.findViewById(R.id.day)).getText())
                    .append(' ').append(((TextView) cell.findViewById(R.id.date)).getText());
        }
        System.out.println(days);
        ViewPager slider = main.findViewById(R.id.viewPager);
        // Jumping to page 1 without smooth scrolling makes the pager build pages 0 to 2, its
        // default of one page on each side. All three slider blocks then exist for the lookups
        // below.
        slider.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        System.out.println("Slider 1: " + texts(slider.findViewById(R.id.dayDetails_LinearLayout)));
        System.out.println("Slider 2: " + texts(slider.findViewById(R.id.quotesLinearLayout)));
        // The parent of the festival block is printed, so the texts of its sibling views are
        // included.
        System.out.println("Slider 3: " + texts((View) slider.findViewById(R.id.festival_LinearLayout).getParent()));
        // Back to page 0, so the screenshot shows the first slider page.
        slider.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the text views in the tree, in layout order. */
    public static String texts(View view) {
        // A TextView, including subclasses such as Button, ends the walk with its text and a
        // separator. A layout holding TextViews A and B gives "A | B | ", and null or a plain View
        // gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
