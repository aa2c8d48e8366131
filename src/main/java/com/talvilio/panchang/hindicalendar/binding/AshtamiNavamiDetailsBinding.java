/*
 * Wraps the inflated fragment_ashtami_navami_details layout, holding its LinearLayout root and the
 * two text views for Ashtami and Navami. inflate() builds the view tree without attaching it, adds
 * it to the parent only on request, and passes the root to bind(). bind() resolves each view by id
 * and throws if any is absent.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvara.calender.R;

public final class AshtamiNavamiDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView astamiTextView;

  @NonNull
  public final AppCompatTextView navamiTextView;

  private AshtamiNavamiDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView astamiTextView, @NonNull AppCompatTextView navamiTextView) {
    this.rootView = rootView;
    this.astamiTextView = astamiTextView;
    this.navamiTextView = navamiTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AshtamiNavamiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind() needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_ashtami_navami_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AshtamiNavamiDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.astami_TextView;
      AppCompatTextView astamiTextView = rootView.findViewById(id);
      if (astamiTextView == null) {
        break missingId;
      }

      id = R.id.navami_TextView;
      AppCompatTextView navamiTextView = rootView.findViewById(id);
      if (navamiTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AshtamiNavamiDetailsBinding((LinearLayout) rootView, astamiTextView,
          navamiTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
