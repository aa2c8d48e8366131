/*
 * Wraps the activity_notes layout, whose RelativeLayout root holds a floating action button, a
 * nodata LinearLayout and a RecyclerView. inflate builds the tree and delegates to bind. bind
 * finds those three views by id in that order and either builds the binding or throws, naming the
 * first missing id. The root view is passed to the constructor twice, once as the root and once as
 * its container argument. The fields are final and public, so callers use them directly after
 * inflate or bind returns.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvara.calender.R;

/**
 * Binding class for the activity_notes.
 */
public final class ActivityNotesBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityNotesBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RelativeLayout container,
                                 @NonNull FloatingActionButton fab,
                                 @NonNull LinearLayout noData,
                                 @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fab = fab;
        this.noData = noData;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater compute layout params for the root without
        // attaching it. Attaching happens only through the explicit addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotesBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every missing view share one error path. id is overwritten just
        // before each lookup, so if fab and nodata are found but recycler_view is not, the
        // exception reports recycler_view.
        missingId:
        {
            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab != null) {
                id = R.id.nodata;
                LinearLayout noData = rootView.findViewById(id);
                if (noData != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        // The same root object fills both the root and the container parameters.
                        // Both casts throw ClassCastException if the root is not a RelativeLayout.
                        return new ActivityNotesBinding((RelativeLayout) rootView,
                                (RelativeLayout) rootView,
                                fab,
                                noData,
                                recyclerView);
                    }
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
