/*
 * Plain data holder with public fields and matching getters and setters; both fields start null.
 */
package com.talvilio.panchang.hindicalendar.fasting2.model;

import java.io.Serializable;

/**
 * One fasting row: title holds the date text and detail the fasting name. Serializable, so a map
 * of these lists can travel in a fragment's arguments.
 */
public class FastingItem implements Serializable {
    /**
     * Public as well as exposed through accessors, so both paths read and write the same value.
     */
    public String title;
    public String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
