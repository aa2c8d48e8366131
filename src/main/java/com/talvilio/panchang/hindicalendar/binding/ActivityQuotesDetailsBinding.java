/*
 * Gives typed access to the quote details screen: inflate builds activity_quotes_details, and bind
 * resolves the appbar and container views beneath the given root. Lookups run in that order, and
 * the first one to come back null ends in a NullPointerException carrying that view's resource
 * name.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvara.calender.R;

public final class ActivityQuotesDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout container;

  private ActivityQuotesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quotes_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotesDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    // Leaving this block by break skips the constructor call and goes straight to building the
    // error from the last ID tried.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      AppBarBinding appBar = AppBarBinding.bind(appbar);

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to RelativeLayout, so a
      // different root type throws ClassCastException.
      return new ActivityQuotesDetailsBinding((RelativeLayout) rootView, appBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
