/*
 * Inflates the fragment_day layout and holds references to its root FrameLayout and the text,
 * image and container views that make up one day's page. Either inflate overload ends in bind,
 * which checks 22 child ids one after another and passes them, in that same order, to the private
 * constructor. The first id that is absent stops the sequence and is reported by resource name in
 * a NullPointerException, so a returned binding always has every public field set.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvara.calender.R;

public final class DayFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The FrameLayout with id ad_day; like every public field it is final and set once by the
   * constructor from values bind has already checked for null.
   */
  @NonNull
  public final FrameLayout adDay;

  @NonNull
  public final TextView dayAbhi;

  @NonNull
  public final TextView dayBad;

  @NonNull
  public final TextView dayKaran;

  @NonNull
  public final TextView dayPaksha;

  @NonNull
  public final TextView dayRahu;

  @NonNull
  public final TextView dayRastriya;

  @NonNull
  public final TextView dayStar;

  /**
   * Declared as AppCompatTextView, unlike daySunset's plain TextView, so the view under
   * day_sunrise must be that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView daySunrise;

  @NonNull
  public final TextView daySunset;

  @NonNull
  public final TextView dayThidi;

  @NonNull
  public final TextView dayYama;

  @NonNull
  public final TextView dayYoug;

  @NonNull
  public final TextView engDate;

  /**
   * An image view rather than text; bind requires go_month to be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView goMonth;

  @NonNull
  public final AppCompatTextView year1;

  @NonNull
  public final AppCompatTextView year2;

  @NonNull
  public final AppCompatTextView zodiacName;

  /**
   * Parameters arrive in bind's lookup order, which is alphabetical by id (ad_day,
   * daily_horoscope, day_abhi and so on), so adding a view means updating the fields, this
   * signature and the call in bind together.
   */
  private DayFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adDay,
      @NonNull LinearLayout dailyHoroscope, @NonNull TextView dayAbhi, @NonNull TextView dayBad,
      @NonNull TextView dayKaran, @NonNull TextView dayPaksha, @NonNull TextView dayRahu,
      @NonNull TextView dayRastriya, @NonNull TextView dayStar,
      @NonNull AppCompatTextView daySunrise, @NonNull TextView daySunset,
      @NonNull TextView dayThidi, @NonNull TextView dayYama, @NonNull TextView dayYoug,
      @NonNull TextView engDate, @NonNull LinearLayout fbNativeDay,
      @NonNull AppCompatImageView goMonth, @NonNull TextView monthWeek,
      @NonNull LinearLayout monthlyHoroscope, @NonNull AppCompatTextView year1,
      @NonNull AppCompatTextView year2, @NonNull AppCompatTextView zodiacName) {
    this.rootView = rootView;
    this.adDay = adDay;
    this.dayAbhi = dayAbhi;
    this.dayBad = dayBad;
    this.dayKaran = dayKaran;
    this.dayPaksha = dayPaksha;
    this.dayRahu = dayRahu;
    this.dayRastriya = dayRastriya;
    this.dayStar = dayStar;
    this.daySunrise = daySunrise;
    this.daySunset = daySunset;
    this.dayThidi = dayThidi;
    this.dayYama = dayYama;
    this.dayYoug = dayYoug;
    this.engDate = engDate;
    this.goMonth = goMonth;
    this.year1 = year1;
    this.year2 = year2;
    this.zodiacName = zodiacName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Each check breaks out on its first failure, so only the earliest missing id in this sequence
    // is reported: a layout lacking both day_star and go_month names only day_star, with a message
    // like 'Missing required view with ID: <package>:id/day_star'.
    missingId: {
      id = R.id.ad_day;
      FrameLayout adDay = rootView.findViewById(id);
      if (adDay == null) {
        break missingId;
      }

      // Required like every other id here: if daily_horoscope is absent, bind throws before
      // day_abhi is examined.
      id = R.id.daily_horoscope;
      LinearLayout dailyHoroscope = rootView.findViewById(id);
      if (dailyHoroscope == null) {
        break missingId;
      }

      id = R.id.day_abhi;
      TextView dayAbhi = rootView.findViewById(id);
      if (dayAbhi == null) {
        break missingId;
      }

      id = R.id.day_bad;
      TextView dayBad = rootView.findViewById(id);
      if (dayBad == null) {
        break missingId;
      }

      id = R.id.day_karan;
      TextView dayKaran = rootView.findViewById(id);
      if (dayKaran == null) {
        break missingId;
      }

      id = R.id.day_paksha;
      TextView dayPaksha = rootView.findViewById(id);
      if (dayPaksha == null) {
        break missingId;
      }

      id = R.id.day_rahu;
      TextView dayRahu = rootView.findViewById(id);
      if (dayRahu == null) {
        break missingId;
      }

      id = R.id.day_rastriya;
      TextView dayRastriya = rootView.findViewById(id);
      if (dayRastriya == null) {
        break missingId;
      }

      id = R.id.day_star;
      TextView dayStar = rootView.findViewById(id);
      if (dayStar == null) {
        break missingId;
      }

      // The variable's type is the cast target for findViewById, so a plain TextView under
      // day_sunrise fails with ClassCastException here instead of the NullPointerException below.
      id = R.id.day_sunrise;
      AppCompatTextView daySunrise = rootView.findViewById(id);
      if (daySunrise == null) {
        break missingId;
      }

      id = R.id.day_sunset;
      TextView daySunset = rootView.findViewById(id);
      if (daySunset == null) {
        break missingId;
      }

      id = R.id.day_thidi;
      TextView dayThidi = rootView.findViewById(id);
      if (dayThidi == null) {
        break missingId;
      }

      id = R.id.day_yama;
      TextView dayYama = rootView.findViewById(id);
      if (dayYama == null) {
        break missingId;
      }

      id = R.id.day_youg;
      TextView dayYoug = rootView.findViewById(id);
      if (dayYoug == null) {
        break missingId;
      }

      id = R.id.eng_date;
      TextView engDate = rootView.findViewById(id);
      if (engDate == null) {
        break missingId;
      }

      // fb_native_day is checked as a LinearLayout; its absence stops bind just like a missing
      // text view.
      id = R.id.fb_native_day;
      LinearLayout fbNativeDay = rootView.findViewById(id);
      if (fbNativeDay == null) {
        break missingId;
      }

      id = R.id.go_month;
      AppCompatImageView goMonth = rootView.findViewById(id);
      if (goMonth == null) {
        break missingId;
      }

      id = R.id.month_week;
      TextView monthWeek = rootView.findViewById(id);
      if (monthWeek == null) {
        break missingId;
      }

      id = R.id.monthly_horoscope;
      LinearLayout monthlyHoroscope = rootView.findViewById(id);
      if (monthlyHoroscope == null) {
        break missingId;
      }

      id = R.id.year1;
      AppCompatTextView year1 = rootView.findViewById(id);
      if (year1 == null) {
        break missingId;
      }

      id = R.id.year2;
      AppCompatTextView year2 = rootView.findViewById(id);
      if (year2 == null) {
        break missingId;
      }

      id = R.id.zodiac_name;
      AppCompatTextView zodiacName = rootView.findViewById(id);
      if (zodiacName == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; this cast runs only after all 22 lookups succeed.
      return new DayFragmentBinding((FrameLayout) rootView, adDay, dailyHoroscope, dayAbhi, dayBad,
          dayKaran, dayPaksha, dayRahu, dayRastriya, dayStar, daySunrise, daySunset, dayThidi,
          dayYama, dayYoug, engDate, fbNativeDay, goMonth, monthWeek, monthlyHoroscope, year1, year2,
          zodiacName);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
