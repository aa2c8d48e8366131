/*
 * Pairs a note's text with its date text, both set once in the constructor. NotesAdapter reads
 * them through the two getters, and there are no setters.
 */
package com.talvilio.panchang.hindicalendar.model;

/**
 * One saved note: its text and the date text it was saved with.
 */
public class ArrayElements {
    private String title;
    private String date;

    public ArrayElements(String title, String date) {
        this.title = title;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
