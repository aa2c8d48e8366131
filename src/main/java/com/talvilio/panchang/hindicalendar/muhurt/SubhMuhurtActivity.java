/*
 * Shows a three-column grid of category tiles with English names and icons. A tap maps the
 * category name to an index and fetches that category's month map under the "2020" key from the
 * DataSource. It puts the map in the intent as "DATA", along with the name, and opens
 * SubhMuhurtCategoryActivity. onCreate sets dataSource, which onCategorySelected reads later.
 */
package com.talvilio.panchang.hindicalendar.muhurt;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.holidays.DataSource;
import com.talvilio.panchang.hindicalendar.model.holidays.MuhurtDate;
import com.talvilio.panchang.hindicalendar.muhurt.adapter.MuhurtCategoryAdapter;
import com.talvilio.panchang.hindicalendar.util.DataSourceProvider;
import com.talvilio.panchang.hindicalendar.util.ShubhMuhurtaData;
import com.norvara.calender.R;

import java.util.HashMap;
import java.util.List;

public class SubhMuhurtActivity extends AppCompatActivity implements MuhurtCategoryAdapter.OnCategoryClickListener {
    /**
     * Set in onCreate and read on each category tap.
     */
    private DataSource dataSource;

    @Override
    public void onCategorySelected(String categoryName, int categoryType) {
        Intent intent = new Intent(this, SubhMuhurtCategoryActivity.class);
        int categoryIndex = -1;
        switch (categoryName) {
            case "Shubh Grih Pravesh":
                categoryIndex = 0;
                break;
            case "Shubh Mundan":
                categoryIndex = 1;
                break;
            case "Shubh Vahan":
                categoryIndex = 2;
                break;
            case "Shubh Vivah":
                categoryIndex = 3;
                break;
            case "Shubh Namkaran":
                categoryIndex = 4;
                break;
            case "Shubh Business":
                categoryIndex = 5;
                break;
            case "Shubh Aarambh":
                categoryIndex = 6;
                break;
            default:
                break;
        }
        // Every case reads the "2020" entry, whatever the current year is. If that entry is
        // missing, the screen still opens but with no "DATA" extra. This index order differs from
        // SectionAdapter's row order; for example, index 0 here is griha pravesh, while there the
        // first row is marriage.
        switch (categoryIndex) {
            case 0:
                HashMap<String, List<MuhurtDate>> mapGrihPravesh = this.dataSource.grihaPraveshDates.get("2020");
                if (mapGrihPravesh != null) {
                    intent.putExtra("DATA", mapGrihPravesh);
                    break;
                }
                break;
            case 1:
                HashMap<String, List<MuhurtDate>> mapShubhMundan = this.dataSource.subhMundanDates.get("2020");
                if (mapShubhMundan != null) {
                    intent.putExtra("DATA", mapShubhMundan);
                    break;
                }
                break;
            case 2:
                HashMap<String, List<MuhurtDate>> mapVehiclePurchaseDates = this.dataSource.vehiclePurchaseDates.get("2020");
                if (mapVehiclePurchaseDates != null) {
                    intent.putExtra("DATA", mapVehiclePurchaseDates);
                    break;
                }
                break;
            case 3:
                HashMap<String, List<MuhurtDate>> mapShubhVivahDates = this.dataSource.auspiciousMerriageDates.get("2020");
                if (mapShubhVivahDates != null) {
                    intent.putExtra("DATA", mapShubhVivahDates);
                    break;
                }
                break;
            case 4:
                HashMap<String, List<MuhurtDate>> mapShubhNamkarnDates = this.dataSource.subhNamkarnDates.get("2020");
                if (mapShubhNamkarnDates != null) {
                    intent.putExtra("DATA", mapShubhNamkarnDates);
                    break;
                }
                break;
            case 5:
                HashMap<String, List<MuhurtDate>> shubhByporDates = this.dataSource.subhBusiness.get("2020");
                if (shubhByporDates != null) {
                    intent.putExtra("DATA", shubhByporDates);
                    break;
                }
                break;
            // "Shubh Aarambh" reads the propertyPurchaseDates map.
            case 6:
                HashMap<String, List<MuhurtDate>> shubhArambhDates = this.dataSource.propertyPurchaseDates.get("2020");
                if (shubhArambhDates != null) {
                    intent.putExtra("DATA", shubhArambhDates);
                    break;
                }
                break;
            default:
                return;
        }
        // SubhMuhurtCategoryActivity reads this value as its title.
        intent.putExtra("categoryName", categoryName);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subh_muhurt_categories);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.shubh_muhurt);
        }
        RecyclerView rvCategoryMuhurt = findViewById(R.id.rvCategoryMuhurt);
        // The activity is also the adapter's click listener, and the names and icons lists are
        // matched by index.
        rvCategoryMuhurt.setLayoutManager(new GridLayoutManager(this, 3));
        rvCategoryMuhurt.setAdapter(new MuhurtCategoryAdapter(this, ShubhMuhurtaData.getShubhNamesEnglish(), ShubhMuhurtaData.getShubhIconIds(), this));
        // Taps can only arrive after onCreate returns, so setting this after the adapter is still
        // in time.
        this.dataSource = DataSourceProvider.getDataSource(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
