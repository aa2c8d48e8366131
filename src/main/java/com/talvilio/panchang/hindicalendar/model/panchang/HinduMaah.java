/*
 * Serializable Gson binding for the Hindu month, giving both the amanta and the purnimanta month
 * names with their int ids and an adhik flag.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HinduMaah
  implements Serializable
{
  /**
   * This flag defaults to false, and each id to 0, when its key is absent from the JSON.
   */
  @Expose
  @SerializedName("adhik_status")
  private boolean adhikStatus;
  @Expose
  @SerializedName("amanta")
  private String amanta;
  @Expose
  @SerializedName("amanta_id")
  private int amantaId;
  @Expose
  @SerializedName("purnimanta")
  private String purnimanta;
  @Expose
  @SerializedName("purnimanta_id")
  private int purnimantaId;

  public String getAmanta()
  {
    return amanta;
  }

  public int getAmantaId()
  {
    return amantaId;
  }

  public String getPurnimanta()
  {
    return purnimanta;
  }

  public int getPurnimantaId()
  {
    return purnimantaId;
  }

  public boolean isAdhikStatus()
  {
    return adhikStatus;
  }
}
