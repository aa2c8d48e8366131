package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

/**
 * Both fields are private with no setters and return null until filled.
 */
public class GuliKaal
{
  @a
  @c("end")
  private String end;
  @a
  @c("start")
  private String start;

  public String getEnd()
  {
    return end;
  }

  public String getStart()
  {
    return start;
  }
}
