package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

import java.io.Serializable;

/**
 * Java serialization needs every non-null field to be serializable. HinduMaah is, but
 * AbhijitMuhurta, GuliKaal, Karan, NakShool, Nakshatra, Rahukaal, Tithi, YamghantKaal and Yog do
 * not implement Serializable. Writing a response that holds any of them throws
 * NotSerializableException.
 */
public class AdvancePanchangResponse
  implements Serializable
{
  @a
  @c("abhijit_muhurta")
  private AbhijitMuhurta abhijitMuhurta;
  @a
  @c("ayana")
  private String ayana;
  @a
  @c("day")
  private String day;
  @a
  @c("disha_shool")
  private String dishaShool;
  @a
  @c("disha_shool_remedies")
  private String dishaShoolRemedies;
  @a
  @c("guliKaal")
  private GuliKaal guliKaal;
  @a
  @c("hindu_maah")
  private HinduMaah hinduMaah;
  @a
  @c("karan")
  private Karan karan;
  @a
  @c("moon_nivas")
  private String moonNivas;
  @a
  @c("moon_sign")
  private String moonSign;
  @a
  @c("moonrise")
  private String moonrise;
  @a
  @c("moonset")
  private String moonset;
  @a
  @c("nak_shool")
  private NakShool nakShool;
  @a
  @c("nakshatra")
  private Nakshatra nakshatra;
  @a
  @c("paksha")
  private String paksha;
  @a
  @c("panchang_yog")
  private String panchangYog;
  @a
  @c("rahukaal")
  private Rahukaal rahukaal;
  @a
  @c("ritu")
  private String ritu;
  /**
   * shakaSamvat and vikramSamvat are ints that read 0 when absent, so 0 cannot be told apart from
   * a missing value.
   */
  @a
  @c("shaka_samvat")
  private int shakaSamvat;
  @a
  @c("shaka_samvat_name")
  private String shakaSamvatName;
  @a
  @c("sun_sign")
  private String sunSign;
  @a
  @c("sunrise")
  private String sunrise;
  @a
  @c("sunset")
  private String sunset;
  @a
  @c("tithi")
  private Tithi tithi;
  @a
  @c("vedic_sunrise")
  private String vedicSunrise;
  @a
  @c("vedic_sunset")
  private String vedicSunset;
  @a
  @c("vikram_samvat")
  private int vikramSamvat;
  @a
  @c("vkram_samvat_name")
  private String vkramSamvatName;
  @a
  @c("yamghant_kaal")
  private YamghantKaal yamghantKaal;
  @a
  @c("yog")
  private Yog yog;

  /**
   * Every object getter may return null, so a chain such as getTithi().getDetails().getTithiName()
   * needs a check at each step.
   */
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
