/*
 * Shows one year's calendar by adding a CalendarFragment, and gives that fragment four strings
 * read from Firebase Remote Config along with the year taken from the "calendarYear" intent extra,
 * which defaults to 2022. The connection state from the view model passes each value to
 * refreshIfMissing, which starts a new fetch while any of the four strings is empty. A fetch
 * updates only the activity's fields. The activity also maps the Up button to Back and, after a
 * storage permission result, shares the splash image with the app's share text.
 */
package com.talvilio.panchang.hindicalendar.calendar;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvilio.panchang.hindicalendar.binding.CalendarBinding;
import com.talvilio.panchang.hindicalendar.calendar.page.CalendarFragment;
import com.talvilio.panchang.hindicalendar.util.ShareHelper;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;

public class CalendarActivity extends AppCompatActivity implements CalendarFragment.PageChangeListener {
    private CalendarBinding binding;
    private int year;
    private String decryptKey;
    private String specKey;
    private String calendar2022Key;
    private String calendar2021Key;
    private PanchangViewModel viewModel;
    private String title;
    private FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * The four fields are re-read only when task.isSuccessful() is true. A fragment created earlier keeps the
     * values it was given.
     */
    private void fetchRemoteConfig() {
        // Passing the activity scopes the listener, so Play services drops it when the activity
        // stops and the callback cannot touch the fields of a stopped screen.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    decryptKey = remoteConfig.getString("decrypt_key");
                    specKey = remoteConfig.getString("spec_key");
                    calendar2022Key = remoteConfig.getString("calendar_2022");
                    calendar2021Key = remoteConfig.getString("calendar_2021");
                }
            }
        });
    }

    @Override
    public void onPageChanged(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title below picks the 2022 string only for exactly 2022, so a value of 2023 is still
        // passed to the fragment as 2023 but shows the 2021 title.
        year = getIntent().getIntExtra("calendarYear", 2022);

        //keys used to decrypt data
        decryptKey = remoteConfig.getString("decrypt_key");
        specKey = remoteConfig.getString("spec_key");
        calendar2022Key = remoteConfig.getString("calendar_2022");
        calendar2021Key = remoteConfig.getString("calendar_2021");

        viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
        viewModel.loadConnectionState(CalendarActivity.this);
        // Each value from getConnected() goes through refreshIfMissing, which fetches again while any
        // of the keys is empty.
        viewModel.getConnected().observe(CalendarActivity.this, createObserver());

        //setup title
        title = getString(year == 2022 ? R.string.calendar_2022 : R.string.calendar_2021);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Display the fragment as the main content.
        if (savedInstanceState == null) {
            // Running this only when savedInstanceState is null lets a recreated activity keep the
            // fragment restored by the FragmentManager instead of adding a second one on top.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            //calendar fragment
            CalendarFragment calendar = CalendarFragment.newInstance(year, decryptKey, specKey, calendar2022Key, calendar2021Key);
            transaction.add(binding.container.getId(), calendar);
            transaction.commit();
        }
    }

    private void refreshIfMissing(Boolean refresh) {
        // A false value leaves the current fields untouched.
        if (refresh) {
            // One empty string among the four is enough to start a fetch, and a successful fetch
            // then rereads all four values.
            if (specKey.equals("") || decryptKey.equals("") || calendar2022Key.equals("") || calendar2021Key.equals(""))
                fetchRemoteConfig();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are inflated, so the action bar holds only the Up button enabled in onCreate.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            // Up acts exactly like Back and returns to whichever screen is below, not to a fixed
            // parent.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry of grantResults is read, so the result depends on the first
        // permission in the request.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission has been granted
            startShare();
        } else {
            // Permission request was denied.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // This runs when the user denied the request but can still be asked again.
                Toast.makeText(this, R.string.required_storage_permission, Toast.LENGTH_SHORT).show();
            } else {
                // This runs when the system will no longer show the request, so the user is sent
                // to a dialog from ShareHelper instead.
                ShareHelper.showPermissionDialog(this);
            }
        }
    }

    private void startShare() {
        shareSplashImage();
    }

    private void shareSplashImage() {
        String shareText = ShareHelper.getAppShareText(CalendarActivity.this);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.splash);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // insertImage stores the bitmap in the shared image store and returns its URI as a string,
        // which is parsed here for EXTRA_STREAM, and each share adds another entry titled "Title".
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
        Uri imageUri = Uri.parse(path);

        share.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        share.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The read grant lets the app chosen in the chooser open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // ActivityNotFoundException is caught so that a missing handler shows a toast instead
            // of crashing the activity.
            startActivity(Intent.createChooser(share, "Share Image using"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(CalendarActivity.this, R.string.no_app_available, Toast.LENGTH_SHORT).show();
        }
    }

    private Observer<Boolean> createObserver() {
        // The observer is a method reference, and it is registered with the activity as owner, so
        // it gets values only while the activity is started and is removed when it is destroyed.
        return this::refreshIfMissing;
    }
}
