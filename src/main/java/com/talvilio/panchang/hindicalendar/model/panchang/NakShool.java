package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

/**
 * Private fields with no setters. Either getter returns null when its field was never filled.
 */
public class NakShool
{
  @a
  @c("direction")
  private String direction;
  @a
  @c("remedies")
  private String remedies;

  public String getDirection()
  {
    return direction;
  }

  public String getRemedies()
  {
    return remedies;
  }
}
