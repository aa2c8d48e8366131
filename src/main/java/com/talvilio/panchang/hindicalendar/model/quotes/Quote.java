package com.talvilio.panchang.hindicalendar.model.quotes;

import com.google.gson.annotations.SerializedName;

public class Quote {
    @SerializedName("author_en")
    private String authorNameEnglish;
    @SerializedName("author_hi")
    private String authorNameHindi;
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

    public void setAuthorNameEnglish(String str) {
        this.authorNameEnglish = str;
    }

    public void setAuthorNameHindi(String str) {
        this.authorNameHindi = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setQuotesEnglish(String str) {
        this.quotesEnglish = str;
    }

    public void setQuotesHindi(String str) {
        this.quotesHindi = str;
    }
}
