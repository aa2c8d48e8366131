package com.talvilio.panchang.hindicalendar.model.holidays;

import j.a.f.v.c;

/**
 * The fields are public and also have getters and setters, so both paths read and write the same
 * values. Dates stay plain Strings; nothing here parses or checks them.
 */
public class Leave
{
  @c("date_end")
  public String dataEnd;
  @c("date_start")
  public String dateStart;
  @c("english_name")
  public String englishName;
  @c("hindi_name")
  public String hindiName;

  public String getDataEnd()
  {
    return dataEnd;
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

  public void setDataEnd(String dataEnd)
  {
    this.dataEnd = dataEnd;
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
