/*
 * Inflates the activity_chaugadhiya layout and keeps its root RelativeLayout, a nested app bar
 * binding and the FrameLayout with id chaugadhiya_container. Calls flow from either inflate
 * overload into bind, which resolves appbar before chaugadhiya_container and builds the binding
 * only when both are found; otherwise it throws a NullPointerException that names the missing id.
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

public final class ChaugadhiyaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * Looked up by chaugadhiya_container rather than container, so this layout needs that exact id.
   */
  @NonNull
  public final FrameLayout chaugadhiyaContainer;

  private ChaugadhiyaBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FrameLayout chaugadhiyaContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chaugadhiyaContainer = chaugadhiyaContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaugadhiyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaugadhiyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view itself; the
    // single-argument inflate passes a null parent and false, so nothing is attached.
    View root = inflater.inflate(R.layout.activity_chaugadhiya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaugadhiyaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      View appbar;
      id = R.id.appbar;
      appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appbar);

      id = R.id.chaugadhiya_container;
      FrameLayout chaugadhiyaContainer = rootView.findViewById(id);
      if (chaugadhiyaContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ChaugadhiyaBinding((RelativeLayout) rootView, binding_appBar,
          chaugadhiyaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
