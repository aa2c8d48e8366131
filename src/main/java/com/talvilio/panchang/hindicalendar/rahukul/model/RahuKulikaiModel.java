/*
 * Holds the four strings of one entry as public fields that are also readable through getters;
 * RashiPagerAdapter reads them through the getters to build each page.
 */
package com.talvilio.panchang.hindicalendar.rahukul.model;

public class RahuKulikaiModel {
    public String emakandam;
    public String kuligai;
    public String ragu;
    public String soolam;

    /**
     * The arguments after the first map one-to-one onto the fields of the same name.
     */
    public RahuKulikaiModel(String title, String ragu, String kuligai, String emakandam, String soolam) {
        // The first argument is not stored.
        this.ragu = ragu;
        this.kuligai = kuligai;
        this.emakandam = emakandam;
        this.soolam = soolam;
    }

    public String getEmakandam() {
        return this.emakandam;
    }

    public String getKuligai() {
        return this.kuligai;
    }

    public String getRagu() {
        return this.ragu;
    }

    public String getSoolam() {
        return this.soolam;
    }
}
