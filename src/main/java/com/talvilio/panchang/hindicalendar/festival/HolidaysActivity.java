/*
 * Builds a flat row list for the current year from the data source's holidays map, keyed first by
 * year and then by two-digit month, and shows it with a nested adapter. The adapter tells rows
 * apart by their runtime type. Leave rows become holiday items with the day of the month, the
 * weekday, the Hindi name and a share menu, and any other row is treated as a String heading. The
 * same rows list goes to the share menu, which reads it by adapter position.
 */
package com.talvilio.panchang.hindicalendar.festival;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.base.BaseActivity;
import com.talvilio.panchang.hindicalendar.model.holidays.Leave;
import com.talvilio.panchang.hindicalendar.util.DataSourceProvider;
import com.talvilio.panchang.hindicalendar.util.DateUtils;
import com.talvilio.panchang.hindicalendar.util.ShareHelper;
import com.norvara.calender.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Lists the current year's holidays from calender_data.json in one list: a month heading, then
 * that month's holidays, each with a copy/share menu.
 */
public class HolidaysActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holidays);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.festival);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Headings are Strings and holidays are Leave objects, in month order. Months without
        // holidays get no heading.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<Object> rows = new ArrayList<>();
        // A year missing from the data leaves months null, so the loop body never runs and the
        // list stays empty.
        HashMap<String, List<Leave>> months = DataSourceProvider.getDataSource(this).holidays.get(String.valueOf(year));
        for (int month = 1; months != null && month <= 12; month++) {
            // Keys are zero-padded, so month 3 looks up "03"; getMonthName is passed 1 to 12.
            List<Leave> leaves = months.get(String.format(Locale.ENGLISH, "%02d", month));
            if (leaves != null && !leaves.isEmpty()) {
                rows.add(DateUtils.getMonthName(month) + " " + year);
                rows.addAll(leaves);
            }
        }

        RecyclerView recyclerView = findViewById(R.id.holidays_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HolidaysAdapter(this, rows));
    }

    /**
     * Binds a heading row for each String and a holiday row for each Leave.
     */
    static class HolidaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADING = 0;
        private static final int TYPE_HOLIDAY = 1;
        private final Context context;
        private final List<Object> rows;
        /**
         * Read once and indexed by Calendar.DAY_OF_WEEK minus 1, so index 0 holds the Sunday entry
         * and the array needs seven entries.
         */
        private final String[] dayNames;

        HolidaysAdapter(Context context, List<Object> rows) {
            this.context = context;
            this.rows = rows;
            this.dayNames = context.getResources().getStringArray(R.array.day_names);
        }

        @Override
        public int getItemViewType(int position) {
            // Anything that is not a Leave counts as a heading, and onBindViewHolder then casts it
            // to String.
            return rows.get(position) instanceof Leave ? TYPE_HOLIDAY : TYPE_HEADING;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_HOLIDAY ? R.layout.list_item_holiday : R.layout.list_item_holiday_heading;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // An empty anonymous holder: views are looked up again on every bind rather than
            // cached.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            if (!(rows.get(position) instanceof Leave)) {
                ((TextView) itemView.findViewById(R.id.holiday_Month)).setText((String) rows.get(position));
                return;
            }
            Leave leave = (Leave) rows.get(position);
            // Starts at the current moment; a dateStart that fails to parse leaves it there, so
            // that row shows the current day and weekday.
            Calendar cal = Calendar.getInstance();
            try {
                // dateStart is read as day/month/year, so a value of the form 05/11/yyyy gives day
                // 5, and DAY_OF_WEEK then yields that day's weekday.
                cal.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(leave.getDateStart()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ((TextView) itemView.findViewById(R.id.holiday_Date)).setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            ((TextView) itemView.findViewById(R.id.holiday_Day)).setText(dayNames[cal.get(Calendar.DAY_OF_WEEK) - 1]);
            ((TextView) itemView.findViewById(R.id.holiday_Detail)).setText(leave.getHindiName());
            LinearLayout moreOption = itemView.findViewById(R.id.holiday_More_Option);
            // getAdapterPosition is read at click time, so the menu gets the row's current
            // position rather than the one bound here.
            moreOption.setOnClickListener(v -> ShareHelper.showLeaveMenu(context, R.menu.menu_share_festivals_items, moreOption, holder.getAdapterPosition(), rows));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
