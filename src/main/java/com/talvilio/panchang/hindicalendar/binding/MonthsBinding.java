/*
 * Binds a layout with a LinearLayout root that holds a container plus two text views, one for
 * months and one for panchak. bind takes an inflated view and checks the three children in order.
 * It either returns the holder or throws naming the first missing id.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvara.calender.R;

public final class MonthsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthsLinearLayout;

  @NonNull
  public final AppCompatTextView monthsTextView;

  @NonNull
  public final AppCompatTextView panchakTextView;

  private MonthsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthsLinearLayout, @NonNull AppCompatTextView monthsTextView,
      @NonNull AppCompatTextView panchakTextView) {
    this.rootView = rootView;
    this.monthsLinearLayout = monthsLinearLayout;
    this.monthsTextView = monthsTextView;
    this.panchakTextView = panchakTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below and skip
    // construction; execution cannot fall off the end of the block, because its last statement
    // returns.
    missingId: {
      id = R.id.monthsLinearLayout;
      LinearLayout monthsLinearLayout = rootView.findViewById(id);
      if (monthsLinearLayout == null) {
        break missingId;
      }

      id = R.id.monthsTextView;
      AppCompatTextView monthsTextView = rootView.findViewById(id);
      if (monthsTextView == null) {
        break missingId;
      }

      id = R.id.panchakTextView;
      AppCompatTextView panchakTextView = rootView.findViewById(id);
      if (panchakTextView == null) {
        break missingId;
      }

      // The cast comes here rather than at the top, so a missing child is reported before a wrong
      // root type would be.
      return new MonthsBinding((LinearLayout) rootView, monthsLinearLayout, monthsTextView,
          panchakTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
