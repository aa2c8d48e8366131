/*
 * Binds fragment_chaugadhiya_item, whose only required view is a RecyclerView under a FrameLayout
 * root. inflate delegates to bind, which returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

/**
 * Holds the single RecyclerView of fragment_chaugadhiya_item. The field is never null once bind
 * returns.
 */
public final class FragmentChaugadhiyaItemBinding {
  /**
   * Returned by getRoot, typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the single way in, after the lookup succeeds.
   */
  private FragmentChaugadhiyaItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaugadhiyaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root. Parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_chaugadhiya_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaugadhiyaItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; leaves the block with its id when it is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so the recycler may sit at any
      // depth.
      id = R.id.item_chaugadhiya_recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentChaugadhiyaItemBinding((FrameLayout) rootView, recyclerView);
    }
    // id can only be item_chaugadhiya_recycler here, since that is the only lookup; an id unknown
    // to the resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
