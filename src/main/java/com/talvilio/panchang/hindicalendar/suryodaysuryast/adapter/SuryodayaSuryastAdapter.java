/*
 * Renders a list of day entries as rows of date, sunrise and sunset. Each bind reformats the
 * stored date string through ShareHelper.formatDateLong and appends fixed AM and PM suffixes to
 * the raw times. The view holder finds the three TextViews once, so binding reuses them without
 * repeated lookups.
 */
package com.talvilio.panchang.hindicalendar.suryodaysuryast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.suryodyasuryast.SuryodayaSuryast;
import com.talvilio.panchang.hindicalendar.util.ShareHelper;
import com.norvara.calender.R;

import java.util.ArrayList;

public class SuryodayaSuryastAdapter extends RecyclerView.Adapter<SuryodayaSuryastAdapter.SuryodayaViewHolder> {

    private ArrayList<SuryodayaSuryast> items;

    public SuryodayaSuryastAdapter(Context context, ArrayList<SuryodayaSuryast> arrayList) {
        // The list is stored as given, not copied, so later changes to it appear only after the
        // adapter is notified.
        this.items=arrayList;
    }

    @Override
    public SuryodayaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuryodayaViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suryodaya_suryast,parent,false)
        );
    }

    @Override
    public void onBindViewHolder(SuryodayaViewHolder holder, int position) {

        // The date is reformatted from its stored string on every bind.
        String date = ShareHelper.formatDateLong(items.get(position).getDate());
        holder.dateView.setText(date);
        holder.sunriseView.setText(items.get(position).getSuryodayTime()+" AM");
        holder.sunsetView.setText(items.get(position).getSuryastTime()+" PM");


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's three TextViews, looked up once when the row is inflated.
     */
    class SuryodayaViewHolder extends RecyclerView.ViewHolder {


        private TextView dateView;
        private TextView sunriseView;
        private TextView sunsetView;

        public SuryodayaViewHolder(View itemView) {
            super(itemView);

            // These IDs match the ones the activity uses for today's summary, but here they are
            // looked up inside each row's layout.
            dateView=itemView.findViewById(R.id.tvDate);
            sunriseView = itemView.findViewById(R.id.tvSuryodayaTime);
            sunsetView = itemView.findViewById(R.id.tvSuryastTime);
        }
    }
}
