/*
 * Wraps the fragment_rahu layout: a LinearLayout root with a circular progress bar, a spinner, a
 * tab layout and a view pager. inflate builds the tree and delegates to bind. bind looks up the
 * four children in that order under the ids progress_circular, rahu_spinner, rahu_tabLayout and
 * rahu_viewPager. It stores all of them, or throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;

/**
 * Every field is final and set only through bind, so an instance always has all four children
 * present.
 */
public final class FragmentRahuBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatSpinner rahuSpinner;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    private FragmentRahuBinding(@NonNull LinearLayout rootView,
                                @NonNull ProgressBar progressBar,
                                @NonNull AppCompatSpinner rahuSpinner,
                                @NonNull TabLayout tabLayout,
                                @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rahuSpinner = rahuSpinner;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRahuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attaching stays manual. A true attachToParent
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.fragment_rahu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRahuBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the block's exit point determines the error. If
        // the progress bar and spinner exist but rahu_tabLayout does not, the exception names
        // rahu_tabLayout, and rahu_viewPager is never searched.
        missingId:
        {
            id = R.id.progress_circular;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.rahu_spinner;
                AppCompatSpinner rahuSpinner = rootView.findViewById(id);
                if (rahuSpinner != null) {
                    id = R.id.rahu_tabLayout;
                    TabLayout tabLayout = rootView.findViewById(id);
                    if (tabLayout != null) {
                        id = R.id.rahu_viewPager;
                        ViewPager viewPager = rootView.findViewById(id);
                        if (viewPager != null) {
                            // The root must be a LinearLayout, otherwise this cast throws
                            // ClassCastException.
                            return new FragmentRahuBinding((LinearLayout) rootView,
                                    progressBar,
                                    rahuSpinner,
                                    tabLayout,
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
