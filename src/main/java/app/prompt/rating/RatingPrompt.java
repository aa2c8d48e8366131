/*
 * Declares the rating prompt and a builder whose defaults are a 15-second delay, a launch
 * frequency of 2 and a dialog that cannot be cancelled.
 */
package app.prompt.rating;

import app.prompt.Prompt;

import java.util.concurrent.TimeUnit;

public interface RatingPrompt extends Prompt{

    class Builder {

        private long delayMillis = TimeUnit.SECONDS.toMillis(15);
        private int launchFrequency = 2;
        private boolean debug = false;

        public RatingPrompt build() {
            return new RatingPromptImpl(delayMillis, launchFrequency, debug);
        }

        /**
         * Must be non-zero, because shouldShow takes the launch count modulo this value.
         */
        public Builder setFrequency(int launchFrequency) {
            this.launchFrequency = launchFrequency;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }
}
