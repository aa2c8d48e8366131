package com.talvilio.panchang.hindicalendar.fasting2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.fasting2.model.FastingItem;
import com.talvilio.panchang.hindicalendar.fasting2.model.FastingSlot;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.norvara.calender.R;

import java.util.List;

/**
 * Shows one row per fasting slot from CalendarConstants.getFastingSlots, with the date text taken from
 * items at the same index.
 */
public class FastingNameAdapter extends RecyclerView.Adapter<FastingNameAdapter.FastingNameViewHolder> {
    private List<FastingItem> items;
    private Context context;
    private int[] colors;

    public FastingNameAdapter(Context context, List<FastingItem> items) {
        this.context = context;
        this.items = items;
    }

    public static class FastingNameViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private TextView nameText;
        private ImageView imageView;
        private LinearLayout backgroundLayout;

        FastingNameViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.fastDate);
            nameText = view.findViewById(R.id.fastName);
            imageView = view.findViewById(R.id.fastImg);
            backgroundLayout = view.findViewById(R.id.fastBg);
        }

    }

    @Override
    public void onBindViewHolder(final FastingNameViewHolder holder, final int position) {
        // The row count and the row content both come from getFastingSlots. The colors array must have at
        // least as many entries as there are slots.
        List<FastingSlot> slots = CalendarConstants.getFastingSlots(context);
        FastingSlot fastingSlot = slots.get(position);
        holder.nameText.setText(fastingSlot.getName());
        // colors is filled in onCreateViewHolder, which always runs before the first bind.
        holder.nameText.setTextColor(colors[position]);
        holder.imageView.setBackgroundResource(fastingSlot.getDrawable());
        // If items is null or shorter than the slot list, the date text is cleared, so a recycled
        // row keeps no earlier text.
        if (this.items != null && position < this.items.size()) {
            holder.dateText.setText(this.items.get(position).getTitle());
        } else {
            holder.dateText.setText("");
        }
        holder.backgroundLayout.setBackgroundColor(colors[position]);
    }

    @Override
    public FastingNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_fasting2, parent, false);
        colors = context.getResources().getIntArray(R.array.fastImg);
        return new FastingNameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return CalendarConstants.getFastingSlots(context).size();
    }
}
