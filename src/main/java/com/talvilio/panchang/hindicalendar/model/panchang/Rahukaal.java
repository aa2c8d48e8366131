/*
 * Start and end strings for the rahukaal period, with getters only, so Gson reflection is the sole
 * writer.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rahukaal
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
