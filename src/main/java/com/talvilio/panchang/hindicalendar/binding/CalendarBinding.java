/*
 * Inflates the activity_calendar layout and exposes its root ConstraintLayout and a FrameLayout
 * container. Through either inflate overload, bind looks up a banner ad view and then the
 * container by id, and throws a NullPointerException naming the first id it cannot find.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvara.ads.view.NLBannerAdView;
import com.norvara.calender.R;

public final class CalendarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull NLBannerAdView adView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // The ad view is checked first, so a layout lacking both views reports adView, and the
      // layout must contain it for bind to succeed.
      id = R.id.adView;
      NLBannerAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new CalendarBinding((ConstraintLayout) rootView, adView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
