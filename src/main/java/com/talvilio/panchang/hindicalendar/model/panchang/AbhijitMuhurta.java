package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

/**
 * Both fields are private and have no setters, so only this class or reflection can fill them. An
 * unset field returns null.
 */
public class AbhijitMuhurta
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
