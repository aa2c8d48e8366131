/*
 * Holds three strings, day, week and event, set in the constructor and changeable through setters;
 * the private fields are declared below the getters.
 */
package com.talvilio.panchang.hindicalendar.model;

public class HolidayBeen {
    public HolidayBeen(String day, String week, String event) {
        this.day = day;
        this.week = week;
        this.event = event;
    }

    public String getDay() {
        return day;
    }

    public String getEvent() {
        return event;
    }

    public String getWeek() {
        return week;
    }

    private String day,week,event;

    public void setDay(String day) {
        this.day = day;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
