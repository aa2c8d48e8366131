/*
 * Shared details object used by Tithi, Nakshatra, Yog and Karan. It carries name and number fields
 * for all four kinds, plus common deity, meaning, ruler, special and summary text. Gson fills only
 * the keys present in a given object, so the unrelated names stay null and the unrelated numbers
 * stay 0.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details
{
  @Expose
  @SerializedName("deity")
  private String deity;
  @Expose
  @SerializedName("karan_name")
  private String karanName;
  /**
   * Each number field defaults to 0 when its key is absent, so a 0 does not show which kind of
   * details this object holds; check whether the matching name is null instead.
   */
  @Expose
  @SerializedName("karan_number")
  private int karanNumber;
  @Expose
  @SerializedName("meaning")
  private String meaning;
  @Expose
  @SerializedName("nak_name")
  private String nakName;
  @Expose
  @SerializedName("nak_number")
  private int nakNumber;
  @Expose
  @SerializedName("ruler")
  private String ruler;
  @Expose
  @SerializedName("special")
  private String special;
  @Expose
  @SerializedName("summary")
  private String summary;
  @Expose
  @SerializedName("tithi_name")
  private String tithiName;
  @Expose
  @SerializedName("tithi_number")
  private int tithiNumber;
  @Expose
  @SerializedName("yog_name")
  private String yogName;
  @Expose
  @SerializedName("yog_number")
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
