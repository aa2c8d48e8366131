/*
 * Nakshatra period with the same three fields as Tithi, Yog and Karan: a shared Details object, an
 * end_time object, and end_time_ms as a long that stays 0 when the key is absent.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nakshatra
{
  @Expose
  @SerializedName("details")
  private Details details;
  @Expose
  @SerializedName("end_time")
  private EndTime endTime;
  @Expose
  @SerializedName("end_time_ms")
  private long endTimeMs;

  public Details getDetails()
  {
    return details;
  }

  public EndTime getEndTime()
  {
    return endTime;
  }

  public long getEndTimeMs()
  {
    return endTimeMs;
  }
}
