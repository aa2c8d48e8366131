/*
 * Carries one monthly rashifal entry for a rashi as Gson decodes it: the Hindi description and
 * name, the rashi id, an upay text and the month and year it covers; the accessors only read and
 * write these fields.
 */
package com.talvilio.panchang.hindicalendar.model.rashifal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance be put whole into a Bundle or Intent extra; every field is a
 * String, so month, year and rashiId compare as text, not as numbers.
 */
public class MashikRashifal implements Serializable {
    @SerializedName("desc_hi")
    private String descHindi;
    @SerializedName("month")
    private String month;
    @SerializedName("rashi_id")
    private String rashiId;
    @SerializedName("rashi_name_hi")
    private String rashiNameHindi;
    @SerializedName("upay")
    private String upay;
    @SerializedName("year")
    private String year;

    public String getDescHindi() {
        return this.descHindi;
    }

    public String getMonth() {
        return this.month;
    }

    public String getRashiId() {
        return this.rashiId;
    }

    public String getRashiNameHindi() {
        return this.rashiNameHindi;
    }

    public String getUpay() {
        return this.upay;
    }

    public String getYear() {
        return this.year;
    }

    public void setDescHindi(String descHindi) {
        this.descHindi = descHindi;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRashiId(String rashiId) {
        this.rashiId = rashiId;
    }

    public void setRashiNameHindi(String rashiNameHindi) {
        this.rashiNameHindi = rashiNameHindi;
    }

    public void setUpay(String upay) {
        this.upay = upay;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
