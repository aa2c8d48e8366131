/*
 * Holds one panchang row of four text fields (weekday, date, festival and tithi), which the week
 * tabs group by weekday and keep in saved state through Java serialization.
 */
package com.talvilio.panchang.hindicalendar.chaugadhiya.model;

import java.io.Serializable;

public class PanchangEntry implements Serializable {
    public String weekday;
    public String date;
    public String festival;
    public String tithi;


    public PanchangEntry() {
    }

    /**
     * Values are stored as given and null is accepted here, but grouping later calls equals on
     * weekday.
     */
    public PanchangEntry(String weekday, String date, String festival, String tithi) {

        this.weekday = weekday;
        this.date = date;
        this.festival = festival;
        this.tithi = tithi;
    }

    public String getDate() {
        return date;
    }

    public String getTithi() {
        return tithi;
    }

    public String getFestival() {
        return festival;
    }

    public String getWeekday() {
        return weekday;
    }


}
