/*
 * Lists the rashi names in a three-column grid and opens RashifalDetailActivity for the one
 * tapped. The activity passes itself to RashiSignAdapter as the ResultCallback, so a tap reaches
 * onResult with a position and a name, which are forwarded as intent extras.
 */
package com.talvilio.panchang.hindicalendar.rashifal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.k.ResultCallback;
import com.talvilio.panchang.hindicalendar.rashifal.adapter.RashiSignAdapter;
import com.talvilio.panchang.hindicalendar.util.RashiNames;
import com.norvara.calender.R;

import java.util.ArrayList;

public class RashifalActivity extends AppCompatActivity implements ResultCallback {
    @Override
    public void onResult(int position, String rashiName) {
        Intent intent = new Intent(this, RashifalDetailActivity.class);
        // RashifalDetailActivity reads these exact keys, and it uses the position to index the
        // rashi detail data. The grid order therefore has to line up with the order of that data.
        intent.putExtra("RashiName", rashiName);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rashifal);
        setTitle(R.string.rashifal);
        ArrayList<String> rashiNames = RashiNames.getRashiNames();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        RecyclerView recyclerView = findViewById(R.id.rvRashifal);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new RashiSignAdapter(this, rashiNames, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up button is handled here, and it acts as back.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
