/*
 * Binds fragment_ghree_hora_item under a RelativeLayout root. bind checks three ids in order,
 * keeps the day-name text view and the recycler in public fields, and throws a
 * NullPointerException naming the first id not found. inflate always inflates unattached and adds
 * the root to the parent only when asked.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

/**
 * Holds the views of fragment_ghree_hora_item. dayLinearLayout is required and passed to the
 * constructor but kept in no field.
 */
public final class FragmentGhreeHoraItemBinding {
  /**
   * Returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after bind; the lookup is typed, so a view under dayName that is not an
   * AppCompatTextView throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView dayName;

  @NonNull
  public final RecyclerView itemGhreeHoraRecycler;

  /**
   * Private; only bind calls it, once all three lookups have found their views.
   */
  private FragmentGhreeHoraItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dayLinearLayout, @NonNull AppCompatTextView dayName,
      @NonNull RecyclerView itemGhreeHoraRecycler) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.itemGhreeHoraRecycler = itemGhreeHoraRecycler;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGhreeHoraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own RelativeLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ghree_hora_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGhreeHoraItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Required even though no field keeps it. Being first, it is the id reported when every view
      // is missing.
      id = R.id.dayLinearLayout;
      LinearLayout dayLinearLayout = rootView.findViewById(id);
      if (dayLinearLayout == null) {
        break missingId;
      }

      // Reached only when dayLinearLayout exists, so a layout missing both views reports
      // dayLinearLayout, not dayName.
      id = R.id.dayName;
      AppCompatTextView dayName = rootView.findViewById(id);
      if (dayName == null) {
        break missingId;
      }

      // The id is item_ghreehora_recycler in lower case, unlike the field name.
      id = R.id.item_ghreehora_recycler;
      RecyclerView itemGhreeHoraRecycler = rootView.findViewById(id);
      if (itemGhreeHoraRecycler == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentGhreeHoraItemBinding((RelativeLayout) rootView, dayLinearLayout, dayName,
          itemGhreeHoraRecycler);
    }
    // An id missing from the resources makes getResourceName throw Resources.NotFoundException
    // before the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
