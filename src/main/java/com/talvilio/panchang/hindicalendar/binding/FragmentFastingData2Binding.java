/*
 * Binds fragment_fasting_data2, a LinearLayout root that holds one required RecyclerView. inflate
 * creates the layout unattached, adds it to the parent if asked, then hands it to bind. bind
 * either returns the binding or throws, naming the missing id.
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

/**
 * Holds the views of fragment_fasting_data2. Only the three-argument inflate exists, so callers
 * always pass the parent and the attach flag.
 */
public final class FragmentFastingData2Binding {
  /**
   * Exposed only through getRoot, which FastListFragment returns from onCreateView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null: bind throws before the constructor runs if the lookup fails.
   */
  @NonNull
  public final RecyclerView fastingRecyclerView;

  /**
   * Private, so bind is the only place that constructs a binding.
   */
  private FragmentFastingData2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fastingRecyclerView) {
    this.rootView = rootView;
    this.fastingRecyclerView = fastingRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastingData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own LinearLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fasting_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastingData2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.fasting_recyclerview;
      RecyclerView fastingRecyclerView = rootView.findViewById(id);
      if (fastingRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFastingData2Binding((LinearLayout) rootView, fastingRecyclerView);
    }
    // Reports the id's full resource name; an id absent from the resources throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
