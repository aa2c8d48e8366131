/*
 * Looks up the four required views of fragment_ashtami_navami and keeps them in final fields.
 * inflate creates the layout and hands its root to bind. bind checks each id in turn inside a
 * labelled block and either builds the binding or throws, naming the first missing view. A binding
 * therefore never holds a null view.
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
 * Binds fragment_ashtami_navami: tabs, a view pager, a progress bar and a spinner.
 */
public final class FragmentAshtamiNavamiBinding {
  /**
   * Private; callers get the same root through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ashtamiNavamiTabLayout;

  @NonNull
  public final ViewPager ashtamiNavamiViewPager;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Private, so every binding comes through bind after all four lookups have succeeded.
   */
  private FragmentAshtamiNavamiBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout ashtamiNavamiTabLayout, @NonNull ViewPager ashtamiNavamiViewPager,
      @NonNull ProgressBar progressCircular, @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.ashtamiNavamiTabLayout = ashtamiNavamiTabLayout;
    this.ashtamiNavamiViewPager = ashtamiNavamiViewPager;
    this.progressCircular = progressCircular;
    this.spinner = spinner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAshtamiNavamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps a single attach path, used only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ashtami_navami, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAshtamiNavamiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so only the first missing
    // view is reported. For example, a layout lacking both the pager and the spinner reports the
    // pager.
    missingId: {
      id = R.id.ashtamiNavami_TabLayout;
      TabLayout ashtamiNavamiTabLayout = rootView.findViewById(id);
      if (ashtamiNavamiTabLayout == null) {
        break missingId;
      }

      id = R.id.ashtamiNavami_ViewPager;
      ViewPager ashtamiNavamiViewPager = rootView.findViewById(id);
      if (ashtamiNavamiViewPager == null) {
        break missingId;
      }

      // The progress bar is required like the other views; a layout without it fails bind with
      // this id in the message.
      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // AppCompatSpinner is expected; a view of another type under this id throws
      // ClassCastException on the assignment.
      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAshtamiNavamiBinding((LinearLayout) rootView, ashtamiNavamiTabLayout,
          ashtamiNavamiViewPager, progressCircular, spinner);
    }
    // id holds the failing lookup, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced; getResourceName itself
    // throws Resources.NotFoundException for an id unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
