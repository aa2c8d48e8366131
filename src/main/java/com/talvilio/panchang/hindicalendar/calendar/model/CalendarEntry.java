/*
 * Gson fills the single url field from each JSON object's "url" key.
 */
package com.talvilio.panchang.hindicalendar.calendar.model;

import com.google.gson.annotations.SerializedName;

public class CalendarEntry {

	@SerializedName("url")
	private String url;

	public String getUrl() {
		return url;
	}
}
