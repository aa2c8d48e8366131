/*
 * Holds a pair of strings, arti and artidesc, readable through public fields or getters; there are
 * no setters.
 */
package com.talvilio.panchang.hindicalendar.model;

public class AartiModel {
    public String arti;
    public String artidesc;
    public AartiModel(String arti, String artidesc) {
        this.artidesc = artidesc;
        this.arti = arti;
    }

    public String getArti() {
        return arti;
    }

    public String getArtidesc() {
        return artidesc;
    }
}
