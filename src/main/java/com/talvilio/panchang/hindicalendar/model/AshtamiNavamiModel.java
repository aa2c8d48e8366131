/*
 * Pairs a dates string with a viratham string; both fields are public and also have getters and
 * setters, so either path can change them.
 */
package com.talvilio.panchang.hindicalendar.model;

public class AshtamiNavamiModel {
    public String dates;
    public String viratham;

    public AshtamiNavamiModel(String dates, String viratham) {
        this.dates = dates;
        this.viratham = viratham;
    }

    public String getDates() {
        return dates;
    }

    public String getViratham() {
        return viratham;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public void setViratham(String viratham) {
        this.viratham = viratham;
    }
}
