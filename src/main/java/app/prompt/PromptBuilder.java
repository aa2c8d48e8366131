/*
 * Collects prompts and starts them as one PromptImpl; build places the rating prompt, when one is
 * set, ahead of the others.
 */
package app.prompt;

import app.prompt.rating.RatingPrompt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * PromptBuilder
 */
public interface PromptBuilder {

    void start();

    class Builder {

        private RatingPrompt ratingPrompt;
        private Set<Object> otherPrompts = new HashSet<>();

        public PromptBuilder build() {
            // List order is the priority order that PromptImpl scans, so the rating prompt is
            // checked first.
            List prompts = new ArrayList<>();

            if (ratingPrompt != null) {
                prompts.add(ratingPrompt);
            }
            prompts.addAll(otherPrompts);

            return new PromptImpl(prompts);
        }

        public Builder setRatingPrompt(RatingPrompt ratingPrompt) {
            this.ratingPrompt = ratingPrompt;
            return this;
        }
    }
}
