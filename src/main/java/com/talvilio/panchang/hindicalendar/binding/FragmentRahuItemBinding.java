/*
 * Binds the fragment_rahu_item layout and exposes four AppCompatTextView fields for the views with
 * IDs item_disha, item_emakadam, item_kulik and item_rahu. Only the three-argument inflate exists,
 * so callers always state a parent choice; bind looks the four IDs up in that order and throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentRahuItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dishaTextView;

  @NonNull
  public final AppCompatTextView emakadamTextView;

  @NonNull
  public final AppCompatTextView kulikTextView;

  @NonNull
  public final AppCompatTextView rahuTextView;

  private FragmentRahuItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dishaTextView, @NonNull AppCompatTextView emakadamTextView,
      @NonNull AppCompatTextView kulikTextView, @NonNull AppCompatTextView rahuTextView) {
    this.rootView = rootView;
    this.dishaTextView = dishaTextView;
    this.emakadamTextView = emakadamTextView;
    this.kulikTextView = kulikTextView;
    this.rahuTextView = rahuTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the screen bindings there is no single-argument overload; parent may be null only when
   * attachToParent is false, since a true flag calls parent.addView.
   */
  @NonNull
  public static FragmentRahuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rahu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRahuItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      // Each field binds to an item_-prefixed ID rather than one matching its name, so error
      // messages and layout edits refer to those IDs.
      id = R.id.item_disha;
      AppCompatTextView dishaTextView = rootView.findViewById(id);
      if (dishaTextView == null) {
        break missingId;
      }

      id = R.id.item_emakadam;
      AppCompatTextView emakadamTextView = rootView.findViewById(id);
      if (emakadamTextView == null) {
        break missingId;
      }

      id = R.id.item_kulik;
      AppCompatTextView kulikTextView = rootView.findViewById(id);
      if (kulikTextView == null) {
        break missingId;
      }

      id = R.id.item_rahu;
      AppCompatTextView rahuTextView = rootView.findViewById(id);
      if (rahuTextView == null) {
        break missingId;
      }

      // Root must be a LinearLayout; the four text views are passed in the same order they were
      // looked up.
      return new FragmentRahuItemBinding((LinearLayout) rootView, dishaTextView, emakadamTextView,
          kulikTextView, rahuTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
