package com.talvilio.panchang.hindicalendar.model.panchang;

import j.a.f.v.a;
import j.a.f.v.c;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so default serialization covers it. adhikStatus reads
 * false and both ids read 0 when never set.
 */
public class HinduMaah
  implements Serializable
{
  @a
  @c("adhik_status")
  private boolean adhikStatus;
  @a
  @c("amanta")
  private String amanta;
  @a
  @c("amanta_id")
  private int amantaId;
  @a
  @c("purnimanta")
  private String purnimanta;
  @a
  @c("purnimanta_id")
  private int purnimantaId;

  public String getAmanta()
  {
    return amanta;
  }

  public int getAmantaId()
  {
    return amantaId;
  }

  public String getPurnimanta()
  {
    return purnimanta;
  }

  public int getPurnimantaId()
  {
    return purnimantaId;
  }

  public boolean isAdhikStatus()
  {
    return adhikStatus;
  }
}
