/*
 * Binds a screen layout with a RelativeLayout root that holds an included app bar and a frame
 * container. inflate creates the screen. bind first finds the app bar view and wraps it with
 * AppBarBinding, then finds the container, and a missing view at either level ends in a
 * NullPointerException naming it.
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

public final class SpecialFormBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final FrameLayout container;

  private SpecialFormBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appbar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the container is checked, so a missing toolbar throws from
      // AppBarBinding, naming the toolbar, even if the container is also absent; an app bar view
      // that is not an AppBarLayout throws ClassCastException.
      AppBarBinding binding_appbar = AppBarBinding.bind(appbar);

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new SpecialFormBinding((RelativeLayout) rootView, binding_appbar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
