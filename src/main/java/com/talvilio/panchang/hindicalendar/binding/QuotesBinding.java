/*
 * Binds a quote card layout under a LinearLayout root, exposing the card, the quote text view and
 * the author text view. bind accepts an inflated view and looks up author, card and details in
 * that order. It throws a NullPointerException naming the first one absent.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.norvara.calender.R;

public final class QuotesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView authorTextView;

  @NonNull
  public final CardView quotesCardView;

  @NonNull
  public final AppCompatTextView quotesDetailsTextView;

  private QuotesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView authorTextView, @NonNull CardView quotesCardView,
      @NonNull AppCompatTextView quotesDetailsTextView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.quotesCardView = quotesCardView;
    this.quotesDetailsTextView = quotesDetailsTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesBinding bind(@NonNull View rootView) {
    // The order of the lookups decides which id is reported when several are missing: with both
    // the card and the details view absent, only quotesCardView is named, since the search stops
    // at the first failure.
    int id;
    missingId: {
      id = R.id.authorTextView;
      AppCompatTextView authorTextView = rootView.findViewById(id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.quotesCardView;
      CardView quotesCardView = rootView.findViewById(id);
      if (quotesCardView == null) {
        break missingId;
      }

      id = R.id.quotesDetailsTextView;
      AppCompatTextView quotesDetailsTextView = rootView.findViewById(id);
      if (quotesDetailsTextView == null) {
        break missingId;
      }

      return new QuotesBinding((LinearLayout) rootView, authorTextView, quotesCardView,
          quotesDetailsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
