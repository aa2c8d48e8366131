/*
 * Lists the aartis: onCreate calls copyDatabase on an AartiDatabaseHelper, then reads the rows
 * with getAartiList and hands them, still in stored form, to an AartiAdapter shown in a vertical
 * RecyclerView. Because copyDatabase runs before getAartiList, the read happens only after the
 * copy call returns. The up arrow closes the screen.
 */
package com.talvilio.panchang.hindicalendar.aarti;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.aarti.adapter.AartiAdapter;
import com.talvilio.panchang.hindicalendar.database.AartiDatabaseHelper;
import com.talvilio.panchang.hindicalendar.model.AartiModel;
import com.norvara.calender.R;

import java.util.ArrayList;

public class AartiActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ArrayList<AartiModel> aartis;
    private AartiDatabaseHelper dataLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aarti);
        recyclerView = findViewById(R.id.recyclerViewAarti);
        // getSupportActionBar is dereferenced without a check, so the theme must supply an action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.aarti));
        dataLoader = new AartiDatabaseHelper(this);
        dataLoader.copyDatabase(this);

        aartis = dataLoader.getAartiList();

        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        AartiAdapter aartiAdapter = new AartiAdapter(aartis, this);
        recyclerView.setAdapter(aartiAdapter);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow finishes this activity, which returns to whichever screen started it; other
        // items go to the superclass.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
