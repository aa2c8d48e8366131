package com.talvilio.panchang.hindicalendar.model.holidays;

import android.content.Context;

import com.norvara.calender.R;

import j.a.f.v.c;

import java.io.Serializable;

public class MuhurtDate
  implements Serializable
{
  @c("date")
  public String date;
  @c("muhurt")
  public String muhurt;
  @c("nakshatra")
  public String nakshatra;
  @c("tithi")
  public String tithi;

  /**
   * The resource labels become part of the format pattern, so none may hold a bare percent sign. A
   * null value prints as "null".
   */
  public String getDetail(Context context)
  {

      return String.format(context.getString(R.string.muhurt_time) + ": %s\n" + context.getString(R.string.nakshatra) + ": %s\n" + context.getString(R.string.tithi) + ": %s", new Object[] { muhurt, nakshatra, tithi });

  }
}
