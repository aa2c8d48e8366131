/*
 * Binds a screen layout with a LinearLayout root containing an ad view, an included app bar, a tab
 * layout and a view pager. Both inflate overloads end in bind. bind checks the four children in
 * order, wrapping the app bar with AppBarBinding along the way, and throws a NullPointerException
 * naming the first missing one. The holder exposes the root and the app bar binding.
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

public final class SubhMuhurtBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appbar;

  private SubhMuhurtBinding(@NonNull LinearLayout rootView, @NonNull NLBannerAdView adView,
      @NonNull AppBarBinding appbar, @NonNull TabLayout shubhMuhurtTabLayout,
      @NonNull ViewPager shubhMuhurtViewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubhMuhurtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubhMuhurtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subh_muhurt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubhMuhurtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ad view is checked first, so a layout without it fails here before the app bar or the
      // tabs are looked at.
      id = R.id.adView;
      NLBannerAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // This runs before the tab layout and pager checks, so a missing toolbar is reported from
      // AppBarBinding even if later views are also absent.
      AppBarBinding binding_appbar = AppBarBinding.bind(appbar);

      id = R.id.shubhMuhurtTabLayout;
      TabLayout shubhMuhurtTabLayout = rootView.findViewById(id);
      if (shubhMuhurtTabLayout == null) {
        break missingId;
      }

      id = R.id.shubhMuhurtViewPager;
      ViewPager shubhMuhurtViewPager = rootView.findViewById(id);
      if (shubhMuhurtViewPager == null) {
        break missingId;
      }

      return new SubhMuhurtBinding((LinearLayout) rootView, adView, binding_appbar,
          shubhMuhurtTabLayout, shubhMuhurtViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
