/*
 * Start and end strings for one period; there are no setters, so only Gson reflection fills them.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbhijitMuhurta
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
