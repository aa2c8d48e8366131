/*
 * Binds each FastingModel to a list row that shows the day of month of its start date, its weekday
 * name and its Hindi name. The row's more-option area opens ShareHelper's fasting menu. Weekday
 * names are read from resources on the first bind and cached in dayNames for later rows.
 */
package com.talvilio.panchang.hindicalendar.fasting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.fasting.FastingModel;
import com.talvilio.panchang.hindicalendar.util.ShareHelper;
import com.norvara.calender.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FastingAdapter extends RecyclerView.Adapter<FastingAdapter.FastingViewHolder> {
    private List<FastingModel> items;
    private Context context;
    private String[] dayNames;

    public FastingAdapter(Context context, List<FastingModel> items) {
        this.context = context;
        this.items = items;
    }

    public static class FastingViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private TextView dayText;
        private TextView detailText;
        private LinearLayout moreOptionLayout;

        FastingViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.fasting_Date);
            dayText = itemView.findViewById(R.id.fasting_Day);
            detailText = itemView.findViewById(R.id.fasting_Detail);
            moreOptionLayout = itemView.findViewById(R.id.fasting_Details_More_Option);
        }

    }

    @Override
    public void onBindViewHolder(final FastingViewHolder holder, final int position) {
        FastingModel item = this.items.get(position);
        // fastingDateStart must be in day/month/year form with slashes, since anything else throws
        // ParseException below.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal = Calendar.getInstance();

        if (this.dayNames == null) {
            this.dayNames = this.context.getResources().getStringArray(R.array.day_names);
        }

        try {
            Date dateStart = format.parse(item.fastingDateStart);
            cal.setTime(dateStart);

            holder.dateText.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes a
            // seven-entry day_names array that starts with Sunday; a Tuesday gives 3 and reads
            // index 2.
            holder.dayText.setText(this.dayNames[cal.get(Calendar.DAY_OF_WEEK) - 1]);
            holder.detailText.setText(item.getFastingHindiName());

            holder.moreOptionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list goes to the menu together with the position captured at bind
                    // time, so the menu picks the item itself.
                    ShareHelper.showFastingMenu(context, R.menu.menu_share_festivals_items, holder.moreOptionLayout, position, items);
                }
            });

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public FastingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_fasting, parent, false);
        return new FastingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
