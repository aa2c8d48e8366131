/*
 * Shows at most one prompt each time the app enters the foreground, choosing from the list in
 * order and running it after a delay. start registers for lifecycle events. On each foreground
 * entry the first prompt whose shouldShow is true is scheduled, and going to the background
 * cancels it. Running the prompt, or finding none to show, unregisters the listener.
 */
package app.prompt;

import android.app.Activity;
import android.os.Handler;

import java.util.Iterator;
import java.util.List;

import app.App;

/**
 * PromptImpl
 */
class PromptImpl implements PromptBuilder, App.LifecycleListener {

    private final List<Prompt> prompts;
    /**
     * Bound to the looper of the thread that creates it, so PromptImpl must be built on a thread
     * with a looper, such as the main thread.
     */
    private Handler handler = new Handler();
    private Activity activity;
    private Prompt pendingPrompt;
    private Runnable pendingRunnable = new Runnable() {
        @Override
        public void run() {
            runPending();
        }
    };

    PromptImpl(List<Prompt> prompts) {
        this.prompts = prompts;
    }

    @Override
    public void start() {
        App.getInstance().addLifecycleListener(this);
    }

    private void runPending() {
        if (pendingPrompt != null) {
            pendingPrompt.onPrompt(activity);
        }
        App.getInstance().removeLifecycleListener(this);
    }

    private boolean showNext() {
        Iterator<Prompt> iterator = prompts.iterator();
        while (iterator.hasNext()) {
            Prompt prompt = iterator.next();
            if (prompt.shouldShow()) {
                pendingPrompt = prompt;
                handler.postDelayed(pendingRunnable, prompt.getDelay());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Kept so the delayed prompt appears on whichever activity is current when it fires.
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onAppBackground(Activity activity) {
        handler.removeCallbacks(pendingRunnable);
    }

    @Override
    public void onAppForeground(Activity activity) {
        if (showNext()) {
            return;
        }
        App.getInstance().removeLifecycleListener(this);
    }

    @Override
    public boolean equals(Object obj) {
        return true;
    }

    @Override
    public int hashCode() {
        return -1174308098;
    }

    @Override
    public void onFirstActivityCreated(Activity activity) {

    }
}
