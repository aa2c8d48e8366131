/*
 * Gson model for one entry in the amavshaya and purima lists of JsonMember2020, with four strings
 * read from the JSON keys date, hindiMonth, title and day; absent keys leave null.
 */
package com.talvilio.panchang.hindicalendar.model.amavasty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {
    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("date")
    private String date;


    @SerializedName("hindiMonth")
    private String hindiMonth;

    @SerializedName("title")
    private String title;

    @SerializedName("day")
    private String day;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getHindiMonth() {
        return hindiMonth;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHindiMonth(String hindiMonth) {
        this.hindiMonth = hindiMonth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Labels itself PurimaItem even when it comes from the amavshaya list.
        return
                "PurimaItem{" +
                        "date = '" + date + '\'' +
                        ",hindiMonth = '" + hindiMonth + '\'' +
                        ",title = '" + title + '\'' +
                        ",day = '" + day + '\'' +
                        "}";
    }
}
