package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

/**
 * endTimeMs reads 0 when unset, while details and endTime may be null.
 */
public class Karan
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
