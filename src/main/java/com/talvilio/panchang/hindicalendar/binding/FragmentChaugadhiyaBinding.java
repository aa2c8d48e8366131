/*
 * Binds fragment_chaugadhiya into a holder of typed, non-null views. inflate always inflates
 * unattached and only then adds the root to the parent if asked, so both paths reach bind with the
 * same root view. bind also works on a view inflated elsewhere, as long as its root type and ids
 * match.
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
 * Holds the four required views of fragment_chaugadhiya: tabs, spinner, pager and progress
 * indicator. Construction succeeds only when all four are found.
 */
public final class FragmentChaugadhiyaBinding {
  /**
   * Reached through getRoot: the LinearLayout that inflate produced or that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final TabLayout chagadiyaTabLayout;

  @NonNull
  public final AppCompatSpinner chaugadhiyaSpinner;

  @NonNull
  public final ViewPager chaugadiyaViewPager;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentChaugadhiyaBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout chagadiyaTabLayout, @NonNull AppCompatSpinner chaugadhiyaSpinner,
      @NonNull ViewPager chaugadiyaViewPager, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.chagadiyaTabLayout = chagadiyaTabLayout;
    this.chaugadhiyaSpinner = chaugadhiyaSpinner;
    this.chaugadiyaViewPager = chaugadiyaViewPager;
    this.progressCircular = progressCircular;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaugadhiyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root itself. Parent only supplies
    // layout params here, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chaugadhiya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaugadhiyaBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent, only the first missing id
      // appears in the exception message.
      id = R.id.chagadiya_tabLayout;
      TabLayout chagadiyaTabLayout = rootView.findViewById(id);
      if (chagadiyaTabLayout == null) {
        break missingId;
      }

      // A typed lookup: a view of another class under this id throws ClassCastException here
      // rather than breaking out.
      id = R.id.chaugadhiya_spinner;
      AppCompatSpinner chaugadhiyaSpinner = rootView.findViewById(id);
      if (chaugadhiyaSpinner == null) {
        break missingId;
      }

      id = R.id.chaugadiya_viewPager;
      ViewPager chaugadiyaViewPager = rootView.findViewById(id);
      if (chaugadiyaViewPager == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // progress_circular is also looked up by the ashtami-navami binding, but findViewById
      // searches only this root's tree, so the two never mix.
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChaugadhiyaBinding((LinearLayout) rootView, chagadiyaTabLayout,
          chaugadhiyaSpinner, chaugadiyaViewPager, progressCircular);
    }
    // Turns the failing id into its package:type/entry name for the message; an id absent from the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaches callers of inflate or bind as a NullPointerException unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
