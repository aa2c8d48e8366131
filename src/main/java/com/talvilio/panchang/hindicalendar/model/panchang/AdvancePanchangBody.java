/*
 * Callers fill it through setters only. Having no getters, its values leave the object only when
 * it is serialized to JSON.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST /v1/advanced_panchang: the date, the time of day and the place. Gson writes
 * every field under the key named in its annotation, as a JSON string.
 */
public class AdvancePanchangBody
{
  /**
   * Expose matters only to a Gson instance that excludes fields without it. All eight fields carry
   * it, so the output is the same either way.
   */
  @Expose
  @SerializedName("day")
  private String day;
  @Expose
  @SerializedName("month")
  private String month;
  @Expose
  @SerializedName("year")
  private String year;
  @Expose
  @SerializedName("hour")
  private String hour;
  @Expose
  @SerializedName("min")
  private String min;
  @Expose
  @SerializedName("lat")
  private String lat;
  @Expose
  @SerializedName("lon")
  private String lon;
  @Expose
  @SerializedName("tzone")
  private String tzone;

  /**
   * Every value is a string, so a day of 5 is sent as "5". A field never set stays null, and Gson
   * by default leaves null fields out of the JSON.
   */
  public void setDay(String day)
  {
    this.day = day;
  }

  public void setMonth(String month)
  {
    this.month = month;
  }

  public void setYear(String year)
  {
    this.year = year;
  }

  public void setHour(String hour)
  {
    this.hour = hour;
  }

  public void setMin(String min)
  {
    this.min = min;
  }

  public void setLat(String lat)
  {
    this.lat = lat;
  }

  public void setLon(String lon)
  {
    this.lon = lon;
  }

  public void setTzone(String tzone)
  {
    this.tzone = tzone;
  }
}
