/*
 * One auspicious date with its date, muhurt, nakshatra and tithi, all as strings.
 */
package com.talvilio.panchang.hindicalendar.model.holidays;

import android.content.Context;

import com.norvara.calender.R;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MuhurtDate
  implements Serializable
{
  @SerializedName("date")
  public String date;
  @SerializedName("muhurt")
  public String muhurt;
  @SerializedName("nakshatra")
  public String nakshatra;
  @SerializedName("tithi")
  public String tithi;

  /**
   * Joins three localized "label: value" lines for muhurt, nakshatra and tithi and leaves the date
   * out; a null field prints as "null".
   */
  public String getDetail(Context context)
  {

      return String.format(context.getString(R.string.muhurt_time) + ": %s\n" + context.getString(R.string.nakshatra) + ": %s\n" + context.getString(R.string.tithi) + ": %s", new Object[] { muhurt, nakshatra, tithi });

  }
}
