/*
 * Adapter over CalendarConstants items, where each item supplies a title string resource and an
 * icon resource. Binding sets the title text and loads the icon through ImageLoader. A tap passes
 * the position, icon resource and resolved title to a SpecialFormClickListener. Items arrive later
 * through setItems; until then the adapter reports zero rows.
 */
package com.talvilio.panchang.hindicalendar.specialform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.binding.SpecialItemBinding;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.talvilio.panchang.hindicalendar.util.ImageLoader;
import com.norvara.calender.R;

import java.util.List;

public class SpecialFormAdapter  extends RecyclerView.Adapter<SpecialFormAdapter.SpecialFormViewHolder> {

    /**
     * Null until setItems is called; getItemCount guards this case, so no row is bound before the
     * list arrives.
     */
    private List<CalendarConstants> items;

    private Context context;
    private SpecialFormClickListener listener;

    public SpecialFormAdapter(Context context, SpecialFormClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Receives the icon as a resource id, not a drawable, along with the title already resolved to
     * a string.
     */
    public interface SpecialFormClickListener {
        void onItemSelected(int position, int image, String itemName);
    }

    @Override
    public SpecialFormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent, then wraps it in the generated
        // binding held by the view holder.
        SpecialItemBinding itemBinding = SpecialItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_special_form,
                parent, false));
        return new SpecialFormViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(SpecialFormViewHolder holder, int position) {
        CalendarConstants item = items.get(position);
        holder.binding.specialItemTextView.setText(item.getTitleRes());
        ImageLoader.loadImage(context, item.getIconRes(), holder.binding.specialItemImageView);
        // Resolves the title at bind time so the listener gets the displayed text rather than a
        // resource id.
        String itemName = context.getString(item.getTitleRes());
        // The lambda captures the position as it was at bind time.
        holder.binding.itemCardView.setOnClickListener(view -> notifyListener(position, item, itemName, view));
    }

    private void notifyListener(int position, CalendarConstants item, String itemName, View view) {
        listener.onItemSelected(position, item.getIconRes(), itemName);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.size();
    }

    /**
     * Keeps the given list by reference and redraws the grid with it.
     */
    public void setItems(List<CalendarConstants> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class SpecialFormViewHolder extends RecyclerView.ViewHolder {
        SpecialItemBinding binding;

        public SpecialFormViewHolder(SpecialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
