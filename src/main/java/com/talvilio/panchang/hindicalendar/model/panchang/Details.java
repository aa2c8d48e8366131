package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

/**
 * Karan, Nakshatra, Tithi and Yog all share this one type. A field a given owner does not fill
 * stays null, or 0 for the numbers.
 */
public class Details
{
  @a
  @c("deity")
  private String deity;
  @a
  @c("karan_name")
  private String karanName;
  /**
   * The int numbers default to 0, so 0 also stands for a number that was never set.
   */
  @a
  @c("karan_number")
  private int karanNumber;
  @a
  @c("meaning")
  private String meaning;
  @a
  @c("nak_name")
  private String nakName;
  @a
  @c("nak_number")
  private int nakNumber;
  @a
  @c("ruler")
  private String ruler;
  @a
  @c("special")
  private String special;
  @a
  @c("summary")
  private String summary;
  @a
  @c("tithi_name")
  private String tithiName;
  @a
  @c("tithi_number")
  private int tithiNumber;
  @a
  @c("yog_name")
  private String yogName;
  @a
  @c("yog_number")
  private int yogNumber;

  public String getDeity()
  {
    return deity;
  }

  public String getKaranName()
  {
    return karanName;
  }

  public int getKaranNumber()
  {
    return karanNumber;
  }

  public String getMeaning()
  {
    return meaning;
  }

  public String getNakName()
  {
    return nakName;
  }

  public int getNakNumber()
  {
    return nakNumber;
  }

  public String getRuler()
  {
    return ruler;
  }

  public String getSpecial()
  {
    return special;
  }

  public String getSummary()
  {
    return summary;
  }

  public String getTithiName()
  {
    return tithiName;
  }

  public int getTithiNumber()
  {
    return tithiNumber;
  }

  public String getYogName()
  {
    return yogName;
  }

  public int getYogNumber()
  {
    return yogNumber;
  }
}
