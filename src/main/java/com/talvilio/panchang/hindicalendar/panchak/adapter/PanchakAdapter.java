/*
 * Binds a list of PanchakModel rows to RecyclerView items. setItems stores the list and refreshes
 * the view. onCreateViewHolder inflates list_item_panchak and binds it through MonthsBinding.
 * onBindViewHolder writes the months and panchak texts and paints the row with a color drawn at
 * random from the androidcolors array.
 */
package com.talvilio.panchang.hindicalendar.panchak.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.binding.MonthsBinding;
import com.talvilio.panchang.hindicalendar.model.PanchakModel;
import com.norvara.calender.R;

import java.util.List;
import java.util.Random;

public class PanchakAdapter extends RecyclerView.Adapter<PanchakAdapter.PanchakViewHolder> {
    private Context context;
    private List<PanchakModel> models;
    private int[] colors;
    private int colorValue;

    public PanchakAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(PanchakViewHolder holder, int position) {
        PanchakModel model = models.get(position);
        holder.binding.monthsTextView.setText(model.months);
        holder.binding.panchakTextView.setText(model.panchak);
        // The array is read from resources on every bind, and the picked color is not kept per
        // row, so a row rebound while scrolling can come back in a different color.
        colors = context.getResources().getIntArray(R.array.androidcolors);

        // to randomly get a color.
        int randomColor = colors[new Random().nextInt(colors.length)];
         colorValue=randomColor;
        holder.binding.monthsLinearLayout.setBackgroundColor(colorValue);
    }


    @Override
    public PanchakAdapter.PanchakViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        View item =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_panchak, parent, false);
        MonthsBinding binding = MonthsBinding.bind(item);

        return new PanchakAdapter.PanchakViewHolder(binding);
    }

    public void setItems(List<PanchakModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns zero until setItems has supplied a list, so RecyclerView never calls
        // onBindViewHolder while models is null.
        return models != null && models.size() != 0 ? models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder built for one position is reused
        // only for that same position.
        return position;
    }

    public static class PanchakViewHolder extends RecyclerView.ViewHolder {

        private MonthsBinding binding;

        public PanchakViewHolder(MonthsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
