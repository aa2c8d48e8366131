/*
 * Gson binding for one holiday entry with start and end dates and English and Hindi names, all
 * kept as unparsed strings. It uses the same JSON keys as FastingModel, and its fields are public
 * as well as reachable through plain getters and setters.
 */
package com.talvilio.panchang.hindicalendar.model.holidays;

import com.google.gson.annotations.SerializedName;

public class Leave
{
  @SerializedName("date_end")
  public String dateEnd;
  @SerializedName("date_start")
  public String dateStart;
  @SerializedName("english_name")
  public String englishName;
  @SerializedName("hindi_name")
  public String hindiName;

  public String getDateEnd()
  {
    return dateEnd;
  }

  public String getDateStart()
  {
    return dateStart;
  }

  public String getEnglishName()
  {
    return englishName;
  }

  public String getHindiName()
  {
    return hindiName;
  }

  public void setDateEnd(String dateEnd)
  {
    this.dateEnd = dateEnd;
  }

  public void setDateStart(String dateStart)
  {
    this.dateStart = dateStart;
  }

  public void setEnglishName(String englishName)
  {
    this.englishName = englishName;
  }

  public void setHindiName(String hindiName)
  {
    this.hindiName = hindiName;
  }
}
