/*
 * Binds a list of Items to RecyclerView rows, one row per Item showing its date and, in a second
 * view, the day with the Hindi month in brackets. changeData swaps the contents in place, so the
 * fragment that built the adapter keeps the same list object.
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

public class AmavasyaAdapter extends RecyclerView.Adapter<AmavasyaAdapter.AmavasyaViewHolder> {
    /**
     * Assigned only in the constructor; changeData changes its contents, not the reference.
     */
    private List<Item> amavasya;

    public AmavasyaAdapter(List<Item> amavasya) {
        this.amavasya = amavasya;
    }

    public void changeData(List<Item> dataModels) {
        // copy first: the new list may be the very list shown now
        List<Item> items = new ArrayList<>(dataModels);
        amavasya.clear();
        amavasya.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AmavasyaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself.
        return new AmavasyaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amavasya_purnima, parent, false));
    }

    @Override
    public int getItemCount() {
        return amavasya.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AmavasyaViewHolder holder, int position) {
        holder.dateText.setText(amavasya.get(position).getDate());

        // For day Monday and month Chaitra the text reads "Monday ( Chaitra )", spaces included.
        holder.dayText.setText(amavasya.get(position).getDay() + " ( " + amavasya.get(position).getHindiMonth() + " )");
    }

    class AmavasyaViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private TextView dayText;

        public AmavasyaViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tvDate);
            dayText = itemView.findViewById(R.id.tvDay);

        }
    }
}
