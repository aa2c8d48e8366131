/*
 * Wraps the fragment_quotes layout, a RelativeLayout root with one RecyclerView. inflate builds
 * the tree and passes it to bind. bind finds the recycler view by id and either builds the binding
 * or throws, naming the missing id.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

/**
 * Binding class for the fragment_quotes.
 */
public final class FragmentQuotesBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentQuotesBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout params. Attaching happens only in the addView
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_quotes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuotesBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only hold R.id.recyclerView when the block exits without
        // returning.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                // The root is cast, so a view other than a RelativeLayout causes
                // ClassCastException.
                return new FragmentQuotesBinding((RelativeLayout) rootView,
                        recyclerView);
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
