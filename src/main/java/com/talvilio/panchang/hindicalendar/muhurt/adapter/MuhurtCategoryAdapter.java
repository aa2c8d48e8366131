/*
 * Shows muhurt categories as rows of an icon and a title taken from two parallel lists. A tapped
 * row's name and position are reported to an OnCategoryClickListener. The item count follows the
 * name list, so the icon list needs at least as many entries, each a drawable resource id.
 */
package com.talvilio.panchang.hindicalendar.muhurt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

import java.util.ArrayList;

public class MuhurtCategoryAdapter extends RecyclerView.Adapter<MuhurtCategoryAdapter.CategoryViewHolder> {
    private final ArrayList<String> categoryNames;
    private OnCategoryClickListener listener;
    private Context context;
    /**
     * Indexed in step with categoryNames: entry i is the icon for name i.
     */
    private final ArrayList<Integer> categoryIcons;

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.ivCategoryImage);
            titleView = view.findViewById(R.id.tvMuhurtType);
        }

    }

    public MuhurtCategoryAdapter(Context context, ArrayList<String> categoryNames, ArrayList<Integer> categoryIcons, OnCategoryClickListener listener) {
        this.context = context;
        this.categoryNames = categoryNames;
        this.categoryIcons = categoryIcons;
        this.listener = listener;
    }

    private void onItemClick(int position, View view) {
        // Looks up the name by the position captured at bind time and passes both to the host.
        listener.onCategorySelected(categoryNames.get(position), position);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        // intValue unboxes the stored resource id, so a null icon entry throws here.
        holder.iconView.setImageDrawable(this.context.getResources().getDrawable(categoryIcons.get(position).intValue()));
        holder.titleView.setText(categoryNames.get(position));
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_muhurt_category, parent, false));
    }

    @Override
    public int getItemCount() {
        return categoryNames.size();
    }

    /**
     * Implemented by the host to react to a category choice; position is the same index in both
     * lists.
     */
    public interface OnCategoryClickListener {
        void onCategorySelected(String categoryName, int position);
    }
}
