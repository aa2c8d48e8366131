package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

/**
 * endTimeMs defaults to 0 when unset; details and endTime can be null.
 */
public class Yog
{
  @a
  @c("details")
  private Details details;
  @a
  @c("end_time")
  private EndTime endTime;
  @a
  @c("end_time_ms")
  private long endTimeMs;

  public Details getDetails()
  {
    return details;
  }

  public EndTime getEndTime()
  {
    return endTime;
  }

  public long getEndTimeMs()
  {
    return endTimeMs;
  }
}
