/*
 * Inflates the activity_fasting layout and exposes its root LinearLayout together with a TabLayout
 * and a ViewPager. bind looks up a banner ad view, then the tab layout, then the pager, and throws
 * a NullPointerException naming the first id not found; only when all three exist is the private
 * constructor called.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvara.ads.view.NLBannerAdView;
import com.norvara.calender.R;

public final class FastingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fastingTabLayout;

  @NonNull
  public final ViewPager fastingViewPager;

  private FastingBinding(@NonNull LinearLayout rootView, @NonNull NLBannerAdView adView,
      @NonNull TabLayout fastingTabLayout, @NonNull ViewPager fastingViewPager) {
    this.rootView = rootView;
    this.fastingTabLayout = fastingTabLayout;
    this.fastingViewPager = fastingViewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fasting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // adView is required first: a layout without it fails here, before the tab layout or pager
      // are searched.
      id = R.id.adView;
      NLBannerAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // Each variable's declared type is the cast target of findViewById, so fasting_TabLayout
      // must be a TabLayout and fasting_ViewPager a ViewPager, or a ClassCastException is thrown
      // instead.
      id = R.id.fasting_TabLayout;
      TabLayout fastingTabLayout = rootView.findViewById(id);
      if (fastingTabLayout == null) {
        break missingId;
      }

      id = R.id.fasting_ViewPager;
      ViewPager fastingViewPager = rootView.findViewById(id);
      if (fastingViewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FastingBinding((LinearLayout) rootView, adView, fastingTabLayout, fastingViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
