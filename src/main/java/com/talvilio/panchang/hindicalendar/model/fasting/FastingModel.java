/*
 * Gson deserializes one fasting entry into this bean by its JSON keys, keeping both dates and both
 * names as unparsed strings; the getters and setters only read and write those fields.
 */
package com.talvilio.panchang.hindicalendar.model.fasting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FastingModel implements Serializable {
  /**
   * Gson matches the annotated key rather than the field name, so a field can be renamed but the
   * key string must match the JSON exactly.
   */
  @SerializedName("date_end")
  private String fastingDateEnd;
  @SerializedName("date_start")
  public String fastingDateStart;
  @SerializedName("english_name")
  private String fastingEnglishName;
  @SerializedName("hindi_name")
  private String fastingHindiName;

  public String getFastingDateEnd()
  {
    return fastingDateEnd;
  }

  public String getFastingDateStart()
  {
    return fastingDateStart;
  }

  public String getFastingEnglishName()
  {
    return fastingEnglishName;
  }

  public String getFastingHindiName()
  {
    return fastingHindiName;
  }

  public void setFastingDateEnd(String fastingDateEnd)
  {
    this.fastingDateEnd = fastingDateEnd;
  }

  public void setFastingDateStart(String fastingDateStart)
  {
    this.fastingDateStart = fastingDateStart;
  }

  public void setFastingEnglishName(String fastingEnglishName)
  {
    this.fastingEnglishName = fastingEnglishName;
  }

  public void setFastingHindiName(String fastingHindiName)
  {
    this.fastingHindiName = fastingHindiName;
  }
}
