/*
 * Reads and writes DriverPerformance as a JSON object through Moshi. It uses five string adapters
 * and a boolean adapter, all resolved once in the constructor. fromJson gathers whichever of the
 * six known keys appear, in any order, and skips the rest before building
 * AutoValue_DriverPerformance. toJson omits null strings but always writes qualified.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_DriverPerformance$MoshiJsonAdapter extends JsonAdapter<DriverPerformance> {
  /**
   * Each key's index here is the case number in fromJson, so NAMES and the switch must be changed
   * together.
   */
  private static final String[] NAMES = {"icon", "name", "target", "rawTarget", "value", "qualified"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> iconAdapter;
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> targetAdapter;
  private final JsonAdapter<String> rawTargetAdapter;
  private final JsonAdapter<String> valueAdapter;
  private final JsonAdapter<Boolean> qualifiedAdapter;

  public $$AutoValue_DriverPerformance$MoshiJsonAdapter(Moshi moshi) {
    this.iconAdapter = moshi.adapter(String.class);
    this.nameAdapter = moshi.adapter(String.class);
    this.targetAdapter = moshi.adapter(String.class);
    this.rawTargetAdapter = moshi.adapter(String.class);
    this.valueAdapter = moshi.adapter(String.class);
    this.qualifiedAdapter = moshi.adapter(boolean.class);
  }

  @Override
  public DriverPerformance fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String icon = null;
    String name = null;
    String target = null;
    String rawTarget = null;
    String value = null;
    // If qualified is absent from the input, the record is built with false.
    boolean qualified = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          icon = iconAdapter.fromJson(reader);
          break;
        case 1:
          name = nameAdapter.fromJson(reader);
          break;
        case 2:
          target = targetAdapter.fromJson(reader);
          break;
        case 3:
          rawTarget = rawTargetAdapter.fromJson(reader);
          break;
        case 4:
          value = valueAdapter.fromJson(reader);
          break;
        case 5:
          // The Boolean result is unboxed into a primitive, so this assignment requires a non-null
          // value from the adapter; a null here would throw NullPointerException.
          qualified = qualifiedAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_DriverPerformance(icon, name, target, rawTarget, value, qualified);
  }

  @Override
  public void toJson(JsonWriter writer, DriverPerformance value) throws IOException {
    writer.beginObject();
    if (value.getIcon() != null) {
      writer.name("icon");
      iconAdapter.toJson(writer, value.getIcon());
    }
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getTarget() != null) {
      writer.name("target");
      targetAdapter.toJson(writer, value.getTarget());
    }
    if (value.getRawTarget() != null) {
      writer.name("rawTarget");
      rawTargetAdapter.toJson(writer, value.getRawTarget());
    }
    if (value.getValue() != null) {
      writer.name("value");
      valueAdapter.toJson(writer, value.getValue());
    }
    // Because qualified is primitive, it is written unconditionally, so the output always contains
    // at least this key.
    writer.name("qualified");
    qualifiedAdapter.toJson(writer, value.isQualified());
    writer.endObject();
  }
}
