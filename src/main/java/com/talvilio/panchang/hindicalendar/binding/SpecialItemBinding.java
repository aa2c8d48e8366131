/*
 * Binds an item layout with a LinearLayout root, exposing a card, an image view and a text view.
 * bind is the only factory here, so the view must be inflated elsewhere. It checks card, image and
 * text in that order and throws a NullPointerException naming the first missing one.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.norvara.calender.R;

public final class SpecialItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final AppCompatImageView specialItemImageView;

  @NonNull
  public final AppCompatTextView specialItemTextView;

  private SpecialItemBinding(@NonNull LinearLayout rootView, @NonNull CardView itemCardView,
      @NonNull AppCompatImageView specialItemImageView,
      @NonNull AppCompatTextView specialItemTextView) {
    this.rootView = rootView;
    this.itemCardView = itemCardView;
    this.specialItemImageView = specialItemImageView;
    this.specialItemTextView = specialItemTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialItemBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rules accept the use of id after the block because every break is
    // preceded by an assignment to it.
    int id;
    missingId: {
      id = R.id.itemCardView;
      CardView itemCardView = rootView.findViewById(id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.specialItemImageView;
      AppCompatImageView specialItemImageView = rootView.findViewById(id);
      if (specialItemImageView == null) {
        break missingId;
      }

      id = R.id.specialItemTextView;
      AppCompatTextView specialItemTextView = rootView.findViewById(id);
      if (specialItemTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new SpecialItemBinding((LinearLayout) rootView, itemCardView, specialItemImageView,
          specialItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
