/*
 * Binds a list of Quote objects to RecyclerView rows showing the Hindi quote text and the Hindi
 * author name. The list arrives through setQuotes and is not filled by the constructor. A tap on a
 * row's card reports that row's index to the OnQuoteClickListener given at construction.
 */
package com.talvilio.panchang.hindicalendar.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.binding.QuotesBinding;
import com.talvilio.panchang.hindicalendar.model.quotes.Quote;
import com.norvara.calender.R;

import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder> {


    /**
     * This stays null until setQuotes is called; getItemCount treats null as an empty list.
     */
    private List<Quote> quotes;

    private OnQuoteClickListener listener;
    /**
     * This is overwritten by every onCreateViewHolder call, so it refers only to the latest row.
     * Binding reads each holder's own binding instead.
     */
    private QuotesBinding binding;

    public QuotesAdapter(Context context, OnQuoteClickListener clickListener) {
        this.listener = clickListener;
    }

    private void onItemClick(int position, View view) {
        listener.onQuoteClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteViewHolder holder, int position) {
        Quote quote = quotes.get(position);
        holder.binding.quotesDetailsTextView.setText(quote.getQuotesHindi());
        holder.binding.authorTextView.setText(quote.getAuthorNameHindi());

        // The lambda captures the position at bind time. That index is the one passed to
        // onQuoteClick.
        holder.binding.quotesCardView.setOnClickListener(view -> onItemClick(position, view));

    }

    @NonNull
    @Override
    public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quotes, parent, false);
        binding = QuotesBinding.bind(view);
        return new QuoteViewHolder(binding);
    }

    public void setQuotes(List<Quote> quotes) {
        this.quotes = quotes;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield 0 rows.
        if (quotes == null || quotes.size() == 0) {
            return 0;
        } else {
            return quotes.size();
        }
    }

    public static class QuoteViewHolder extends RecyclerView.ViewHolder {
        private QuotesBinding binding;

        public QuoteViewHolder(QuotesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnQuoteClickListener {

        void onQuoteClick(int position);
    }

}
