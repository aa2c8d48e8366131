/*
 * Shows the details of one rashi, chosen by the name and position in the intent, and opens the
 * monthly or yearly screens. onCreate reads both extras first because the loading steps depend on
 * them. fillTitles takes the entry at that position from rashiDetails.json, loadVarshikRashifal
 * reads rashifal_yearly.json, and loadMonthlyRashifal collects the texts and remedies stored under
 * the rashi name. The fourteen title/value pairs fill a two-column grid, and the four cards hand
 * the loaded lists to MashikRashifalActivity or VarshikRashifalActivity through intent extras.
 */
package com.talvilio.panchang.hindicalendar.rashifal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvilio.panchang.hindicalendar.model.rashifal.RashiDetail;
import com.talvilio.panchang.hindicalendar.model.rashifal.VarshikRashifal;
import com.talvilio.panchang.hindicalendar.rashifal.adapter.RashiDetailAdapter;
import com.talvilio.panchang.hindicalendar.rashifal.fragment.MashikRashifalFragment;
import com.norvara.calender.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RashifalDetailActivity extends AppCompatActivity {
    private String rashiName;
    private int position;
    /**
     * Holds the last result of loadRashiDetails, which that method also returns.
     */
    private Collection<RashiDetail> rashiDetails;
    /**
     * Parallel lists filled by loadMonthlyRashifal: entry i of each comes from the same JSON
     * object.
     */
    private ArrayList<String> mashikList, upayList;
    private CardView mashikCard;
    private CardView varshikCard;
    private CardView dainikCard;
    private CardView saptahikCard;

    /**
     * Sends the same extras as openMashikCard, so MashikRashifalActivity finds the lists inside
     * "BUNDLE" and the name under "RASHINAMEOFMONTHLIST".
     */
    private void openDainikCard(View v) {
        Intent cardIntent = new Intent(RashifalDetailActivity.this, MashikRashifalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("MASHIKRASHIFAL", mashikList);
        bundle.putStringArrayList("MASHIKRASHIFAL_UPAY", upayList);
        MashikRashifalFragment mashikRashifalFragment = new MashikRashifalFragment();
        mashikRashifalFragment.setArguments(bundle);
        cardIntent.putExtra("BUNDLE", bundle);
        cardIntent.putExtra("PositionOfMashikRahifal", position);
        cardIntent.putExtra("RASHINAMEOFMONTHLIST", rashiName);
        startActivity(cardIntent);
    }

    private void openVarshikCard(View v) {
        Intent cardIntent = new Intent(RashifalDetailActivity.this, VarshikRashifalActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to be Serializable. The receiving screen has to
        // read the list back under "RASHIFALDATA" inside the "Bundle" extra.
        bundle.putSerializable("RASHIFALDATA", (Serializable) varshikList);
        cardIntent.putExtra("Bundle", bundle);
        cardIntent.putExtra("POSITION", position);
        startActivity(cardIntent);
    }

    private void openMashikCard(View v) {
        Intent cardIntent = new Intent(RashifalDetailActivity.this, MashikRashifalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("MASHIKRASHIFAL", mashikList);
        bundle.putStringArrayList("MASHIKRASHIFAL_UPAY", upayList);
        MashikRashifalFragment mashikRashifalFragment = new MashikRashifalFragment();
        mashikRashifalFragment.setArguments(bundle);
        cardIntent.putExtra("BUNDLE", bundle);
        cardIntent.putExtra("PositionOfMashikRahifal", position);
        cardIntent.putExtra("RASHINAMEOFMONTHLIST", rashiName);
        startActivity(cardIntent);

    }

    /**
     * Labels for the detail grid, kept in the same order as the values that fillTitles adds.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> detailValues;
    private List<VarshikRashifal> varshikList;

    /**
     * Builds the two grid lists so that index i of titles labels index i of detailValues; adding
     * or reordering a field means changing both lists together. With position 0, the values come
     * from the first object in rashiDetails.json.
     */
    private void fillTitles() {
        titles.add("राशि स्वामी");
        titles.add("राशि नामाक्षर");
        titles.add("नक्षत्र चरण");
        titles.add("राशि अनुकूल वार");
        titles.add("भाग्यशील रंग");
        titles.add("भाग्यशील अंक");
        titles.add("अनुकूल दिशा");
        titles.add("राशि धातु");
        titles.add("राशि शुभ रत्न");
        titles.add("राशि अनुकूल रत्न");
        titles.add("आराध्य भागवान");
        titles.add("राशि स्वभाव");
        titles.add("राशि तत्व");
        titles.add("राशि प्रकृति");
        Collection<RashiDetail> collection = loadRashiDetails();
        // Copied into a list so the entry can be taken by index; the index is the grid position
        // passed in by RashifalActivity.
        List<RashiDetail> rashiDetailList = new ArrayList<>(collection);
        RashiDetail rashiDetail = rashiDetailList.get(position);
        detailValues = new ArrayList<>();
        detailValues.add(rashiDetail.getSawami());
        detailValues.add(rashiDetail.getNamach());
        detailValues.add(rashiDetail.getNachtraCharanNamach());
        detailValues.add(rashiDetail.getAnukulWar());
        detailValues.add(rashiDetail.getBhagayshilRang());
        detailValues.add(rashiDetail.getBhagayshilAnk());
        detailValues.add(rashiDetail.getAnukulDisha());
        detailValues.add(rashiDetail.getDhatu());
        detailValues.add(rashiDetail.getShubhRatna());
        detailValues.add(rashiDetail.getAnukulRatan());
        detailValues.add(rashiDetail.getAaradhay());
        detailValues.add(rashiDetail.getSawabhao());
        detailValues.add(rashiDetail.getTataw());
        detailValues.add(rashiDetail.getPrakti());
    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and lets Gson
     * build the RashiDetail objects. On an IOException it prints the stack trace and returns null.
     */
    public Collection<RashiDetail> loadRashiDetails() {
        try {
            InputStream is = getAssets().open("rashiDetails.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);

            Gson gson = new Gson();
            rashiDetails = gson.fromJson(json, new TypeToken<Collection<RashiDetail>>() {
            }.getType());
            return rashiDetails;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same reading steps as loadRashiDetails for the yearly file, but only returns the
     * result instead of also storing it in a field.
     */
    public List<VarshikRashifal> loadVarshikRashifal() {
        try {
            InputStream is = getAssets().open("rashifal_yearly.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);

            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<List<VarshikRashifal>>() {
            }.getType());
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashifal_detail);
        // Both extras must be read before fillTitles and loadMonthlyRashifal run, because they use
        // position and rashiName.
        rashiName = getIntent().getExtras().getString("RashiName");
        position = getIntent().getExtras().getInt("position");
        setTitle(rashiName);
        // These are created before loadMonthlyRashifal, which appends to them.
        mashikList = new ArrayList<>();
        upayList = new ArrayList<>();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        RecyclerView rvRashifal = findViewById(R.id.rvRashifal);
        mashikCard = findViewById(R.id.cardMashikRashiFal);
        varshikCard = findViewById(R.id.cardVarshikRashifal);
        dainikCard = findViewById(R.id.cardDainikRashiFal);
        saptahikCard = findViewById(R.id.cardSaptahikRashifal);
        // This fills detailValues, which the adapter below needs, so it must run before
        // setAdapter.
        fillTitles();
        varshikList = loadVarshikRashifal();
        loadMonthlyRashifal();
        rvRashifal.setLayoutManager(new GridLayoutManager(this, 2));
        rvRashifal.setAdapter(new RashiDetailAdapter(this, detailValues, titles));
        // The daily card opens the monthly screen and the weekly card the yearly screen.
        dainikCard.setOnClickListener(view -> openDainikCard(view));
        saptahikCard.setOnClickListener(view -> openVarshikCard(view));
        mashikCard.setOnClickListener(view -> openMashikCard(view));
        // Repeats the steps of openVarshikCard inline, with the same keys and extras.
        varshikCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RashifalDetailActivity.this, VarshikRashifalActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("RASHIFALDATA", (Serializable) varshikList);
                intent.putExtra("Bundle", bundle);
                intent.putExtra("POSITION", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled, and it acts as back; other items go to the default
        // handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the monthly asset, looks up the array stored under rashiName and appends each object's
     * "desc_hi" and "upay" strings to mashikList and upayList in array order. For example, the
     * third object fills index 2 of both lists. A missing key or field raises a JSONException,
     * which is printed, and whatever was added before it stays in the lists.
     */
    void loadMonthlyRashifal() {
        String jsonString = null;
        try {
            InputStream inputStream = getAssets().open("rashifal_mothly_rashiwise.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        try {
            JSONObject jobject = new JSONObject(jsonString);
            // The top-level object is keyed by rashi name, so the name from the intent must match
            // a key exactly.
            JSONArray jsonArray = jobject.getJSONArray(rashiName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String text = jsonObject.getString("desc_hi");
                String upay = jsonObject.getString("upay");
                mashikList.add(text);
                upayList.add(upay);
                Log.d("ReadMasikRashifal", String.valueOf(upayList));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

}
