/*
 * Wraps the fragment_quotes_details layout, a RelativeLayout root containing one ViewPager.
 * inflate builds the tree and passes it to bind. bind finds the pager by id and either returns the
 * binding or throws, naming the missing id.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.norvara.calender.R;

/**
 * Binding class for the fragment_quotes_details.
 */
public final class FragmentQuotesDetailsBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ViewPager viewPager;

    private FragmentQuotesDetailsBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuotesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The explicit addView attaches the root and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_quotes_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuotesDetailsBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a failed exit always leaves id at R.id.viewPager for the message below.
        missingId:
        {
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager != null) {
                // The root is cast to RelativeLayout, so any other root type throws
                // ClassCastException.
                return new FragmentQuotesDetailsBinding((RelativeLayout) rootView,
                        viewPager);
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
