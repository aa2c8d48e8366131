/*
 * Shows one card per hora row in a RecyclerView, pairing the labels and HoraItem list given to
 * setItems by position. Each row gets titles[position] as its time, and the timing and planet of
 * items.get(position), on a card whose colour alternates by row.
 */
package com.talvilio.panchang.hindicalendar.ghreehora.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.binding.GhreeHoraItemBinding;
import com.talvilio.panchang.hindicalendar.ghreehora.model.HoraItem;
import com.norvara.calender.R;

import java.util.List;

public class GhreeHoraAdapter extends RecyclerView.Adapter<GhreeHoraAdapter.GhreeHoraViewHolder> {

    private Context context;
    private String[] titles;
    private List<HoraItem> items;
    /**
     * Reassigned on every inflate, so it only refers to the newest row; binding a row goes through
     * the holder's own binding instead.
     */
    private GhreeHoraItemBinding binding;

    public GhreeHoraAdapter(Context context) {
        this.context = context;
    }

    public static class GhreeHoraViewHolder extends RecyclerView.ViewHolder {

        private GhreeHoraItemBinding binding;

        public GhreeHoraViewHolder(GhreeHoraItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public GhreeHoraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = GhreeHoraItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GhreeHoraViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GhreeHoraViewHolder holder, int position) {
        GhreeHoraItemBinding itemBinding = holder.binding;
        // Even positions get snowdark and odd ones azuredark, so rows 0, 1, 2 read snowdark,
        // azuredark, snowdark.
        if (position %2 == 0)
            itemBinding.greehHoraCardView.setCardBackgroundColor(context.getResources().getColor(R.color.snowdark));
        else
            itemBinding.greehHoraCardView.setCardBackgroundColor(context.getResources().getColor(R.color.azuredark));
        itemBinding.horaTime.setText(titles[position]);
        itemBinding.horaDay.setText(items.get(position).getTiming());
        itemBinding.horaName.setText(items.get(position).getPlanet());

    }

    @Override
    public int getItemCount() {
        // The size comes from titles, so items must hold at least titles.length entries, because
        // onBindViewHolder indexes both by the same position.
        return titles.length;
    }

    /**
     * Only stores the references; GhreeHoraDayFragment.updateItems calls notifyDataSetChanged
     * right after to redraw the rows.
     */
    public void setItems(List<HoraItem> items,String[] titles) {
        this.items = items;
        this.titles = titles;
    }
}
