/*
 * Shows one month's calendar image in a zoomable PhotoView, titled with the month name from the
 * "title_resource_id" extra. The "year" extra picks the source: 2019 loads the "ImageURL" extra
 * through Picasso, 2020 sets the "image_resource_id" drawable, and any other year leaves the view
 * empty.
 */
package com.talvilio.panchang.hindicalendar.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.norvara.calender.R;
import com.squareup.picasso.Picasso;

public class MonthDetailActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_detail);

        String monthTitle = getIntent().getStringExtra("title_resource_id");

        String s = monthTitle + " " + getIntent().getIntExtra("year_key", getResources().getInteger(R.integer.year));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(monthTitle);
        }

        PhotoView photoView = findViewById(R.id.month_photoview);
        // getExtras is dereferenced directly, so the starting intent must carry extras.
        int year = getIntent().getExtras().getInt("year");
        // 2019 images are loaded from a URL, 2020 images from bundled resources
        if (year == 2019) {
            String downloadURL = getIntent().getExtras().getString("ImageURL");
            Picasso.get().load(downloadURL).into(photoView);
        }
        if (year == 2020) {
            photoView.setImageResource(getIntent().getIntExtra("image_resource_id", 0));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Finishes on the up arrow but still returns the superclass's result for that item.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
