/*
 * Hosts the home screen: a toolbar and navigation drawer around a HomeFragment, an options menu
 * for sharing and rating, and drawer items that open feature screens or run share, rate and
 * language actions. onCreate applies the saved language before inflating the layout. onStart reads
 * an API user id and key from Firebase Remote Config, passes them to ApiClient, and watches a
 * connection flag from PanchangViewModel so a fetch starts once connected if either value is
 * empty. A language change is stored in the "Calendar" preferences and the activity is recreated
 * to redraw in it.
 */
package com.talvilio.panchang.hindicalendar.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvilio.panchang.hindicalendar.CalendarApplication;
import com.talvilio.panchang.hindicalendar.alarm.DailyAlarmScheduler;
import com.talvilio.panchang.hindicalendar.aarti.AartiActivity;
import com.talvilio.panchang.hindicalendar.amavasyapurnima.AmavasyaPurnimaActivity;
import com.talvilio.panchang.hindicalendar.calendar.CalendarActivity;
import com.talvilio.panchang.hindicalendar.daysviewdescription.DayViewActivity;
import com.talvilio.panchang.hindicalendar.fasting2.FastActivity;
import com.talvilio.panchang.hindicalendar.festival.HolidaysActivity;
import com.talvilio.panchang.hindicalendar.home2.HomeFragment;
import com.talvilio.panchang.hindicalendar.importantnotes.ImportantNotesActivity;
import com.talvilio.panchang.hindicalendar.monthsviewdescription.MonthViewActivity;
import com.talvilio.panchang.hindicalendar.muhrat2.SubhaMuhurtActivity;
import com.talvilio.panchang.hindicalendar.l.ApiClient;
import com.talvilio.panchang.hindicalendar.panchak.PanchakActivity;
import com.talvilio.panchang.hindicalendar.rashifal.RashifalActivity;
import com.talvilio.panchang.hindicalendar.suryodaysuryast.SuryodayaSuryastActivity;
import com.talvilio.panchang.hindicalendar.util.AppFlags;
import com.talvilio.panchang.hindicalendar.util.ShareUtils;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import app.common.util.IntentUtils;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * exitToast and lastBackPressTime carry state between back presses; exitToast is set by the
     * first press of a pair.
     */
    private Toast exitToast;
    private long lastBackPressTime;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Public; onCreate points it at the toolbar's title view and sets the app title.
     */
    public TextView titleText;

    /**
     * Replaces whatever the container holds with a new HomeFragment; onCreate calls this on each
     * creation, including after recreate.
     */
    private void loadHomeFragment() {
        Fragment homeFragment = HomeFragment.newInstance();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.nav_host_fragment, homeFragment);
        fragmentTransaction.commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated with the stored locale's resources.
        loadSavedLanguage();
        setContentView(R.layout.activity_main);
        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        titleText = toolBar.findViewById(R.id.tvAppName);
        titleText.setText(R.string.title_name);

        loadHomeFragment();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this::handleNavigation);
        // The daily alarm is scheduled only when AppFlags reports that none is set.
        if (!AppFlags.isAlarmSet()) {
            DailyAlarmScheduler.scheduleDailyAlarm();
        }
        // The launch intent may carry a "deeplink" extra, opened on the first creation only: a
        // recreation keeps the same intent. Later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleDeepLink(getIntent());
        }
    }

    private void handleDeepLink(Intent intent) {
        String key = intent.getStringExtra("deeplink");
        if (key != null) {
            IntentUtils.openDeepLink(this, key);
        }
    }

    @Override
    protected void onStart() {
        // Runs each time the activity becomes visible, so the config values are reread and
        // ApiClient.init is called again on every start.
        super.onStart();
        FirebaseAnalytics.getInstance(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Until a fetch has activated values these reads can give empty strings, which
        // fetchConfigIfMissing checks for.
        userId = remoteConfig.getString("userID");
        apiKey = remoteConfig.getString("apiKey");
        // ViewModelProvider returns the same PanchangViewModel instance for this activity across
        // calls, so the connection state is shared between starts.
        viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
        viewModel.loadConnectionState(this);
        viewModel.getConnected().observe(this, createUserObserver());
        // Gets the values read above; values that arrive later through fetchRemoteConfig reach
        // ApiClient only at the next onStart.
        ApiClient.init(this, userId, apiKey);
    }

    /**
     * Fetches and activates remote values, and only on success overwrites the two fields; a failed
     * task leaves them as they were. The listener is tied to this activity, so it is dropped when
     * the activity stops.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    userId = remoteConfig.getString("userID");
                    apiKey = remoteConfig.getString("apiKey");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press, so the exit logic runs only once the drawer is
        // closed.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView);
            return;
        }
        // A second press within two seconds exits, unless an interstitial ad is shown instead
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            exitToast.cancel();
            // A true result from showAd returns without finishing, so the activity stays open; a
            // false result lets the superclass finish it.
            if (CalendarApplication.getInstance().getInterstitialAd().showAd(this)) {
                return;
            } else {
                super.onBackPressed();
            }
        } else {
            exitToast = Toast.makeText(this, getString(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT);
            exitToast.show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Both menu actions are handled here and return true; any other item goes to the
            // superclass.
            case R.id.menu_item_share:
                IntentUtils.shareText(MainActivity.this, getString(R.string.here_you_can_download_the_app), getString(R.string.app_name));
                return true;
            case R.id.menu_item_rate:
                ShareUtils.rateApp(MainActivity.this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_item_list, menu);
        return true;
    }

    /**
     * Set in onStart; userId and apiKey are also refreshed by fetchRemoteConfig.
     */
    private PanchangViewModel viewModel;
    private FirebaseRemoteConfig remoteConfig;
    private String userId;
    private String apiKey;

    /**
     * applyLanguage also writes the value back to "My_Language", so the stored entry is rewritten
     * on each start. With none saved yet, the device's language stays in force.
     */
    public void loadSavedLanguage() {
        SharedPreferences preferences = getSharedPreferences("Calendar", MODE_PRIVATE);
        String lang = preferences.getString("My_Language", "");
        // The empty default stands for no stored choice.
        if (!lang.isEmpty()) {
            applyLanguage(lang);
        }
    }

    @Override
    public void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof HomeFragment) {
            final HomeFragment homeFragment = (HomeFragment) fragment;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }

    private Observer<Boolean> createUserObserver() {
        // Each emitted connection value goes to fetchConfigIfMissing.
        return aBoolean -> fetchConfigIfMissing(aBoolean);
    }

    private void fetchConfigIfMissing(Boolean data) {
        // Fetches only when connected and at least one value is empty; once both are filled, later
        // connection changes do nothing.
        if (data) {
            if (userId.equals("") || apiKey.equals("")) {
                fetchRemoteConfig();
            }
        }
    }

    private void applyLanguage(String language) {
        // Sets the process-wide default locale and the activity's resource locale; views already
        // inflated keep their text until the activity is recreated.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // The fresh Configuration carries only the locale; its other fields keep their defaults
        // when passed to updateConfiguration.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // Persists the choice so loadSavedLanguage restores it at the next creation.
        SharedPreferences.Editor editor = getSharedPreferences("Calendar", MODE_PRIVATE).edit();
        editor.putString("My_Language", language);
        editor.apply();
    }

    private void showLanguageDialog() {
        // Index order matters: onLanguageChosen maps 0 to "en" and 1 to "hi".
        final String[] languages = {"English", "हिंदी"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Language...");
        // -1 leaves no item checked when the dialog opens.
        builder.setSingleChoiceItems(languages, -1, (dialog, which) -> {
            onLanguageChosen(dialog, which);
        });
        builder.create().show();
    }

    private void onLanguageChosen(DialogInterface dialog, int which) {
        // The put after applyLanguage writes the same value applyLanguage has already stored.
        SharedPreferences.Editor editor = getSharedPreferences("Calendar", MODE_PRIVATE).edit();
        switch (which) {
            case 0:
                applyLanguage("en");
                editor.putString("My_Language", "en");
                editor.apply();
                // recreate rebuilds the activity; its onCreate reapplies the stored language
                // before inflating, and the non-null saved state keeps the launch deep link from
                // reopening.
                recreate();
                dialog.dismiss();
                break;
            case 1:
                applyLanguage("hi");
                editor.putString("My_Language", "hi");
                editor.apply();
                recreate();
                dialog.dismiss();
                break;
            // Any other index only dismisses the dialog.
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Closes the drawer only if it is open; every drawer action that runs calls this.
     */
    public void closeDrawer() {
        if (drawerLayout.isDrawerOpen(navigationView))
            drawerLayout.closeDrawer(navigationView);
    }

    /**
     * Screen items set intent and break to the shared startActivity and closeDrawer at the end;
     * action items run, close the drawer and return at once. Every path returns false, so
     * NavigationView does not mark the tapped item as selected.
     */
    private boolean handleNavigation(MenuItem menuItem) {
        int id = menuItem.getItemId();
        Intent intent;
        switch (id) {
            case R.id.nav_aarti:
                intent = new Intent(MainActivity.this, AartiActivity.class);
                break;
            case R.id.nav_din_ka_vivaran:
                intent = new Intent(MainActivity.this, DayViewActivity.class);
                break;
            case R.id.nav_maheene_ka_vivaran:
                intent = new Intent(MainActivity.this, MonthViewActivity.class);
                break;
            case R.id.nav_fasting:
                intent = new Intent(MainActivity.this, FastActivity.class);
                break;
            case R.id.nav_amavasya_purnima:
                intent = new Intent(MainActivity.this, AmavasyaPurnimaActivity.class);
                break;
            case R.id.nav_suryodayaSuryast:
                intent = new Intent(MainActivity.this, SuryodayaSuryastActivity.class);
                break;
            case R.id.nav_rashifal:
                intent = new Intent(MainActivity.this, RashifalActivity.class);
                break;
            case R.id.nav_panchak:
                intent = new Intent(MainActivity.this, PanchakActivity.class);
                break;
            case R.id.nav_calendar:
                intent = new Intent(MainActivity.this, CalendarActivity.class);
                // Both calendar items open CalendarActivity and differ only in the calendarYear
                // extra: 2022 here, 2021 below.
                intent.putExtra("calendarYear", 2022);
                break;
            case R.id.nav_calendar2021:
                intent = new Intent(MainActivity.this, CalendarActivity.class);
                intent.putExtra("calendarYear", 2021);
                break;
            case R.id.nav_shubh_muhurt:
                intent = new Intent(MainActivity.this, SubhaMuhurtActivity.class);
                break;
            case R.id.nav_notes:
                intent = new Intent(MainActivity.this, ImportantNotesActivity.class);
                break;
            case R.id.nav_festival:
                intent = new Intent(MainActivity.this, HolidaysActivity.class);
                break;
            case R.id.nav_more_apps:
                ShareUtils.openMoreApps(MainActivity.this);
                closeDrawer();
                return false;
            case R.id.nav_rate_us:
                ShareUtils.rateApp(MainActivity.this);
                closeDrawer();
                return false;
            case R.id.nav_share:
                ShareUtils.shareApp(MainActivity.this);
                closeDrawer();
                return false;
            case R.id.privacy_policy:
                ShareUtils.openPrivacyPolicy(MainActivity.this);
                closeDrawer();
                return false;
            case R.id.nav_change_language:
                showLanguageDialog();
                closeDrawer();
                return false;
            case R.id.nav_info:
                // WebDetailsActivity gets the page name in html_name plus a title string under a
                // key equal to that name.
                intent = new Intent(MainActivity.this, WebDetailsActivity.class);
                intent.putExtra("html_name", "info");
                intent.putExtra("information", getString(R.string.information));
                break;
            case R.id.nav_disha_shool:
                intent = new Intent(MainActivity.this, WebDetailsActivity.class);
                intent.putExtra("html_name", "disha_shool");
                intent.putExtra("disha_shool", getString(R.string.disha_shool));
                break;
            // Unknown ids open nothing and leave the drawer open.
            default:
                return false;
        }
        startActivity(intent);
        closeDrawer();
        return false;
    }
}
