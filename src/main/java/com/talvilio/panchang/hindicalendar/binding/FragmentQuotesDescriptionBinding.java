/*
 * Wraps the fragment_quotes_description layout, a LinearLayout root holding two text views for an
 * author and a description. inflate builds the tree and delegates to bind. bind finds quotesAuthor
 * and then quotesDescription by id, and throws a NullPointerException naming the first one absent.
 * Both text views and the root are stored once and exposed unchanged.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvara.calender.R;

/**
 * Binding class for the fragment_quotes_description.
 */
public final class FragmentQuotesDescriptionBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView quotesAuthor;
    @NonNull
    public final AppCompatTextView quotesDescription;

    private FragmentQuotesDescriptionBinding(@NonNull LinearLayout rootView,
                                             @NonNull AppCompatTextView quotesAuthor,
                                             @NonNull AppCompatTextView quotesDescription) {
        this.rootView = rootView;
        this.quotesAuthor = quotesAuthor;
        this.quotesDescription = quotesDescription;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuotesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches. With attachToParent
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_quotes_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuotesDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so if quotesAuthor is missing, the message names
        // quotesAuthor and quotesDescription is never looked up.
        missingId:
        {
            id = R.id.quotesAuthor;
            AppCompatTextView quotesAuthor = rootView.findViewById(id);
            if (quotesAuthor != null) {
                id = R.id.quotesDescription;
                AppCompatTextView quotesDescription = rootView.findViewById(id);
                if (quotesDescription != null) {
                    // The cast requires a LinearLayout root and otherwise throws
                    // ClassCastException.
                    return new FragmentQuotesDescriptionBinding((LinearLayout) rootView,
                            quotesAuthor,
                            quotesDescription);
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
