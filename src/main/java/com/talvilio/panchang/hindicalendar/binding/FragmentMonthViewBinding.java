/*
 * Wraps the fragment_month_view layout, a FrameLayout root holding a PhotoView and a progress bar.
 * inflate builds the tree and delegates to bind. bind finds image_PhotoView and then progressBar,
 * and throws naming the first one that is missing. The root frame is stored both as rootView and
 * as container, so getRoot and container return the same object.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.norvara.calender.R;

/**
 * Binding class for the fragment_month_view.
 */
public final class FragmentMonthViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ProgressBar progressBar;

    private FragmentMonthViewBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout container,
                                     @NonNull PhotoView photoView,
                                     @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. A true attachToParent with a null parent makes
        // the addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_month_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonthViewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. A layout without progressBar exits here with id equal
        // to R.id.progressBar, which is what the error message reports.
        missingId:
        {
            id = R.id.image_PhotoView;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = rootView.findViewById(id);
                if (progressBar != null) {
                    // Both casts of the root throw ClassCastException unless the root is a
                    // FrameLayout.
                    return new FragmentMonthViewBinding((FrameLayout) rootView, (FrameLayout) rootView, photoView, progressBar);
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
