/*
 * Holds a date string and a description string set in the constructor. With no setters, an
 * instance never changes after it is built.
 */
package com.talvilio.panchang.hindicalendar.model;

/**
 * One good-time row: a date and its description, both plain strings shown as given.
 */
public class GoodTimeBeen {
    private String date, description;

    public GoodTimeBeen(String date, String description) {
        this.date = date;
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
