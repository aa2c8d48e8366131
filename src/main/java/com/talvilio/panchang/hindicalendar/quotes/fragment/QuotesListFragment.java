/*
 * Lists quotes and opens the detail pager for the tapped one. onViewCreated builds the
 * RecyclerView and its adapter first. It then asks a fragment-scoped PanchangViewModel to load
 * quotes and observes its list. Each emission passes through updateQuotes into the adapter. A row
 * tap starts QuotesDetailsActivity with that row's index, which the pager screen uses after
 * loading quotes through its own PanchangViewModel.
 */
package com.talvilio.panchang.hindicalendar.quotes.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvilio.panchang.hindicalendar.binding.FragmentQuotesBinding;
import com.talvilio.panchang.hindicalendar.model.quotes.Quote;
import com.talvilio.panchang.hindicalendar.quotes.QuotesDetailsActivity;
import com.talvilio.panchang.hindicalendar.quotes.adapter.QuotesAdapter;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;

import java.util.List;

public class QuotesListFragment extends Fragment implements QuotesAdapter.OnQuoteClickListener {

    private FragmentQuotesBinding binding;



    private QuotesAdapter adapter;

    /**
     * This holds the most recent list emitted by the view model, the same reference that is given
     * to the adapter.
     */
    private List<Quote> quotes;

    /**
     * The observer calls this on each emission, so adapter must already exist by then.
     */
    private void updateQuotes(List<Quote> quotes) {
        this.quotes = quotes;
        adapter.setQuotes(quotes);
    }

    public static QuotesListFragment newInstance() {
        Bundle args = new Bundle();
        QuotesListFragment fragment = new QuotesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Observer<? super List<Quote>> quotesObserver() {
        return this::updateQuotes;
    }

    private void setupRecyclerView() {
        // This fragment is passed as the click listener, so row taps reach onQuoteClick.
        adapter = new QuotesAdapter(requireActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());


        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onQuoteClick(int position) {
        Intent intent = new Intent(requireContext(), QuotesDetailsActivity.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuotesBinding.inflate(getLayoutInflater(),container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // This must run before observing. updateQuotes dereferences adapter, and a LiveData that
        // already holds a value delivers it as soon as the view lifecycle starts.
        setupRecyclerView();

        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the detail screen.
        PanchangViewModel viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
        viewModel.loadQuotes(requireActivity());

        // Binding the observer to the view lifecycle stops updates once the view is destroyed.
        viewModel.getQuotes().observe(getViewLifecycleOwner(), quotesObserver());
    }
}
