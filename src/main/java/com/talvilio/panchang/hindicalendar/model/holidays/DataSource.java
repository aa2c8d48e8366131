/*
 * Root Gson binding for holiday and muhurt data: each field maps an outer string key to an inner
 * string-keyed map of lists, with Leave entries for holidays and MuhurtDate entries for every
 * other category. Either map lookup returns null when its key is absent.
 */
package com.talvilio.panchang.hindicalendar.model.holidays;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class DataSource {
  @SerializedName("auspiciousMerriageDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> auspiciousMerriageDates;
  @SerializedName("grihaPraveshDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> grihaPraveshDates;
  @SerializedName("holidays")
  public HashMap<String, HashMap<String, List<Leave>>> holidays;
  @SerializedName("propertyPurchaseDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> propertyPurchaseDates;
  @SerializedName("subhBusiness")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> subhBusiness;
  /**
   * The field name says subh but the JSON key is subMundanDates, and Gson matches only the key.
   */
  @SerializedName("subMundanDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> subhMundanDates;
  @SerializedName("subhNamkarnDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> subhNamkarnDates;
  @SerializedName("vehiclePurchaseDates")
  public HashMap<String, HashMap<String, List<MuhurtDate>>> vehiclePurchaseDates;
}
