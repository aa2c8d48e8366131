package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

/**
 * Nothing here fills either field, so both return null until set from outside.
 */
public class Rahukaal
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
