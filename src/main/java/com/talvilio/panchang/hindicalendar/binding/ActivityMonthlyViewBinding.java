/*
 * Wraps the activity_monthly_view layout, whose root is a LinearLayout. inflate builds the tree
 * and passes it to bind. bind checks, in this order, for the ad banner, the app bar, the progress
 * bar with id progress_circular_DayView and the view pager, and throws on the first one that is
 * absent. An instance is built only when all four exist. The app bar view is wrapped in an
 * AppBarBinding, and callers reach that binding through appBar and the root through getRoot.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.norvara.ads.view.NLBannerAdView;
import com.norvara.calender.R;

/**
 * Binding class for the activity_monthly_view.
 */
public final class ActivityMonthlyViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarBinding appBar;



    private ActivityMonthlyViewBinding(LinearLayout rootView,
                                       NLBannerAdView adView,
                                       AppBarBinding appBar,
                                       ProgressBar progressBar,
                                       ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonthlyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonthlyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attachToParent is honoured by the
        // addView call below. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_monthly_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonthlyViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a miss exits the labelled block with the
        // failing id still set. For example, if adView and appbar exist but
        // progress_circular_DayView does not, the exception names that progress bar and the view
        // pager is never looked up.
        missingId:
        {
            id = R.id.adView;
            NLBannerAdView adView = rootView.findViewById(id);
            if (adView != null) {
                id = R.id.appbar;
                View appbar = rootView.findViewById(id);
                if (appbar != null) {
                    AppBarBinding appBarBinding = AppBarBinding.bind(appbar);
                    id = R.id.progress_circular_DayView;
                    ProgressBar progressBar = rootView.findViewById(id);
                    if (progressBar != null) {
                        id = R.id.viewpager;
                        ViewPager viewPager = rootView.findViewById(id);
                        if (viewPager != null) {
                            // The cast requires the bound root to be a LinearLayout, otherwise
                            // ClassCastException is thrown before any binding exists.
                            return new ActivityMonthlyViewBinding((LinearLayout) rootView,
                                    adView,
                                    appBarBinding,
                                    progressBar,
                                    viewPager);
                        }
                    }
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
