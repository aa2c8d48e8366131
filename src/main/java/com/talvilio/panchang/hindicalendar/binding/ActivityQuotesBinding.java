/*
 * Binds the quotes screen layout, exposing its app bar wrapper and a FrameLayout container as
 * non-null fields. inflate builds activity_quotes and calls bind; bind checks appbar, then
 * container, and throws a NullPointerException naming the first ID it cannot find.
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

public final class ActivityQuotesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout container;

  private ActivityQuotesBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; attaching, when
    // asked, is done by addView with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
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

      // rootView must be a RelativeLayout; another root type fails here with ClassCastException
      // even though both child views were found.
      return new ActivityQuotesBinding((RelativeLayout) rootView, appBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
