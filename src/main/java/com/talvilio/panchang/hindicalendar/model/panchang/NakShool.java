/*
 * Direction and remedies strings for the nak shool entry, set only by Gson because no setters
 * exist.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NakShool
{
  @Expose
  @SerializedName("direction")
  private String direction;
  @Expose
  @SerializedName("remedies")
  private String remedies;

  public String getDirection()
  {
    return direction;
  }

  public String getRemedies()
  {
    return remedies;
  }
}
