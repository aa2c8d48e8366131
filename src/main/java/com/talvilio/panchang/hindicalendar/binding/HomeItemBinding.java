package com.talvilio.panchang.hindicalendar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.norvara.calender.R;

/**
 * Binds a view that already exists; this class has no inflate method, so the caller inflates the
 * layout.
 */
public final class HomeItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView homeContentCardView;

  @NonNull
  public final AppCompatImageView homendroidCalendarICON;

  @NonNull
  public final AppCompatTextView hometoolbar;

  @NonNull
  public final AppCompatImageView newImage1;

  private HomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView homeContentCardView, @NonNull AppCompatImageView homendroidCalendarICON,
      @NonNull LinearLayout homeContentLinearLayout,
      @NonNull AppCompatTextView hometoolbar, @NonNull AppCompatImageView newImage1) {
    this.rootView = rootView;
    this.homeContentCardView = homeContentCardView;
    this.homendroidCalendarICON = homendroidCalendarICON;
    this.hometoolbar = hometoolbar;
    this.newImage1 = newImage1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every id, including home_ItemLinearLayout, must be found under rootView, or bind throws
   * NullPointerException naming the first one not found.
   */
  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_ItemCardView;
      // findViewById also matches rootView itself, and when ids repeat it returns the first match
      // in the hierarchy.
      CardView homeContentCardView = rootView.findViewById(id);
      if (homeContentCardView == null) {
        break missingId;
      }

      id = R.id.home_ItemImageView;
      AppCompatImageView homendroidCalendarICON = rootView.findViewById(id);
      if (homendroidCalendarICON == null) {
        break missingId;
      }

      id = R.id.home_ItemLinearLayout;
      LinearLayout homeContentLinearLayout = rootView.findViewById(id);
      if (homeContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_ItemTextView;
      AppCompatTextView hometoolbar = rootView.findViewById(id);
      if (hometoolbar == null) {
        break missingId;
      }

      id = R.id.newImageView;
      AppCompatImageView newImage1 = rootView.findViewById(id);
      if (newImage1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root passes every lookup and then fails this
      // cast.
      return new HomeItemBinding((LinearLayout) rootView, homeContentCardView,
          homendroidCalendarICON, homeContentLinearLayout, hometoolbar, newImage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
