/*
 * Displays one aarti's title and text from the extras of the launching intent. Each stored value
 * passes through an AartiAdapter built on an empty list before it is shown. The up button closes
 * the screen.
 */
package com.talvilio.panchang.hindicalendar.aarti;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.panchang.hindicalendar.aarti.adapter.AartiAdapter;
import com.norvara.calender.R;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.NoSuchPaddingException;

/**
 * Shows one aarti: its title and its text. Both extras arrive as stored in the database, so they
 * are read through AartiAdapter, the same path the list rows use.
 */
public class AartiDescActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aarti_desc);
        // The action bar is null when the theme provides none, and the title and up button are
        // then skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.aarti));
        }
        TextView titleView = findViewById(R.id.tvAartiTitle);
        TextView descView = findViewById(R.id.tvAartiDesc);
        // Extras put by AartiAdapter.openDescription.
        String storedName = getIntent().getStringExtra("AARTINAME");
        String storedDesc = getIntent().getStringExtra("des");
        // Built on an empty list because only decryptStored is used here.
        AartiAdapter reader = new AartiAdapter(new ArrayList<>(), this);
        try {
            titleView.setText(reader.decryptStored(storedName));
            descView.setText(reader.decryptStored(storedDesc));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Uses finish rather than onBackPressed, so up always closes this screen directly.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
