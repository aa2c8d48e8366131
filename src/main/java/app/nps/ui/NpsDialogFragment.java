/*
 * Shows the rating dialog layout and reacts only to ratings the user makes and to the not-now
 * button. A rating first stores the flag in Prefs, then tries the store app's market URI, falls
 * back to the web page and dismisses the dialog.
 */
package app.nps.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.norvara.calender.R;

import app.prefs.Prefs;
import app.resources.LayoutIds;

/**
 * Asks the user to rate the app. Picking a rating remembers it (key_rate_us_clicked, so the
 * prompt stops) and opens the app's store page; "not now" only closes the dialog.
 */
public class NpsDialogFragment extends DialogFragment {

    /**
     * Takes no arguments, so the fragment needs no Bundle to be recreated.
     */
    public static NpsDialogFragment newInstance() {
        return new NpsDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.NPS_DIALOG, container, false);
        RatingBar ratingBar = view.findViewById(R.id.nps_rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Ignores rating changes made in code or on restore, so only a user touch opens
                // the store.
                if (fromUser) {
                    onRated();
                }
            }
        });
        view.findViewById(R.id.nps_not_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void onRated() {
        // Stored before the launch, so the prompt stays off whichever page opens.
        Prefs.putBoolean("key_rate_us_clicked", true);
        // Package name of the running app, so the page matches whatever build is installed.
        String packageName = requireContext().getPackageName();
        try {
            // market: URIs need the store app; without it, ActivityNotFoundException routes to the
            // https page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        dismiss();
    }
}
