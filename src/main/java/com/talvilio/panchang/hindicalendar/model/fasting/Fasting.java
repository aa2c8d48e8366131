/*
 * Binds a JSON object whose "fasting" key maps each string key to a list of FastingModel entries.
 */
package com.talvilio.panchang.hindicalendar.model.fasting;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class Fasting {
  @SerializedName("fasting")
  public HashMap<String, List<FastingModel>> fasting;
}
