/*
 * Inflates the fragment_ghree_hora layout and holds its root LinearLayout with a spinner, a
 * TabLayout, a ViewPager and a circular ProgressBar. The sole inflate overload takes a parent and
 * attach flag and ends in bind, which looks the four views up in that order and hands them to the
 * private constructor, or throws a NullPointerException naming the first id that is missing.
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

public final class GhreeHoraBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four public fields are final and set once from bind's lookups, and the constructor is
   * reached only after each lookup returned non-null.
   */
  @NonNull
  public final AppCompatSpinner ghreeHoraSpinner;

  @NonNull
  public final TabLayout ghreeHoraTabLayout;

  @NonNull
  public final ViewPager ghreeHoraViewPager;

  @NonNull
  public final ProgressBar progressCircular;

  private GhreeHoraBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner ghreeHoraSpinner, @NonNull TabLayout ghreeHoraTabLayout,
      @NonNull ViewPager ghreeHoraViewPager, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.ghreeHoraSpinner = ghreeHoraSpinner;
    this.ghreeHoraTabLayout = ghreeHoraTabLayout;
    this.ghreeHoraViewPager = ghreeHoraViewPager;
    this.progressCircular = progressCircular;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhreeHoraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the inflater uses parent only for layout parameters; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ghree_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhreeHoraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // The spinner is searched first, so a layout missing both ghreeHora_spinner and
      // progress_circular reports only the spinner's id.
      id = R.id.ghreeHora_spinner;
      AppCompatSpinner ghreeHoraSpinner = rootView.findViewById(id);
      if (ghreeHoraSpinner == null) {
        break missingId;
      }

      id = R.id.ghreeHora_tabLayout;
      TabLayout ghreeHoraTabLayout = rootView.findViewById(id);
      if (ghreeHoraTabLayout == null) {
        break missingId;
      }

      id = R.id.ghreeHora_viewPager;
      ViewPager ghreeHoraViewPager = rootView.findViewById(id);
      if (ghreeHoraViewPager == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new GhreeHoraBinding((LinearLayout) rootView, ghreeHoraSpinner, ghreeHoraTabLayout,
          ghreeHoraViewPager, progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
