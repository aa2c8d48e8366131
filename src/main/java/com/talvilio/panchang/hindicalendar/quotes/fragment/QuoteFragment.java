/*
 * Displays a single quote as one pager page. newInstance copies the Hindi quote text and author
 * name into the fragment's argument bundle. onCreateView reads them back into fields, and
 * onViewCreated writes those fields into the two text views. Keeping the data in arguments lets
 * the fragment be recreated from its saved state without the Quote object.
 */
package com.talvilio.panchang.hindicalendar.quotes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvilio.panchang.hindicalendar.binding.FragmentQuotesDescriptionBinding;
import com.talvilio.panchang.hindicalendar.model.quotes.Quote;

public class QuoteFragment extends Fragment {

    private FragmentQuotesDescriptionBinding binding;

    private String quoteText;
    private String authorName;

    /**
     * Only the two strings are stored, under the keys "quotes" and "quotesAuthor", which
     * onCreateView reads back.
     */
    public static QuoteFragment newInstance(Quote quote) {
        Bundle args = new Bundle();
        args.putString("quotes", quote.getQuotesHindi());
        args.putString("quotesAuthor", quote.getAuthorNameHindi());
        QuoteFragment fragment = new QuoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuotesDescriptionBinding.inflate(getLayoutInflater(), container, false);

        // If there are no arguments, both fields stay null and the text views end up empty.
        if (getArguments() != null) {
            quoteText = getArguments().getString("quotes");
            authorName = getArguments().getString("quotesAuthor");
        }


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields were set in onCreateView, which runs before onViewCreated.
        binding.quotesDescription.setText(quoteText);
        binding.quotesAuthor.setText(authorName);
    }
}
