/*
 * Flattens muhurt dates into one mixed list of section-title strings and MuhurtDate rows, then
 * picks a row layout for each item type. setDates stores the dates as the marriage group and
 * rebuilds the items. buildItems adds a localized title followed by that group's dates for each
 * non-empty group, in the order marriage, griha, vehicle, property. Header rows show a title built
 * from the category name given to setDates rather than the stored string. Date rows parse the
 * dd/MM/yyyy text to show the day of the month and a weekday name.
 */
package com.talvilio.panchang.hindicalendar.muhurt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.holidays.MuhurtDate;
import com.norvara.calender.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MuhurtDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Holds header Strings and MuhurtDate rows side by side; getItemViewType tells them apart with
     * instanceof.
     */
    private List<Object> items;
    private List<MuhurtDate> marriageDates;
    private List<MuhurtDate> grihaDates;
    private List<MuhurtDate> vehicleDates;
    private List<MuhurtDate> propertyDates;
    private String categoryName;
    private final Context context;

    public MuhurtDateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    private void buildItems() {
        // Cleared first so that repeated setDates calls replace the items instead of appending to
        // them.
        items.clear();
        // A null or empty group adds nothing, not even its title, so empty input leaves items
        // empty and no rows are shown.
        if (marriageDates != null && marriageDates.size() > 0) {
            items.add(context.getString(R.string.auspicious_marriage));
            items.addAll(marriageDates);
        }
        if (grihaDates != null && grihaDates.size() > 0) {
            items.add(context.getString(R.string.auspicious_griha));
            items.addAll(grihaDates);
        }
        if (vehicleDates != null && vehicleDates.size() > 0) {
            items.add(context.getString(R.string.auspicious_vehicle));
            items.addAll(vehicleDates);
        }
        if (propertyDates != null && propertyDates.size() > 0) {
            items.add(context.getString(R.string.auspicious_property));
            items.addAll(propertyDates);
        }
    }

    public void setDates(List<MuhurtDate> dates, String catName) {
        marriageDates = dates;
        categoryName = catName;
        buildItems();
        notifyDataSetChanged();
    }

    // 0 = header, 1 = date row, 3 = no data
    @Override
    public int getItemViewType(int position) {
        // Trace: a MuhurtDate gives 1, and a header string gives 0 because items cannot be empty
        // while a position exists; a null entry gives 3.
        return (items.get(position) instanceof MuhurtDate) ? 1 : (items.get(position) != null ? (items.size() != 0 ? 0 : 3) : 3);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // contains is case-sensitive: a category "Shubh Vahan Muhurat" gives "Vahan Purchase
            // Dates", while "Griha Pravesh" gives "Griha Pravesh Dates".
            String header = categoryName.contains("Shubh Vahan") ? "Vahan Purchase Dates" : categoryName + " Dates";
            ((HeaderViewHolder) holder).bindHeader(header);
        }
        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).bindDate((MuhurtDate) items.get(position), context);
        }
        if (holder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) holder).showNoData();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == 0
            ? new HeaderViewHolder(inflater.inflate(R.layout.list_item_month_header, viewGroup, false))
            : viewType == 1
            ? new DateViewHolder(inflater.inflate(R.layout.list_item_auspicious, viewGroup, false))
            : new NoDataViewHolder(inflater.inflate(R.layout.list_item_no_data, viewGroup, false));
    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private TextView dayView;
        /**
         * Shared by all date rows; Locale.ENGLISH keeps parsing of day, month and four-digit year
         * independent of the device locale.
         */
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        private TextView detailView;
        /**
         * Loaded from the first holder's resources and then reused by every later holder.
         */
        private static String[] dayNames;

        private DateViewHolder(View itemView) {
            super(itemView);
            if (dayNames == null) {
                dayNames = itemView.getContext().getResources().getStringArray(R.array.day_names);
            }
            this.dateView = itemView.findViewById(R.id.date);
            this.dayView = itemView.findViewById(R.id.day);
            this.detailView = itemView.findViewById(R.id.detail);
        }

        private void bindDate(MuhurtDate date, Context context) {
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(dateFormat.parse(date.date));
                dateView.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
                // an index from 0 to 6, with 0 meaning Sunday.
                dayView.setText(dayNames[cal.get(Calendar.DAY_OF_WEEK) - 1]);
                detailView.setText(date.getDetail(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView headerView;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.header);
        }

        private void bindHeader(String header) {
            headerView.setText(header);
        }

    }

    public static class NoDataViewHolder extends RecyclerView.ViewHolder {
        TextView noDataTextView;

        public NoDataViewHolder(View itemView) {
            super(itemView);
            noDataTextView = itemView.findViewById(R.id.noDataTextView);
        }

        public void showNoData() {
            noDataTextView.setText(R.string.no_data_found_this_month);
        }
    }
}
