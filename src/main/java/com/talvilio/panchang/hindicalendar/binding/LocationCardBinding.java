/*
 * Binds a location card layout with a LinearLayout root, giving typed access to the card and two
 * text views, one suffixed En and one Hi. bind works on a view inflated elsewhere. It looks up the
 * card first and then each text view, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.norvara.calender.R;

public final class LocationCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView locationCardView;

  @NonNull
  public final AppCompatTextView locationEnTextView;

  @NonNull
  public final AppCompatTextView locationHiTextView;

  private LocationCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView locationCardView, @NonNull AppCompatTextView locationEnTextView,
      @NonNull AppCompatTextView locationHiTextView) {
    this.rootView = rootView;
    this.locationCardView = locationCardView;
    this.locationEnTextView = locationEnTextView;
    this.locationHiTextView = locationHiTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationCardView;
      // findViewById searches the root and its descendants, so the card may sit at any depth below
      // the root.
      CardView locationCardView = rootView.findViewById(id);
      if (locationCardView == null) {
        break missingId;
      }

      id = R.id.locationEnTextView;
      AppCompatTextView locationEnTextView = rootView.findViewById(id);
      if (locationEnTextView == null) {
        break missingId;
      }

      id = R.id.locationHiTextView;
      AppCompatTextView locationHiTextView = rootView.findViewById(id);
      if (locationHiTextView == null) {
        break missingId;
      }

      // The holder is built only after all three lookups returned non-null views, so every public
      // field is non-null.
      return new LocationCardBinding((LinearLayout) rootView, locationCardView, locationEnTextView,
          locationHiTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
