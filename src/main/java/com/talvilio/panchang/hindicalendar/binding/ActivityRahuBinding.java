/*
 * Binds the activity_rahu layout, wrapping its app bar through AppBarBinding and exposing the
 * FrameLayout with ID rahu_container. bind must run on a RelativeLayout root; it checks appbar
 * first and rahu_container second, and reports the first absent one as a NullPointerException with
 * that ID's resource name.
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

public final class ActivityRahuBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout rahuContainer;

  private ActivityRahuBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FrameLayout rahuContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rahuContainer = rahuContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRahuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRahuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rahu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRahuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      AppBarBinding appBar = AppBarBinding.bind(appbar);

      // The ID uses the underscore form rahu_container while the field is rahuContainer; renaming
      // the ID in the layout requires changing this lookup.
      id = R.id.rahu_container;
      FrameLayout rahuContainer = rootView.findViewById(id);
      if (rahuContainer == null) {
        break missingId;
      }

      return new ActivityRahuBinding((RelativeLayout) rootView, appBar, rahuContainer);
    }
    // Example: with appbar present but no rahu_container, id holds R.id.rahu_container here and
    // the message ends in id/rahu_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
