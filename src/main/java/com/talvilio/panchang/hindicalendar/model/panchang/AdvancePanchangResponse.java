/*
 * Gson target for a full day's panchang response: plain strings for times, signs and names, two
 * int year fields, and nested objects for the timed periods and for tithi, nakshatra, yog and
 * karan. The fields are private with getters only, so Gson writes them by reflection and app code
 * just reads them. Every field is @Expose, so all of them are read even when Gson skips unexposed
 * fields.
 */
package com.talvilio.panchang.hindicalendar.model.panchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvancePanchangResponse
  implements Serializable
{
  /**
   * Abhijit muhurta, guli kaal, rahukaal and yamghant kaal each arrive as a nested object with
   * start and end strings rather than as flat strings.
   */
  @Expose
  @SerializedName("abhijit_muhurta")
  private AbhijitMuhurta abhijitMuhurta;
  @Expose
  @SerializedName("ayana")
  private String ayana;
  @Expose
  @SerializedName("day")
  private String day;
  @Expose
  @SerializedName("disha_shool")
  private String dishaShool;
  @Expose
  @SerializedName("disha_shool_remedies")
  private String dishaShoolRemedies;
  /**
   * This JSON key is camelCase guliKaal, unlike the snake_case keys around it, and it must stay
   * exactly as sent.
   */
  @Expose
  @SerializedName("guliKaal")
  private GuliKaal guliKaal;
  @Expose
  @SerializedName("hindu_maah")
  private HinduMaah hinduMaah;
  @Expose
  @SerializedName("karan")
  private Karan karan;
  @Expose
  @SerializedName("moon_nivas")
  private String moonNivas;
  @Expose
  @SerializedName("moon_sign")
  private String moonSign;
  @Expose
  @SerializedName("moonrise")
  private String moonrise;
  @Expose
  @SerializedName("moonset")
  private String moonset;
  @Expose
  @SerializedName("nak_shool")
  private NakShool nakShool;
  @Expose
  @SerializedName("nakshatra")
  private Nakshatra nakshatra;
  @Expose
  @SerializedName("paksha")
  private String paksha;
  @Expose
  @SerializedName("panchang_yog")
  private String panchangYog;
  @Expose
  @SerializedName("rahukaal")
  private Rahukaal rahukaal;
  @Expose
  @SerializedName("ritu")
  private String ritu;
  /**
   * A missing shaka_samvat or vikram_samvat key leaves the int at 0; the matching name fields are
   * separate strings.
   */
  @Expose
  @SerializedName("shaka_samvat")
  private int shakaSamvat;
  @Expose
  @SerializedName("shaka_samvat_name")
  private String shakaSamvatName;
  @Expose
  @SerializedName("sun_sign")
  private String sunSign;
  /**
   * Sunrise and vedic_sunrise, and likewise sunset and vedic_sunset, are separate keys and are
   * stored independently as strings.
   */
  @Expose
  @SerializedName("sunrise")
  private String sunrise;
  @Expose
  @SerializedName("sunset")
  private String sunset;
  /**
   * Tithi, nakshatra, yog and karan share one shape of details, end_time and end_time_ms. Any
   * absent object stays null, so chained calls such as getTithi().getDetails() need a null check.
   */
  @Expose
  @SerializedName("tithi")
  private Tithi tithi;
  @Expose
  @SerializedName("vedic_sunrise")
  private String vedicSunrise;
  @Expose
  @SerializedName("vedic_sunset")
  private String vedicSunset;
  @Expose
  @SerializedName("vikram_samvat")
  private int vikramSamvat;
  /**
   * The JSON key is spelled vkram_samvat_name, and the getter keeps that spelling.
   */
  @Expose
  @SerializedName("vkram_samvat_name")
  private String vkramSamvatName;
  @Expose
  @SerializedName("yamghant_kaal")
  private YamghantKaal yamghantKaal;
  @Expose
  @SerializedName("yog")
  private Yog yog;

  public AbhijitMuhurta getAbhijitMuhurta()
  {
    return abhijitMuhurta;
  }

  public String getAyana()
  {
    return ayana;
  }

  public String getDay()
  {
    return day;
  }

  public String getDishaShool()
  {
    return dishaShool;
  }

  public String getDishaShoolRemedies()
  {
    return dishaShoolRemedies;
  }

  public GuliKaal getGuliKaal()
  {
    return guliKaal;
  }

  public HinduMaah getHinduMaah()
  {
    return hinduMaah;
  }

  public Karan getKaran()
  {
    return karan;
  }

  public String getMoonNivas()
  {
    return moonNivas;
  }

  public String getMoonSign()
  {
    return moonSign;
  }

  public String getMoonrise()
  {
    return moonrise;
  }

  public String getMoonset()
  {
    return moonset;
  }

  public NakShool getNakShool()
  {
    return nakShool;
  }

  public Nakshatra getNakshatra()
  {
    return nakshatra;
  }

  public String getPaksha()
  {
    return paksha;
  }

  public String getPanchangYog()
  {
    return panchangYog;
  }

  public Rahukaal getRahukaal()
  {
    return rahukaal;
  }

  public String getRitu()
  {
    return ritu;
  }

  public int getShakaSamvat()
  {
    return shakaSamvat;
  }

  public String getShakaSamvatName()
  {
    return shakaSamvatName;
  }

  public String getSunSign()
  {
    return sunSign;
  }

  public String getSunrise()
  {
    return sunrise;
  }

  public String getSunset()
  {
    return sunset;
  }

  public Tithi getTithi()
  {
    return tithi;
  }

  public String getVedicSunrise()
  {
    return vedicSunrise;
  }

  public String getVedicSunset()
  {
    return vedicSunset;
  }

  public int getVikramSamvat()
  {
    return vikramSamvat;
  }

  public String getVkramSamvatName()
  {
    return vkramSamvatName;
  }

  public YamghantKaal getYamghantKaal()
  {
    return yamghantKaal;
  }

  public Yog getYog()
  {
    return yog;
  }
}
