/*
 * Start and end strings for the guli kaal period, filled only by Gson reflection because there are
 * no setters.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuliKaal
{
  @Expose
  @SerializedName("end")
  private String end;
  @Expose
  @SerializedName("start")
  private String start;

  public String getEnd()
  {
    return end;
  }

  public String getStart()
  {
    return start;
  }
}
