/*
 * Binds two parallel string lists into a RecyclerView, with one item_rashifal_detail row per index
 * showing a heading and its value.
 */
package com.talvilio.panchang.hindicalendar.rashifal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

import java.util.ArrayList;

public class RashiDetailAdapter extends RecyclerView.Adapter<RashiDetailAdapter.RashiDetailViewHolder> {

    private ArrayList<String> values;
    private ArrayList<String> headings;

    public RashiDetailAdapter(Context context,
                              ArrayList<String> values,
                              ArrayList<String> headings) {
        this.values = values;
        this.headings = headings;
    }

    @Override
    public RashiDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new RashiDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rashifal_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RashiDetailViewHolder holder, int position) {
        // Headings and values are read at the same index, so headings needs at least as many
        // entries as values.
        holder.headingText.setText(headings.get(position));
        holder.valueText.setText(values.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from values alone; headings only supplies the matching labels.
        return values.size();
    }

   class RashiDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView headingText;
        private TextView valueText;

        public RashiDetailViewHolder(View itemView) {
            super(itemView);
            headingText = itemView.findViewById(R.id.tvHeadingName);
            valueText = itemView.findViewById(R.id.tvValue);
        }
    }
}
