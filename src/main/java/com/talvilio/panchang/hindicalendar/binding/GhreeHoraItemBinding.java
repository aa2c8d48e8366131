/*
 * Inflates the ghree_hora_item layout, a RelativeLayout root containing a card, text views and a
 * LinearLayout, and exposes the card and the hora_day, hora_name and hora_time texts. bind looks
 * up six ids in order, day, greehHoraCardView, hora_day, hora_name, hora_time and item_layout, and
 * calls the private constructor only when all are present; inflate always goes through bind.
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
import androidx.cardview.widget.CardView;

import com.norvara.calender.R;

public final class GhreeHoraItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView greehHoraCardView;

  @NonNull
  public final AppCompatTextView horaDay;

  @NonNull
  public final AppCompatTextView horaName;

  @NonNull
  public final AppCompatTextView horaTime;

  private GhreeHoraItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView day,
      @NonNull CardView greehHoraCardView, @NonNull AppCompatTextView horaDay,
      @NonNull AppCompatTextView horaName, @NonNull AppCompatTextView horaTime,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.greehHoraCardView = greehHoraCardView;
    this.horaDay = horaDay;
    this.horaName = horaName;
    this.horaTime = horaTime;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhreeHoraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ghree_hora_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhreeHoraItemBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so on a break it names the view that was not found,
    // and its resource name, such as '<package>:id/hora_time', goes into the NullPointerException.
    int id;
    missingId: {
      // day is checked before everything else, so its absence is reported ahead of any other
      // missing view.
      id = R.id.day;
      AppCompatTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.greehHoraCardView;
      CardView greehHoraCardView = rootView.findViewById(id);
      if (greehHoraCardView == null) {
        break missingId;
      }

      id = R.id.hora_day;
      AppCompatTextView horaDay = rootView.findViewById(id);
      if (horaDay == null) {
        break missingId;
      }

      id = R.id.hora_name;
      AppCompatTextView horaName = rootView.findViewById(id);
      if (horaName == null) {
        break missingId;
      }

      id = R.id.hora_time;
      AppCompatTextView horaTime = rootView.findViewById(id);
      if (horaTime == null) {
        break missingId;
      }

      // item_layout must be a LinearLayout; it is the last check, so reaching the constructor
      // means all six views were found.
      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      return new GhreeHoraItemBinding((RelativeLayout) rootView, day, greehHoraCardView, horaDay,
          horaName, horaTime, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
