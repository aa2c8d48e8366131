/*
 * Inflates the activity_ashtami_navami layout and keeps references to its root RelativeLayout, a
 * nested app bar binding and a FrameLayout container. Both inflate overloads end in bind, which
 * finds each required view by id and only then calls the private constructor, so a built instance
 * has every field set.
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

public final class AshtamiNavamiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout container;

  private AshtamiNavamiBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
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
  public static AshtamiNavamiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AshtamiNavamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies layout parameters here;
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ashtami_navami, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AshtamiNavamiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      View appbar;
      id = R.id.appbar;
      appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view is handed to AppBarBinding.bind before container is checked, so that call
      // runs only when the appbar view was found.
      AppBarBinding binding_appBar = AppBarBinding.bind(appbar);

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new AshtamiNavamiBinding((RelativeLayout) rootView, binding_appBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
