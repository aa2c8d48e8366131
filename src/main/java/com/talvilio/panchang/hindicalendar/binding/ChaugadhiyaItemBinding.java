/*
 * Binds a list item layout with a RelativeLayout root, exposing five text views for day and night
 * entries plus the linear layout that holds the time. inflate creates the item and delegates to
 * bind, which requires all six children and otherwise throws a NullPointerException naming the
 * first one not found.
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

import com.norvara.calender.R;

public final class ChaugadhiyaItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView dayNight;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView detailNight;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LinearLayout timeLinearLayout;

  private ChaugadhiyaItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView dayNight, @NonNull AppCompatTextView detail,
      @NonNull AppCompatTextView detailNight, @NonNull AppCompatTextView time,
      @NonNull LinearLayout timeLinearLayout) {
    this.rootView = rootView;
    this.day = day;
    this.dayNight = dayNight;
    this.detail = detail;
    this.detailNight = detailNight;
    this.time = time;
    this.timeLinearLayout = timeLinearLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaugadhiyaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the item, so the returned view is always the item root;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.list_item_chaugadhiya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChaugadhiyaItemBinding bind(@NonNull View rootView) {
    // id always holds the last identifier looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.day;
      AppCompatTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_night;
      AppCompatTextView dayNight = rootView.findViewById(id);
      if (dayNight == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatTextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail_night;
      AppCompatTextView detailNight = rootView.findViewById(id);
      if (detailNight == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Checked last: if day through time are all found but this container is absent, id equals
      // R.id.time_linearLayout and the message ends with that entry's resource name, which
      // getResourceName gives in package:type/entry form.
      id = R.id.time_linearLayout;
      LinearLayout timeLinearLayout = rootView.findViewById(id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      return new ChaugadhiyaItemBinding((RelativeLayout) rootView, day, dayNight, detail,
          detailNight, time, timeLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
