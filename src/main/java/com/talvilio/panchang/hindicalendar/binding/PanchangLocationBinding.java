/*
 * Binds a dialog layout for picking a location: a cancel area, a search view and a recycler view
 * under a LinearLayout root. The one-argument inflate forwards with no parent and no attachment,
 * and the three-argument one inflates and may attach. Both end in bind, which requires all three
 * children and otherwise throws naming the first one missing.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

public final class PanchangLocationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLinearLayout;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private PanchangLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLinearLayout, @NonNull SearchView etSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelLinearLayout = cancelLinearLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanchangLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root
    // gets default params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanchangLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_panchang_location_fragment, parent, false);
    // Adds the view only when asked; a true flag with a null parent throws NullPointerException
    // here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanchangLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_LinearLayout;
      LinearLayout cancelLinearLayout = rootView.findViewById(id);
      if (cancelLinearLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      SearchView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PanchangLocationBinding((LinearLayout) rootView, cancelLinearLayout, etSearch,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
