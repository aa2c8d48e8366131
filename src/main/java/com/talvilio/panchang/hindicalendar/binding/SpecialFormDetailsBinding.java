/*
 * Binds a details screen built like the form screen: a RelativeLayout root with an included app
 * bar and a frame container. Both inflate overloads end in bind. bind finds the app bar, hands its
 * toolbar lookup to AppBarBinding, then finds the container, throwing a NullPointerException for
 * the first view that is missing.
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

public final class SpecialFormDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final FrameLayout container;

  private SpecialFormDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appbar, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that the returned view is the layout root that
    // bind casts to RelativeLayout; if the parent were returned instead, the cast would fail for
    // other parent types.
    View root = inflater.inflate(R.layout.activity_special_form_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialFormDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      AppBarBinding binding_appbar = AppBarBinding.bind(appbar);

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The wrapped AppBarBinding is stored rather than the raw view, so callers reach the toolbar
      // through appbar.toolbar.
      return new SpecialFormDetailsBinding((RelativeLayout) rootView, binding_appbar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
