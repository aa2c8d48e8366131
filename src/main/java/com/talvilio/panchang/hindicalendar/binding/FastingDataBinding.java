/*
 * Inflates the fragment_fasting_data layout and exposes its root LinearLayout and a RecyclerView.
 * It offers only the three-argument inflate, so callers must supply the parent and attach flag;
 * bind checks the single id recycler_FastingData and throws a NullPointerException naming it when
 * it is absent.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

public final class FastingDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFastingData;

  private FastingDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFastingData) {
    this.rootView = rootView;
    this.recyclerFastingData = recyclerFastingData;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_fasting_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastingDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.recycler_FastingData;
      RecyclerView recyclerFastingData = rootView.findViewById(id);
      if (recyclerFastingData == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FastingDataBinding((LinearLayout) rootView, recyclerFastingData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
