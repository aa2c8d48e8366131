/*
 * Holds one quote record decoded by Gson, with English and Hindi text and author names bound to
 * the snake_case JSON keys through @SerializedName; the getters and setters only read and write
 * the fields.
 */
package com.talvilio.panchang.hindicalendar.model.quotes;

import com.google.gson.annotations.SerializedName;

public class Quote {
    @SerializedName("author_en")
    private String authorNameEnglish;
    @SerializedName("author_hi")
    private String authorNameHindi;
    /**
     * Gson writes fields directly through reflection, so an absent or null id leaves this
     * primitive at 0, which cannot be told apart from a real id of 0, while absent text fields
     * stay null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("quote_en")
    private String quotesEnglish;
    @SerializedName("quote_hi")
    private String quotesHindi;

    public String getAuthorNameEnglish() {
        return this.authorNameEnglish;
    }

    public String getAuthorNameHindi() {
        return this.authorNameHindi;
    }

    public int getId() {
        return this.id;
    }

    public String getQuotesEnglish() {
        return this.quotesEnglish;
    }

    public String getQuotesHindi() {
        return this.quotesHindi;
    }

    public void setAuthorNameEnglish(String authorNameEnglish) {
        this.authorNameEnglish = authorNameEnglish;
    }

    public void setAuthorNameHindi(String authorNameHindi) {
        this.authorNameHindi = authorNameHindi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuotesEnglish(String quotesEnglish) {
        this.quotesEnglish = quotesEnglish;
    }

    public void setQuotesHindi(String quotesHindi) {
        this.quotesHindi = quotesHindi;
    }
}
