/*
 * Wraps the activity_ghree_hora layout so its children can be used without repeated lookups.
 * inflate builds the view tree and hands the root to bind, which finds the app bar and the
 * ghree_container frame by id. bind then stores them with the RelativeLayout root. The app bar
 * view is wrapped in its own AppBarBinding. All fields are set once in the private constructor, so
 * inflate or bind is the only way to get an instance.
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
 * Binding class for the activity_ghree_hora.
 */
public final class ActivityGhreeHoraBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final FrameLayout ghreeContainer;

    private ActivityGhreeHoraBinding(@NonNull RelativeLayout rootView,
                                     @NonNull AppBarBinding appBar,
                                     @NonNull FrameLayout ghreeContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ghreeContainer = ghreeContainer;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGhreeHoraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGhreeHoraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is done by hand below. With attachToParent true the parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ghree_hora, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGhreeHoraBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup, and lookups stop at the first miss. If the
        // app bar is found but ghree_container is not, control leaves this block with id equal to
        // R.id.ghree_container, and that resource name goes into the exception below.
        missingId:
        {
            id = R.id.appbar;
            View appbar = rootView.findViewById(id);
            if (appbar != null) {
                AppBarBinding appBarBinding = AppBarBinding.bind(appbar);
                id = R.id.ghree_container;
                FrameLayout ghreeContainer = rootView.findViewById(id);
                if (ghreeContainer != null) {
                    // The cast throws ClassCastException if the view given to bind is not a
                    // RelativeLayout.
                    return new ActivityGhreeHoraBinding((RelativeLayout) rootView, appBarBinding, ghreeContainer);
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
