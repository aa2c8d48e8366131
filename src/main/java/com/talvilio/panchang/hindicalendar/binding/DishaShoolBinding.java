/*
 * Inflates the activity_disha_shool layout and holds its root RelativeLayout, a ProgressBar and a
 * WebView. Either inflate overload ends in bind, which finds progress_circular and then webView by
 * id and passes both to the private constructor, or throws a NullPointerException naming the first
 * id that is absent.
 */
package com.talvilio.panchang.hindicalendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvara.calender.R;

public final class DishaShoolBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by progress_circular, the same id GhreeHoraBinding uses; the search runs only within
   * this root's view tree, so the two layouts do not interfere.
   */
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final WebView webView;

  private DishaShoolBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishaShoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishaShoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout parameters; the explicit addView
    // attaches, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_disha_shool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishaShoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DishaShoolBinding((RelativeLayout) rootView, progressCircular, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
