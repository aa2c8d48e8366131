/*
 * Binds the home screen's cards from a list of CalendarConstants items. Each card shows the item's
 * icon and title and takes its background from the home_card_colors array by position. Taps are
 * reported to the OnCardClickListener by position. Items arrive through setItems, which rebinds
 * every row.
 */
package com.talvilio.panchang.hindicalendar.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.binding.HomeItemBinding;
import com.talvilio.panchang.hindicalendar.util.CalendarConstants;
import com.norvara.calender.R;

import java.util.List;

public class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.CardViewHolder> {

    private List<CalendarConstants> items;

    private Context context;

    private OnCardClickListener listener;


    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public HomeItemBinding binding;

        public CardViewHolder(HomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HomeCardAdapter(Context context, OnCardClickListener onCardClickListener) {
        this.context = context;
        listener = onCardClickListener;
    }

    private void handleCardClick(int position, View v) {
        listener.onCardClick(position);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // While items is null, getItemCount reports zero, so no bind reaches this lookup before
        // setItems.
        CalendarConstants item = items.get(position);

        holder.binding.homeItemImageView
                .setImageResource(item.getIconRes());
        holder.binding.homeItemTextView.setText(item.getTitleRes());

        // Only the card at position 15 gets its newImageView tinted with colorAccent.
        if (position == 15) {
            holder.binding.newImageView.setColorFilter(
                    ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        }
        // home_card_colors needs at least as many entries as there are items, because the position
        // indexes it directly.
        int[] cardBackgroundColorResourceList =
                context.getResources().getIntArray(R.array.home_card_colors);

        holder.binding.homeContentCardView.setCardBackgroundColor(
                cardBackgroundColorResourceList[position]);

        // The position captured at bind time is what the listener receives.
        holder.binding.homeContentCardView.setOnClickListener(v -> handleCardClick(position, v));
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeItemBinding binding = HomeItemBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_home_fragment, parent, false));
        return new CardViewHolder(binding);
    }

    public void setItems(List<CalendarConstants> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder made for one
        // position is never reused for another.
        return position;
    }

    public interface OnCardClickListener {
        void onCardClick(int position);
    }
}
