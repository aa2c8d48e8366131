/*
 * Wraps the fragment_panchak layout: a LinearLayout root holding a circular progress bar, a
 * RecyclerView with id recyclerViewPanchak and an AppCompatSpinner. inflate builds the tree and
 * hands the root to bind. bind finds the three views in that order and builds an instance only if
 * all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing view. The binding keeps the root, the progress bar and the recycler view as its
 * fields.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

/**
 * Binding class for the fragment_panchak.
 */
public final class FragmentPanchakBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView panchakRecyclerView;

    private FragmentPanchakBinding(@NonNull LinearLayout rootView,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull RecyclerView panchakRecyclerView,
                                   @NonNull AppCompatSpinner spinner) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.panchakRecyclerView = panchakRecyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPanchakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root correct layout params without attaching it. The
        // addView below attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_panchak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanchakBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so the block can be left at any depth with the right
        // name. If the progress bar and recycler view exist but spinner does not, the exception
        // reports spinner, so the spinner is mandatory even though no field holds it.
        missingId:
        {
            id = R.id.progress_circular;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.recyclerViewPanchak;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.spinner;
                    AppCompatSpinner spinner = rootView.findViewById(id);
                    if (spinner != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new FragmentPanchakBinding((LinearLayout) rootView,
                                progressBar,
                                recyclerView,
                                spinner);
                    }
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
