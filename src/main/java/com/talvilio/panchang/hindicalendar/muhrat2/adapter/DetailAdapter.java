/*
 * A list adapter for one category's dates in one month. Each row shows the day of the month, the
 * weekday name and a detail string. The holder gets the day and weekday by parsing the item's
 * "dd/MM/yyyy" date text.
 */
package com.talvilio.panchang.hindicalendar.muhrat2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.holidays.MuhurtDate;
import com.norvara.calender.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailHolder> {
    private Activity activity;
    private List<MuhurtDate> dates;

    static class DetailHolder extends RecyclerView.ViewHolder {
        /**
         * One parser is shared by every holder. The English locale fixes how the pattern's digits
         * and fields are read, whatever the device locale is.
         */
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        /**
         * Loaded from resources when the first holder is built, then reused. It is indexed by
         * DAY_OF_WEEK - 1, so it needs seven entries starting with Sunday.
         */
        private static String[] dayNames;
        private TextView dateText;
        private TextView dayText;
        private TextView detailText;

        public DetailHolder(View itemView) {
            super(itemView);
            if (dayNames == null) {
                dayNames = itemView.getContext().getResources().getStringArray(R.array.day_names);
            }
            this.dateText = itemView.findViewById(R.id.date);
            this.dayText = itemView.findViewById(R.id.day);
            this.detailText = itemView.findViewById(R.id.detail);
        }

        /**
         * For example, "05/03/2021" parses to a Friday. The day text becomes "5", and since
         * DAY_OF_WEEK is 6, the weekday comes from dayNames[5]. A parse failure is caught and
         * printed. The recycled views then keep whatever text they already had.
         */
        public void bind(MuhurtDate item, Context context) {
            try {
                Calendar cal = Calendar.getInstance();
                Date date = dateFormat.parse(item.date);
                // This turns a null parse result into an exception, which the catch below handles
                // like a parse failure.
                Objects.requireNonNull(date);
                cal.setTime(date);
                this.dateText.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
                this.dayText.setText(dayNames[cal.get(Calendar.DAY_OF_WEEK) - 1]);
                this.detailText.setText(item.getDetail(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public DetailAdapter(List<MuhurtDate> dates, Activity activity) {
        this.activity = activity;
        this.dates = dates;
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        // The activity is passed as the Context that getDetail uses to build the row's detail
        // text.
        holder.bind(this.dates.get(position), this.activity);
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.muhurat_detail_itemview, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        if (this.dates == null) {
            return 0;
        }
        return this.dates.size();
    }
}
