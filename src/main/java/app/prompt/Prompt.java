/*
 * Contract for a prompt that decides whether, when and how it shows.
 */
package app.prompt;

import android.app.Activity;

public interface Prompt {

    void onPrompt(Activity activity);

    long getDelay();

    boolean shouldShow();
}
