/*
 * Has only getters, so its values come from deserialization alone. Because a missing key and a
 * real zero both read 0, a caller cannot tell midnight from an absent time.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A clock time from the panchang response, as separate hour, minute and second numbers. An unset
 * part reads 0.
 */
public class EndTime
{
  @Expose
  @SerializedName("hour")
  private int hour;
  @Expose
  @SerializedName("minute")
  private int minute;
  @Expose
  @SerializedName("second")
  private int second;

  public int getHour()
  {
    return hour;
  }

  public int getMinute()
  {
    return minute;
  }

  public int getSecond()
  {
    return second;
  }
}
