/*
 * Inflates the activity_day_view layout, whose root is a LinearLayout, and exposes the root and a
 * nested app bar binding. bind requires four views in order, a banner ad view, the app bar, a
 * circular progress bar and a ViewPager, and throws a NullPointerException naming the first one it
 * cannot find; the app bar is wrapped by AppBarBinding.bind as soon as it is found.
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

public final class DayViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  private DayViewBinding(@NonNull LinearLayout rootView, @NonNull NLBannerAdView adView,
      @NonNull AppBarBinding appBar, @NonNull ProgressBar progressCircularDayView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // The ad view comes first, so a missing adView is reported even if the app bar is also
      // absent, and AppBarBinding.bind is not reached.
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
      AppBarBinding binding_appBar = AppBarBinding.bind(appbar);

      // progress_circular_DayView is matched with its mixed case exactly as written, and the view
      // must be a ProgressBar.
      id = R.id.progress_circular_DayView;
      ProgressBar progressCircularDayView = rootView.findViewById(id);
      if (progressCircularDayView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DayViewBinding((LinearLayout) rootView, adView, binding_appBar,
          progressCircularDayView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
