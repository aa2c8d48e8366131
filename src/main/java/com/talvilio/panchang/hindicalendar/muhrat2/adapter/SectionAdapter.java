/*
 * Lists the muhurat categories for one month page. Each row shows the category title, its colour,
 * and either a nested list of that category's dates in the page's month or a no-data message. The
 * constructor loads all category data once from the DataSource for the current calendar year. The
 * row index then selects the name, colour, message and data map together, so those sources must
 * line up index by index.
 */
package com.talvilio.panchang.hindicalendar.muhrat2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talvilio.panchang.hindicalendar.model.holidays.DataSource;
import com.talvilio.panchang.hindicalendar.model.holidays.MuhurtDate;
import com.talvilio.panchang.hindicalendar.util.DataSourceProvider;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionHolder> {
    /**
     * This is scratch state, reassigned on every row bind.
     */
    private List<MuhurtDate> currentDates;
    /**
     * There is one entry per category, in row order, and an entry may be null.
     */
    private ArrayList<HashMap<String, List<MuhurtDate>>> data;
    private DataSource dataSource;
    private Activity mContext;
    private String[] msgArray;
    private int[] sectionColors;
    /**
     * This is the page's month index (0 to 11), not a row position. It is used to build the month
     * key.
     */
    private int position;
    private ArrayList<String> sectionNames;

    static class SectionHolder extends RecyclerView.ViewHolder {
        private RecyclerView childList;
        private RelativeLayout noDataLayout;
        private TextView noDataText;
        private TextView sectionTitle;

        public SectionHolder(View itemView) {
            super(itemView);
            this.sectionTitle = itemView.findViewById(R.id.section_name);
            this.childList = itemView.findViewById(R.id.child_recyclerview);
            this.noDataLayout = itemView.findViewById(R.id.no_data);
            this.noDataText = itemView.findViewById(R.id.noMuhuratData);
        }
    }

    public SectionAdapter(int position, ArrayList<String> sectionNames, Activity context) {
        this.sectionNames = sectionNames;
        this.mContext = context;
        this.position = position;
        // Both arrays are indexed by row position, so each needs at least as many entries as
        // sectionNames.
        this.msgArray = context.getResources().getStringArray(R.array.noMuhuratDataFound);
        this.sectionColors = this.mContext.getResources().getIntArray(R.array.muhurat);
        this.dataSource = DataSourceProvider.getDataSource(this.mContext);
        // The data map list has seven entries, and onBindViewHolder reads it by row position.
        // sectionNames therefore should not have more than seven entries.
        loadData();
    }

    /**
     * Builds one month-keyed map per category, taken from the current year's entry. The order must
     * match the section titles. A category with no entry for the year adds null here.
     */
    private void loadData() {
        this.data = new ArrayList<>();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        this.data.add(this.dataSource.auspiciousMerriageDates.get(year));
        this.data.add(this.dataSource.grihaPraveshDates.get(year));
        this.data.add(this.dataSource.vehiclePurchaseDates.get(year));
        this.data.add(this.dataSource.subhMundanDates.get(year));
        this.data.add(this.dataSource.subhNamkarnDates.get(year));
        this.data.add(this.dataSource.subhBusiness.get(year));
        this.data.add(this.dataSource.propertyPurchaseDates.get(year));
    }

    /**
     * Each bind gives the nested list a new layout manager and a new DetailAdapter over the
     * current currentDates. A single-span vertical staggered grid lays out like a plain vertical
     * list.
     */
    private void bindChildList(SectionHolder holder) {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        holder.childList.setLayoutManager(manager);
        holder.childList.setAdapter(new DetailAdapter(this.currentDates, this.mContext));
    }

    /**
     * Here position is the row (category) index, and it picks that category's message from
     * msgArray.
     */
    private void showNoDataState(SectionHolder holder, int position) {
        if (this.currentDates.size() == 0) {
            holder.noDataLayout.setVisibility(View.VISIBLE);
            holder.childList.setVisibility(View.GONE);
            holder.noDataText.setText(this.msgArray[position]);
            return;
        }
        holder.noDataLayout.setVisibility(View.GONE);
        holder.childList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        String monthKey = "0";
        holder.sectionTitle.setText(this.sectionNames.get(position));
        holder.sectionTitle.setBackgroundColor(this.sectionColors[position]);
        HashMap<String, List<MuhurtDate>> map = this.data.get(position);
        // Month keys are 1-based and zero-padded to two digits
        if (this.position <= 8) {
            // Page 2 (March) becomes "0" + "3" = "03". Page 11 (December) falls to the else branch
            // and becomes "12".
            StringBuilder sb = new StringBuilder();
            sb.append(monthKey);
            sb.append(this.position + 1);
            monthKey = sb.toString();
        } else {
            monthKey = String.valueOf(this.position + 1);
        }
        // currentDates is shared and overwritten on every bind. The two calls below must follow
        // directly so they use this row's list. A category without the year or the month has none.
        this.currentDates = map != null && map.get(monthKey) != null ? map.get(monthKey) : new ArrayList<>();
        showNoDataState(holder, position);
        bindChildList(holder);
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.muhurat_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names list, not from the data list.
        return this.sectionNames.size();
    }
}
