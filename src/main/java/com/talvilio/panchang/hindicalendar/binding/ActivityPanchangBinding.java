/*
 * Wraps the panchang screen's layout tree and gives callers typed, non-null references to its
 * views. Callers get an instance either from inflate, which builds activity_panchang and then
 * binds it, or from bind on a tree they already hold. bind looks up every required view by ID in a
 * fixed order and builds the object only when all lookups succeed. A failed lookup ends in a
 * NullPointerException naming the missing resource ID, so a layout that drops or renames one of
 * these IDs fails at bind time rather than later. The object holds nothing beyond the final view
 * references.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvara.calender.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance and every field
 * comes from a successful lookup; all references stay fixed for the life of the object.
 */
public final class ActivityPanchangBinding {
  /**
   * Typed LinearLayout because bind casts the tree it is given to that type; exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amavasyaTextView;

  /**
   * Holds the result of AppBarBinding.bind on the view with ID appbar, not the app bar view
   * itself, so callers reach the bar's contents through that object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AppCompatTextView ayanaValueTextView;

  @NonNull
  public final AppCompatTextView chandraNivasValueTextView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final AppCompatTextView datePickerTextView;

  @NonNull
  public final AppCompatTextView dayOfWeek;

  @NonNull
  public final AppCompatTextView dishaShoolValueTextView;

  @NonNull
  public final AppCompatTextView eventsDetailsTextView;

  @NonNull
  public final AppCompatTextView eventsTithiTextView;

  @NonNull
  public final AppCompatTextView guliKaalTime;

  @NonNull
  public final AppCompatTextView karanNameTextView;

  @NonNull
  public final AppCompatTextView karanTimeTextView;

  @NonNull
  public final AppCompatTextView locationPlaceNameTextView;

  @NonNull
  public final AppCompatTextView monthsDetailsTextView;

  @NonNull
  public final AppCompatTextView moonSignValueTextView;

  @NonNull
  public final AppCompatTextView moonriseTime;

  @NonNull
  public final AppCompatTextView moonsetTime;

  @NonNull
  public final AppCompatTextView nakshatraNameTextView;

  @NonNull
  public final AppCompatTextView nakshatraTimeTextView;

  /**
   * Bound from the ID panchagLocationLinearLayout, not an ID matching this field name, so a
   * missing-view error for it reports that ID.
   */
  @NonNull
  public final LinearLayout panchagLocationLayout;

  @NonNull
  public final AppCompatTextView panchangTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView purnimaTextView;

  @NonNull
  public final AppCompatTextView rahuKaalTime;

  @NonNull
  public final AppCompatTextView rituValueTextView;

  @NonNull
  public final AppCompatTextView shakaSamvatTextView;

  @NonNull
  public final AppCompatTextView subhMuhurtTime;

  @NonNull
  public final AppCompatTextView sunSignValueTextView;

  @NonNull
  public final AppCompatTextView sunriseTime;

  @NonNull
  public final AppCompatTextView sunsetTime;

  @NonNull
  public final AppCompatTextView tithiName;

  @NonNull
  public final AppCompatTextView tithiTimeTextView;

  @NonNull
  public final AppCompatTextView vikramSamvatTextView;

  @NonNull
  public final AppCompatTextView yamaGhantKaalTime;

  @NonNull
  public final AppCompatTextView yogNameTextView;

  @NonNull
  public final AppCompatTextView yogTimeTextView;

  /**
   * Arguments are positional and most share the type AppCompatTextView, so this order must match
   * the call at the end of bind exactly; a swapped pair would still compile and wire the wrong
   * view to a field.
   */
  private ActivityPanchangBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amavasyaTextView, @NonNull AppBarBinding appBar,
      @NonNull AppCompatTextView ayanaValueTextView,
      @NonNull AppCompatTextView chandraNivasValueTextView, @NonNull LinearLayout dateLayout,
      @NonNull AppCompatTextView datePickerTextView, @NonNull LinearLayout dayAndEventsLinearLayout,
      @NonNull AppCompatTextView dayOfWeek, @NonNull AppCompatTextView dishaShoolValueTextView,
      @NonNull AppCompatTextView eventsDetailsTextView,
      @NonNull AppCompatTextView eventsTithiTextView, @NonNull AppCompatTextView guliKaalTime,
      @NonNull AppCompatTextView karanNameTextView, @NonNull AppCompatTextView karanTimeTextView,
      @NonNull AppCompatTextView locationPlaceNameTextView,
      @NonNull AppCompatTextView monthsDetailsTextView,
      @NonNull LinearLayout monthsLinearLayout, @NonNull AppCompatTextView moonSignValueTextView,
      @NonNull AppCompatTextView moonriseTime, @NonNull AppCompatTextView moonsetTime,
      @NonNull AppCompatTextView nakshatraNameTextView,
      @NonNull AppCompatTextView nakshatraTimeTextView,
      @NonNull LinearLayout panchagLocationLayout, @NonNull AppCompatTextView panchangTextView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView purnimaTextView,
      @NonNull AppCompatTextView rahuKaalTime, @NonNull AppCompatTextView rituValueTextView,
      @NonNull AppCompatTextView shakaSamvatTextView, @NonNull AppCompatTextView subhMuhurtTime,
      @NonNull AppCompatTextView sunSignValueTextView, @NonNull AppCompatTextView sunriseTime,
      @NonNull AppCompatTextView sunsetTime, @NonNull AppCompatTextView tithiName,
      @NonNull AppCompatTextView tithiTimeTextView,
      @NonNull AppCompatTextView vikramSamvatTextView,
      @NonNull AppCompatTextView yamaGhantKaalTime, @NonNull AppCompatTextView yogNameTextView,
      @NonNull AppCompatTextView yogTimeTextView) {
    // Each lookup result goes into its matching field; rootView is kept only for getRoot.
    this.rootView = rootView;
    this.amavasyaTextView = amavasyaTextView;
    this.appBar = appBar;
    this.ayanaValueTextView = ayanaValueTextView;
    this.chandraNivasValueTextView = chandraNivasValueTextView;
    this.dateLayout = dateLayout;
    this.datePickerTextView = datePickerTextView;
    this.dayOfWeek = dayOfWeek;
    this.dishaShoolValueTextView = dishaShoolValueTextView;
    this.eventsDetailsTextView = eventsDetailsTextView;
    this.eventsTithiTextView = eventsTithiTextView;
    this.guliKaalTime = guliKaalTime;
    this.karanNameTextView = karanNameTextView;
    this.karanTimeTextView = karanTimeTextView;
    this.locationPlaceNameTextView = locationPlaceNameTextView;
    this.monthsDetailsTextView = monthsDetailsTextView;
    this.moonSignValueTextView = moonSignValueTextView;
    this.moonriseTime = moonriseTime;
    this.moonsetTime = moonsetTime;
    this.nakshatraNameTextView = nakshatraNameTextView;
    this.nakshatraTimeTextView = nakshatraTimeTextView;
    this.panchagLocationLayout = panchagLocationLayout;
    this.panchangTextView = panchangTextView;
    this.progressBar = progressBar;
    this.purnimaTextView = purnimaTextView;
    this.rahuKaalTime = rahuKaalTime;
    this.rituValueTextView = rituValueTextView;
    this.shakaSamvatTextView = shakaSamvatTextView;
    this.subhMuhurtTime = subhMuhurtTime;
    this.sunSignValueTextView = sunSignValueTextView;
    this.sunriseTime = sunriseTime;
    this.sunsetTime = sunsetTime;
    this.tithiName = tithiName;
    this.tithiTimeTextView = tithiTimeTextView;
    this.vikramSamvatTextView = vikramSamvatTextView;
    this.yamaGhantKaalTime = yamaGhantKaalTime;
    this.yogNameTextView = yogNameTextView;
    this.yogTimeTextView = yogTimeTextView;
  }

  /**
   * Returns the view bind was called on, already cast; it has a parent only if inflate was asked
   * to attach it or the caller added it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must place it, for example through getRoot.
   */
  @NonNull
  public static ActivityPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the activity_panchang tree and binds it; when attachToParent is true, parent must be
   * non-null, since it is used directly to add the root.
   */
  @NonNull
  public static ActivityPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params from the parent while
    // leaving the add to the step below, so bind always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only if
   * every lookup returns non-null; rootView must itself be a LinearLayout or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityPanchangBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // inside it means all views were found, so nothing after the block runs on success.
    missingId: {
      // The order of these lookups decides which ID is reported: the first missing one in this
      // sequence wins, even if later ones are missing too.
      id = R.id.amavasyaTextView;
      // findViewById is generic, so this assignment casts to AppCompatTextView; a view of an
      // unrelated type under this ID throws ClassCastException here rather than counting as
      // missing.
      AppCompatTextView amavasyaTextView = rootView.findViewById(id);
      if (amavasyaTextView == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View because it is only handed to AppBarBinding.bind, so any view
      // type passes this step.
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // Called as soon as appbar is found, before the remaining lookups, so anything
      // AppBarBinding.bind throws surfaces before later IDs are checked.
      AppBarBinding appBar = AppBarBinding.bind(appbar);

      id = R.id.ayanaValueTextView;
      AppCompatTextView ayanaValueTextView = rootView.findViewById(id);
      if (ayanaValueTextView == null) {
        break missingId;
      }

      id = R.id.chandraNivasValueTextView;
      AppCompatTextView chandraNivasValueTextView = rootView.findViewById(id);
      if (chandraNivasValueTextView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.datePickerTextView;
      AppCompatTextView datePickerTextView = rootView.findViewById(id);
      if (datePickerTextView == null) {
        break missingId;
      }

      id = R.id.dayAndEventsLinearLayout;
      LinearLayout dayAndEventsLinearLayout = rootView.findViewById(id);
      if (dayAndEventsLinearLayout == null) {
        break missingId;
      }

      id = R.id.dayOfWeek;
      AppCompatTextView dayOfWeek = rootView.findViewById(id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.dishaShoolValueTextView;
      AppCompatTextView dishaShoolValueTextView = rootView.findViewById(id);
      if (dishaShoolValueTextView == null) {
        break missingId;
      }

      id = R.id.eventsDetailsTextView;
      AppCompatTextView eventsDetailsTextView = rootView.findViewById(id);
      if (eventsDetailsTextView == null) {
        break missingId;
      }

      id = R.id.eventsTithiTextView;
      AppCompatTextView eventsTithiTextView = rootView.findViewById(id);
      if (eventsTithiTextView == null) {
        break missingId;
      }

      id = R.id.guliKaalTime;
      AppCompatTextView guliKaalTime = rootView.findViewById(id);
      if (guliKaalTime == null) {
        break missingId;
      }

      id = R.id.karanNameTextView;
      AppCompatTextView karanNameTextView = rootView.findViewById(id);
      if (karanNameTextView == null) {
        break missingId;
      }

      id = R.id.karanTimeTextView;
      AppCompatTextView karanTimeTextView = rootView.findViewById(id);
      if (karanTimeTextView == null) {
        break missingId;
      }

      id = R.id.locationPlaceNameTextView;
      AppCompatTextView locationPlaceNameTextView = rootView.findViewById(id);
      if (locationPlaceNameTextView == null) {
        break missingId;
      }

      id = R.id.monthsDetailsTextView;
      AppCompatTextView monthsDetailsTextView = rootView.findViewById(id);
      if (monthsDetailsTextView == null) {
        break missingId;
      }

      id = R.id.monthsLinearLayout;
      LinearLayout monthsLinearLayout = rootView.findViewById(id);
      if (monthsLinearLayout == null) {
        break missingId;
      }

      id = R.id.moonSignValueTextView;
      AppCompatTextView moonSignValueTextView = rootView.findViewById(id);
      if (moonSignValueTextView == null) {
        break missingId;
      }

      id = R.id.moonriseTime;
      AppCompatTextView moonriseTime = rootView.findViewById(id);
      if (moonriseTime == null) {
        break missingId;
      }

      id = R.id.moonsetTime;
      AppCompatTextView moonsetTime = rootView.findViewById(id);
      if (moonsetTime == null) {
        break missingId;
      }

      id = R.id.nakshatraNameTextView;
      AppCompatTextView nakshatraNameTextView = rootView.findViewById(id);
      if (nakshatraNameTextView == null) {
        break missingId;
      }

      id = R.id.nakshatraTimeTextView;
      AppCompatTextView nakshatraTimeTextView = rootView.findViewById(id);
      if (nakshatraTimeTextView == null) {
        break missingId;
      }

      id = R.id.panchagLocationLinearLayout;
      LinearLayout panchagLocationLayout = rootView.findViewById(id);
      if (panchagLocationLayout == null) {
        break missingId;
      }

      id = R.id.panchangTextView;
      AppCompatTextView panchangTextView = rootView.findViewById(id);
      if (panchangTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purnimaTextView;
      AppCompatTextView purnimaTextView = rootView.findViewById(id);
      if (purnimaTextView == null) {
        break missingId;
      }

      id = R.id.rahuKaalTime;
      AppCompatTextView rahuKaalTime = rootView.findViewById(id);
      if (rahuKaalTime == null) {
        break missingId;
      }

      id = R.id.rituValueTextView;
      AppCompatTextView rituValueTextView = rootView.findViewById(id);
      if (rituValueTextView == null) {
        break missingId;
      }

      id = R.id.shakaSamvatTextView;
      AppCompatTextView shakaSamvatTextView = rootView.findViewById(id);
      if (shakaSamvatTextView == null) {
        break missingId;
      }

      id = R.id.subhMuhurtTime;
      AppCompatTextView subhMuhurtTime = rootView.findViewById(id);
      if (subhMuhurtTime == null) {
        break missingId;
      }

      id = R.id.sunSignValueTextView;
      AppCompatTextView sunSignValueTextView = rootView.findViewById(id);
      if (sunSignValueTextView == null) {
        break missingId;
      }

      id = R.id.sunriseTime;
      AppCompatTextView sunriseTime = rootView.findViewById(id);
      if (sunriseTime == null) {
        break missingId;
      }

      id = R.id.sunsetTime;
      AppCompatTextView sunsetTime = rootView.findViewById(id);
      if (sunsetTime == null) {
        break missingId;
      }

      id = R.id.tithiName;
      AppCompatTextView tithiName = rootView.findViewById(id);
      if (tithiName == null) {
        break missingId;
      }

      id = R.id.tithiTimeTextView;
      AppCompatTextView tithiTimeTextView = rootView.findViewById(id);
      if (tithiTimeTextView == null) {
        break missingId;
      }

      id = R.id.vikramSamvatTextView;
      AppCompatTextView vikramSamvatTextView = rootView.findViewById(id);
      if (vikramSamvatTextView == null) {
        break missingId;
      }

      id = R.id.yamaGhantKaalTime;
      AppCompatTextView yamaGhantKaalTime = rootView.findViewById(id);
      if (yamaGhantKaalTime == null) {
        break missingId;
      }

      id = R.id.yogNameTextView;
      AppCompatTextView yogNameTextView = rootView.findViewById(id);
      if (yogNameTextView == null) {
        break missingId;
      }

      id = R.id.yogTimeTextView;
      AppCompatTextView yogTimeTextView = rootView.findViewById(id);
      if (yogTimeTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast to LinearLayout happens here, so a
      // wrong root type fails after, not before, all the ID checks.
      return new ActivityPanchangBinding((LinearLayout) rootView, amavasyaTextView, appBar,
          ayanaValueTextView, chandraNivasValueTextView, dateLayout, datePickerTextView,
          dayAndEventsLinearLayout, dayOfWeek, dishaShoolValueTextView, eventsDetailsTextView,
          eventsTithiTextView, guliKaalTime, karanNameTextView, karanTimeTextView,
          locationPlaceNameTextView, monthsDetailsTextView, monthsLinearLayout,
          moonSignValueTextView, moonriseTime, moonsetTime, nakshatraNameTextView,
          nakshatraTimeTextView, panchagLocationLayout, panchangTextView, progressBar,
          purnimaTextView, rahuKaalTime, rituValueTextView, shakaSamvatTextView, subhMuhurtTime,
          sunSignValueTextView, sunriseTime, sunsetTime, tithiName, tithiTimeTextView,
          vikramSamvatTextView, yamaGhantKaalTime, yogNameTextView, yogTimeTextView);
    }
    // Worked case: if every view up to sunsetTime is found but tithiName is not, id still holds
    // R.id.tithiName here, and getResourceName turns it into the package:id/tithiName form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name attached, so the failure names the absent view instead of
    // surfacing later as an unexplained null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
