/*
 * Decides from stored preferences whether to ask for a rating, and shows a dialog fragment when
 * prompted. shouldShow reads the rate-us flag and the launch count from Prefs. onPrompt adds the
 * dialog only to a FragmentActivity that has no fragment with the same tag.
 */
package app.prompt.rating;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.nps.ui.NpsDialogFragment;
import app.prefs.Prefs;
import app.util.Logger;

class RatingPromptImpl implements RatingPrompt {

    private long delayMillis;
    private int launchFrequency;
    private boolean debug;

    RatingPromptImpl(long delayMillis, int launchFrequency, boolean debug) {
        this.delayMillis = delayMillis;
        this.launchFrequency = launchFrequency;
        this.debug = debug;
    }

    private void showRatingDialog(Activity context) {
        Logger.info("RatingImpl", "showRatingDialog");
        // Activities without the support fragment manager are skipped without any message.
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            Fragment fragmentByTag = fragmentManager.findFragmentByTag("NpsFragment");
            if (fragmentByTag == null) {
                DialogFragment dialogFragment = NpsDialogFragment.newInstance();
                // Cancelable only in debug mode; otherwise back presses and taps outside the
                // dialog do not dismiss it.
                dialogFragment.setCancelable(debug);
                try {
                    // show commits a transaction, which throws IllegalStateException after the
                    // activity has saved its state; that case is logged and the dialog is not
                    // shown.
                    dialogFragment.show(fragmentManager.beginTransaction(), "NpsFragment");
                } catch (IllegalStateException e) {
                    Logger.logException("RatingImpl", e);
                }
            }
        }
    }

    @Override
    public void onPrompt(Activity activity) {
        showRatingDialog(activity);
    }

    @Override
    public long getDelay() {
        return delayMillis;
    }

    /**
     * Adds one to the stored launch count, so with frequency 2 a stored count of 3 gives 4 and the
     * prompt shows, while 4 gives 5 and it does not.
     */
    @Override
    public boolean shouldShow() {
        //don't show if user has clicked on rate us
        boolean isRateUsClicked = Prefs.getBoolean("key_rate_us_clicked", false);
        if (isRateUsClicked) {
            return false;
        }
        //count of number of times app has been launched
        int launchCount = Prefs.getInt("key_app_launch_count") + 1;

        //show every time app has launched frequency divides
        return launchCount % launchFrequency == 0;
    }
}
