package com.talvilio.panchang.hindicalendar.calendar.model;

import j.a.f.v.c;

/**
 * The JSON parser fills url from the "url" key named in the annotation.
 */
public class CalendarEntry {

	@c("url")
	private String url;

	public String getUrl() {
		return url;
	}
}
