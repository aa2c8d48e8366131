/*
 * Wraps the fragment_home layout, whose LinearLayout root contains an AppBarLayout, a collapsing
 * toolbar, a TabLayout with id indicator, two RecyclerViews and a ViewPager. Only the
 * three-argument inflate exists, and it builds the tree and hands it to bind. bind requires all
 * six views, checked in the order listed, before it builds an instance. The binding keeps the root
 * and the two recycler views, under the ids recycler_view and recyclerViewWeekDate, as its
 * accessible members.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;

/**
 * Binding class for the fragment_home.
 */
public final class FragmentHomeBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView weekDateRecyclerView;

    /**
     * Receives every view bind found. Only rootView, recyclerView and weekDateRecyclerView are
     * kept as fields.
     */
    private FragmentHomeBinding(LinearLayout rootView, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
                                TabLayout indicator, RecyclerView recyclerView, RecyclerView weekDateRecyclerView,
                                ViewPager viewPager) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.weekDateRecyclerView = weekDateRecyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent for layout params only. Attaching is left to the explicit
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // There are six nested lookups, and each assigns id before searching, so the first absent
        // view decides the message. For instance, if appbar_CategoryFragment, collapsing_toolbar
        // and indicator exist but recycler_view does not, the exception names recycler_view, and
        // recyclerViewWeekDate and viewPager are never searched.
        missingId:
        {
            id = R.id.appbar_CategoryFragment;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout != null) {
                id = R.id.collapsing_toolbar;
                CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
                if (collapsingToolbarLayout != null) {
                    id = R.id.indicator;
                    TabLayout tabLayout = rootView.findViewById(id);
                    if (tabLayout != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            id = R.id.recyclerViewWeekDate;
                            RecyclerView recyclerViewWeekDate = rootView.findViewById(id);
                            if (recyclerViewWeekDate != null) {
                                id = R.id.viewPager;
                                ViewPager viewPager = rootView.findViewById(id);
                                if (viewPager != null) {
                                    // Casting the root requires it to be a LinearLayout, or
                                    // ClassCastException is thrown.
                                    return new FragmentHomeBinding((LinearLayout) rootView,
                                            appBarLayout,
                                            collapsingToolbarLayout,
                                            tabLayout,
                                            recyclerView,
                                            recyclerViewWeekDate,
                                            viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
