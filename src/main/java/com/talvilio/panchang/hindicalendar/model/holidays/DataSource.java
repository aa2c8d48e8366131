package com.talvilio.panchang.hindicalendar.model.holidays;

import j.a.f.v.c;

import java.util.HashMap;
import java.util.List;

/**
 * Every field has two String-keyed map levels before its list, and HashMap.get returns null for an
 * absent key, so check for null at both levels. holidays holds Leave lists; all the other fields
 * hold MuhurtDate lists.
 */
public class DataSource {
  @c("auspiciousMerriageDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> auspiciousMerriageDates;
  @c("grihaPraveshDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> grihaPraveshDates;
  @c("holidays")
  public HashMap<String, HashMap<String, List<Leave>>> holidays;
  @c("propertyPurchaseDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> propertyPurchaseDates;
  @c("subhBusiness")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> subhBusiness;
  @c("subMundanDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> subhMundanDates;
  @c("subhNamkarnDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> subhNamkarnDates;
  @c("vehiclePurchaseDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> vehiclePurchaseDates;
}
