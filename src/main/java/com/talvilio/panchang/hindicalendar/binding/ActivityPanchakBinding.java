/*
 * Wraps the activity_panchak layout: a RelativeLayout root holding an app bar and a FrameLayout
 * with id container. inflate builds the tree and delegates to bind. bind finds the app bar first,
 * wraps it in an AppBarBinding, then finds the container, and throws a NullPointerException naming
 * whichever id was absent. Both children are required, and the instance's fields never change
 * after construction.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvara.calender.R;

/**
 * Binding class for the activity_panchak.
 */
public final class ActivityPanchakBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final FrameLayout container;

    private ActivityPanchakBinding(@NonNull RelativeLayout rootView,
                                   @NonNull AppBarBinding appBar,
                                   @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPanchakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanchakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params. If attachToParent is true, the parent must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_panchak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanchakBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, an early exit from this block leaves the missing
        // view's id behind. A layout lacking appbar reports appbar and never searches for
        // container.
        missingId:
        {
            id = R.id.appbar;
            View appbar = rootView.findViewById(id);
            if (appbar != null) {
                AppBarBinding appBarBinding = AppBarBinding.bind(appbar);
                id = R.id.container;
                FrameLayout container = rootView.findViewById(id);
                if (container != null) {
                    // The cast throws ClassCastException if the root is not a RelativeLayout.
                    return new ActivityPanchakBinding((RelativeLayout) rootView, appBarBinding, container);
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
