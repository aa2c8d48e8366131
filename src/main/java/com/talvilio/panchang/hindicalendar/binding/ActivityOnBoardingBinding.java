package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.calender.R;

/**
 * Binding class for the activity_on_boarding.xml layout.
 * This class binds to the views in the layout and provides accessors for them.
 */
public final class ActivityOnBoardingBinding {
    // The root view of the layout
    @NonNull
    private final LinearLayout rootView;

    // View references for the various UI components in the layout
    @NonNull
    public final AppCompatButton nextButton;
    /**
     * The skip control is an AppCompatTextView, not a button class, so only TextView methods are
     * available on it.
     */
    @NonNull
    public final AppCompatTextView skipButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    // Private constructor for the binding class
    private ActivityOnBoardingBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatButton nextButton,
                                      @NonNull AppCompatTextView skipButton,
                                      @NonNull TabLayout tabLayout,
                                      @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflate the layout with the given LayoutInflater
    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    // Inflate the layout with the given LayoutInflater and ViewGroup parent
    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's own root, not the parent, so bind and
        // its LinearLayout cast receive the right view. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false); // Inflate the layout
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root); // Add the inflated view to the parent if requested
        }
        return bind(root); // Bind the found views to the binding object
    }

    // Bind the views from the root view to the binding object
    @NonNull
    public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
        // Find and bind the views using their IDs
        int id;
        // Control leaves this labeled block only when a lookup returned null. id then holds that
        // lookup's id.
        missingId:
        {
            // The lookup order is next_Btn, skip_btn, tab_layout, then view_pager. Example: if the
            // first two are found but the tab layout is absent, the error names R.id.tab_layout.
            id = R.id.next_Btn;
            AppCompatButton nextButton = rootView.findViewById(id); // Find the next button
            if (nextButton != null) {
                id = R.id.skip_btn;
                AppCompatTextView skipButton = rootView.findViewById(id); // Find the skip button
                if (skipButton != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = rootView.findViewById(id); // Find the tab layout
                    if (tabLayout != null) {
                        id = R.id.view_pager;
                        ViewPager viewPager = rootView.findViewById(id); // Find the view pager
                        if (viewPager != null) {
                            // Return the binding object if all views are found
                            return new ActivityOnBoardingBinding((LinearLayout) rootView,
                                    nextButton,
                                    skipButton,
                                    tabLayout,
                                    viewPager);
                        }
                    }
                }
            }
        }
        // If any of the required views are missing, throw an exception
        String missingIdName = rootView.getResources().getResourceName(id);
        // getResourceName renders the missing id as "package:type/name" for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
