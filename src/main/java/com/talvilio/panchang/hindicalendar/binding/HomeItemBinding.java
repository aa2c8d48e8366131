/*
 * Binds a home-screen tile layout rooted in a LinearLayout, exposing its card, icon, caption and a
 * second image view. There is no inflate companion here, so callers pass bind a view that is
 * already inflated. bind checks five children in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.norvara.calender.R;

public final class HomeItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView homeContentCardView;

  @NonNull
  public final AppCompatImageView homeItemImageView;

  @NonNull
  public final AppCompatTextView homeItemTextView;

  @NonNull
  public final AppCompatImageView newImageView;

  private HomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView homeContentCardView, @NonNull AppCompatImageView homeItemImageView,
      @NonNull LinearLayout homeContentLinearLayout,
      @NonNull AppCompatTextView homeItemTextView, @NonNull AppCompatImageView newImageView) {
    this.rootView = rootView;
    this.homeContentCardView = homeContentCardView;
    this.homeItemImageView = homeItemImageView;
    this.homeItemTextView = homeItemTextView;
    this.newImageView = newImageView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // id tracks the identifier currently being searched for, and the code after the labeled block
    // turns it into a readable resource name for the error.
    int id;
    missingId: {
      id = R.id.home_ItemCardView;
      CardView homeContentCardView = rootView.findViewById(id);
      if (homeContentCardView == null) {
        break missingId;
      }

      id = R.id.home_ItemImageView;
      AppCompatImageView homeItemImageView = rootView.findViewById(id);
      if (homeItemImageView == null) {
        break missingId;
      }

      id = R.id.home_ItemLinearLayout;
      LinearLayout homeContentLinearLayout = rootView.findViewById(id);
      if (homeContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_ItemTextView;
      AppCompatTextView homeItemTextView = rootView.findViewById(id);
      if (homeItemTextView == null) {
        break missingId;
      }

      id = R.id.newImageView;
      AppCompatImageView newImageView = rootView.findViewById(id);
      if (newImageView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when every child was found.
      return new HomeItemBinding((LinearLayout) rootView, homeContentCardView,
          homeItemImageView, homeContentLinearLayout, homeItemTextView, newImageView);
    }
    // Reached only by a break. getResourceName turns the failed id into a package:type/entry
    // string, for example one ending in id/newImageView when that image is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
