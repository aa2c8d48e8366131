/*
 * Declares the ad manager contract and a fluent builder that gathers the unit id, test flag and
 * display frequency before creating the implementation.
 */
package app.ads;

import android.app.Activity;

public interface AdManager {

    void build();

    boolean showAd(Activity activity);

    class Builder {

        private String adUnitId;
        private boolean testMode;
        /**
         * Defaults to 1, so without setFrequency an ad is eligible on every counted resume.
         */
        private int frequency = 1;

        public AdManager build() {
            return new AdManagerImpl(adUnitId, frequency, testMode);
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setFrequency(int frequency) {
            this.frequency = frequency;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }
    }
}
