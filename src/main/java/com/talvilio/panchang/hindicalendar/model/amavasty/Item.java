package com.talvilio.panchang.hindicalendar.model.amavasty;

import j.a.f.v.c;

import java.io.Serializable;

/**
 * One dated entry: date, Hindi month, title and day, all plain strings. Any field added must be
 * serializable or marked transient.
 */
public class Item implements Serializable {
    @c("date")
    private String date;


    @c("hindiMonth")
    private String hindiMonth;

    @c("title")
    private String title;

    @c("day")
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
        // The label printed is "PurimaItem", not the class name, so search logs for that.
        return
                "PurimaItem{" +
                        "date = '" + date + '\'' +
                        ",hindiMonth = '" + hindiMonth + '\'' +
                        ",title = '" + title + '\'' +
                        ",day = '" + day + '\'' +
                        "}";
    }
}
