/*
 * Binds a list of Items to the rows of the full-moon RecyclerView, each showing the Item's date,
 * then its day followed by the Hindi month in brackets. It uses the same row layout as the
 * Amavasya list. changeData refills the list it was given rather than swapping in a new one, so
 * the owning fragment's list stays the adapter's data.
 */
package com.talvilio.panchang.hindicalendar.amavasyapurnima.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.amavasty.Item;
import com.norvara.calender.R;

import java.util.ArrayList;
import java.util.List;

public class PurnimaAdapter extends RecyclerView.Adapter<PurnimaAdapter.PurnimaViewHolder> {
    /**
     * Assigned only in the constructor; later updates clear and refill this same list.
     */
    private List<Item> purima;

    public PurnimaAdapter(List<Item> purima) {
        this.purima = purima;
    }

    public void changeData(List<Item> dataModels) {
        // copy first: the new list may be the very list shown now
        List<Item> items = new ArrayList<>(dataModels);
        purima.clear();
        purima.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PurnimaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurnimaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amavasya_purnima, parent, false));
    }

    @Override
    public int getItemCount() {
        return purima.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PurnimaViewHolder holder, int position) {
        holder.dateText.setText(purima.get(position).getDate());

        // For day Friday and month Kartik the text reads "Friday ( Kartik )".
        holder.dayText.setText(purima.get(position).getDay() + " ( " + purima.get(position).getHindiMonth() + " )");
    }

    class PurnimaViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private TextView dayText;

        public PurnimaViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tvDate);
            dayText = itemView.findViewById(R.id.tvDay);

        }
    }
}
