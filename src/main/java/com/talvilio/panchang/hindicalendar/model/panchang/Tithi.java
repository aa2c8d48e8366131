package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

/**
 * details and endTime may be null, and endTimeMs reads 0 when never set.
 */
public class Tithi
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
