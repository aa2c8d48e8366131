/*
 * Binds the toolbar inside an app bar layout, so layouts that include it can reach it through a
 * typed field; only the toolbar is kept.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.norvara.calender.R;

public final class AppBarBinding {
  @NonNull
  public final Toolbar toolbar;

  private AppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
    // ClassCastException rather than with the missing-view error.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarBinding(appBarLayout, appBarLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
