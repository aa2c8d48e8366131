/*
 * Holds one day of the hora list: a date and a comma-separated title of row labels, Serializable
 * so lists fit in a Bundle.
 */
package com.talvilio.panchang.hindicalendar.ghreehora.model;

import java.io.Serializable;

public class HoraDate implements Serializable {
    public String date;
    public String title;


    public HoraDate(String date, String title){
        this.date = date;
        this.title = title;
    }


    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
