/*
 * Pairs a months string with a panchak string; both fields are public and also have getters and
 * setters, so either path can change them.
 */
package com.talvilio.panchang.hindicalendar.model;

public class PanchakModel {
    public String months;
    public String panchak;

    public PanchakModel(String months, String panchak) {
        this.months = months;
        this.panchak = panchak;
    }

    public String getMonths() {
        return months;
    }

    public String getPanchak() {
        return panchak;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setPanchak(String panchak) {
        this.panchak = panchak;
    }
}
