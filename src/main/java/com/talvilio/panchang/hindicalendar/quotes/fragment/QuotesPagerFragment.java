/*
 * Shows the quotes in a ViewPager starting at a given index and offers share, copy and WhatsApp
 * actions in the options menu. The start index comes from the arguments and is read in
 * onCreateView. onViewCreated loads quotes through a fragment-scoped PanchangViewModel and
 * observes them. Each emission stores the list and rebuilds the pager, creating a new
 * QuotesPagerAdapter and jumping to the start index. A page change listener keeps currentPosition
 * in step with scrolling, and the menu handler uses it to pick which quote to act on. Menu actions
 * are ignored until the first list has arrived.
 */
package com.talvilio.panchang.hindicalendar.quotes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.talvilio.panchang.hindicalendar.binding.FragmentQuotesDetailsBinding;
import com.talvilio.panchang.hindicalendar.model.quotes.Quote;
import com.talvilio.panchang.hindicalendar.quotes.adapter.QuotesPagerAdapter;
import com.talvilio.panchang.hindicalendar.util.ShareHelper;
import com.talvilio.panchang.hindicalendar.viewmodel.PanchangViewModel;
import com.norvara.calender.R;

import java.util.List;

public class QuotesPagerFragment extends Fragment {

    private FragmentQuotesDetailsBinding binding;


    /**
     * This is the start page index taken from the "position" argument. It is 0 if no arguments are
     * present.
     */
    private int position;


    private List<Quote> quotes;

    /**
     * This starts at 0 and is updated only by onPageScrolled. The menu handlers use it as the
     * index into quotes.
     */
    public int currentPosition;

    /**
     * Each emission rebuilds the adapter, so the pager always shows the latest list and returns to
     * the start index.
     */
    private void updateQuotes(List<Quote> quotes) {
        this.quotes = quotes;
        setupPager();
    }

    public static QuotesPagerFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        QuotesPagerFragment fragment = new QuotesPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Observer<? super List<Quote>> quotesObserver() {
        return this::updateQuotes;
    }

    private void addPageChangeListener(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports here the index of the leftmost visible page. While dragging
                // from page 3 toward page 4 this stays 3 until page 4 settles. Dragging back
                // toward page 2 reports 2 at once.
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void setupPager() {

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        QuotesPagerAdapter adapter = new QuotesPagerAdapter(getChildFragmentManager(), this.quotes);
        binding.viewPager.setAdapter(adapter);
        // This opens the pager at the index the list screen passed in.
        binding.viewPager.setCurrentItem(this.position);
        addPageChangeListener(binding.viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu would not run for this fragment and the share
        // menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share_item_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuotesDetailsBinding.inflate(getLayoutInflater(), container, false);
        if (getArguments() != null) {
            // The argument is read here, before onViewCreated starts loading and setupPager uses
            // it.
            this.position = getArguments().getInt("position");
        }

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Before the quotes have loaded there is no quote to act on.
        if (this.quotes == null) {
            return super.onOptionsItemSelected(item);
        }
        // The quote is chosen from the page index last recorded by the scroll listener.
        Quote quote = this.quotes.get(this.currentPosition);

        switch (item.getItemId()) {
            case R.id.menu_item_share:
                ShareHelper.shareMessage(requireActivity(), quote.getQuotesHindi(), quote.getAuthorNameHindi());
                return true;

            case R.id.menu_item_copy:
                ShareHelper.copyPlainText(requireActivity(), quote.getQuotesHindi(), quote.getAuthorNameHindi());

                // The toast confirms the copy, since copying gives no visible feedback of its own.
                Toast.makeText(requireActivity(), "Text Copied", Toast.LENGTH_SHORT).show();
                return true;

            case R.id.menu_item_whatsApp:
                ShareHelper.shareMessageToWhatsApp(requireActivity(), quote.getQuotesHindi(), quote.getAuthorNameHindi());

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The view model is scoped to this fragment. The quotes are loaded before observing so
        // that an emission can arrive and build the pager.
        PanchangViewModel viewModel = new ViewModelProvider(this).get(PanchangViewModel.class);
        viewModel.loadQuotes(requireActivity());

        viewModel.getQuotes().observe(getViewLifecycleOwner(), quotesObserver());
    }
}
