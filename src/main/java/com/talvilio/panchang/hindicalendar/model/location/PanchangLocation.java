/*
 * Gson binding for one location: an id, English and Hindi names, lat and lon, hour and min ints
 * and a tZone double. Each field is marked @Expose, so it is kept even when Gson is built to skip
 * unexposed fields. The fields are package-private, and each has a plain getter and setter with no
 * checks.
 */
package com.talvilio.panchang.hindicalendar.model.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanchangLocation
{
  @Expose
  @SerializedName("hour")
  int hour;
  @Expose
  @SerializedName("id")
  String id;
  @Expose
  @SerializedName("lat")
  double lat;
  @Expose
  @SerializedName("location_en_name")
  String LocEnName;
  @Expose
  @SerializedName("location_hi_name")
  String LocHiName;
  @Expose
  @SerializedName("lon")
  double lon;
  @Expose
  @SerializedName("min")
  int min;
  /**
   * A missing tZone, hour, min, lat or lon key leaves the primitive at 0, which cannot be told
   * apart from a real zero.
   */
  @Expose
  @SerializedName("tZone")
  double tZone;

  public int getHour()
  {
    return hour;
  }

  public String getId()
  {
    return id;
  }

  public double getLat()
  {
    return lat;
  }

  public String getLocEnName()
  {
    return LocEnName;
  }

  public String getLocHiName()
  {
    return LocHiName;
  }

  public double getLon()
  {
    return lon;
  }

  public int getMin()
  {
    return min;
  }

  public double getTZone()
  {
    return tZone;
  }

  public void setHour(int hour)
  {
    this.hour = hour;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setLat(double lat)
  {
    this.lat = lat;
  }

  public void setLocEnName(String name)
  {
    LocEnName = name;
  }

  public void setLocHiName(String name)
  {
    LocHiName = name;
  }

  public void setLon(double lon)
  {
    this.lon = lon;
  }

  public void setMin(int min)
  {
    this.min = min;
  }

  public void setTZone(double tZone)
  {
    this.tZone = tZone;
  }
}
