/*
 * Binds fragment_special_form_details, whose root is a ScrollView, exposing two text views and one
 * image view. inflate builds the layout and passes it to bind, which resolves
 * specialFormDetails_TextView, specialForm_ImageView and specialForm_TextView in that order and
 * builds the object only when all three are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvara.calender.R;

public final class FragmentSpecialFormDetailsBinding {
  /**
   * Typed ScrollView because bind casts the root to that type; returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView specialFormDetailsTextView;

  @NonNull
  public final AppCompatImageView specialFormImageView;

  @NonNull
  public final AppCompatTextView specialFormTextView;

  private FragmentSpecialFormDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView specialFormDetailsTextView,
      @NonNull AppCompatImageView specialFormImageView,
      @NonNull AppCompatTextView specialFormTextView) {
    this.rootView = rootView;
    this.specialFormDetailsTextView = specialFormDetailsTextView;
    this.specialFormImageView = specialFormImageView;
    this.specialFormTextView = specialFormTextView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_form_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialFormDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      // The layout IDs contain underscores that the field names drop, so a lookup failure reports
      // specialFormDetails_TextView rather than the field name.
      id = R.id.specialFormDetails_TextView;
      AppCompatTextView specialFormDetailsTextView = rootView.findViewById(id);
      if (specialFormDetailsTextView == null) {
        break missingId;
      }

      id = R.id.specialForm_ImageView;
      // Assigned as AppCompatImageView, so a view of another type under this ID throws
      // ClassCastException here instead of counting as missing.
      AppCompatImageView specialFormImageView = rootView.findViewById(id);
      if (specialFormImageView == null) {
        break missingId;
      }

      id = R.id.specialForm_TextView;
      AppCompatTextView specialFormTextView = rootView.findViewById(id);
      if (specialFormTextView == null) {
        break missingId;
      }

      return new FragmentSpecialFormDetailsBinding((ScrollView) rootView,
          specialFormDetailsTextView, specialFormImageView, specialFormTextView);
    }
    // Example: if the image view is absent, the first lookup succeeds, id then holds
    // R.id.specialForm_ImageView, and the third lookup is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
