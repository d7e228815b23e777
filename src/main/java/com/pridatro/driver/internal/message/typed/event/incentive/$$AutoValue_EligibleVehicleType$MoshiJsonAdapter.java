/*
 * Reads and writes EligibleVehicleType as a JSON object whose only known key is name. fromJson
 * skips any other keys and leaves name null if the key is absent, and toJson drops the key when
 * the name is null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_EligibleVehicleType$MoshiJsonAdapter extends JsonAdapter<EligibleVehicleType> {
  private static final String[] NAMES = {"name"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> nameAdapter;

  public $$AutoValue_EligibleVehicleType$MoshiJsonAdapter(Moshi moshi) {
    this.nameAdapter = moshi.adapter(String.class);
  }

  @Override
  public EligibleVehicleType fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String name = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          name = nameAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_EligibleVehicleType(name);
  }

  @Override
  public void toJson(JsonWriter writer, EligibleVehicleType value) throws IOException {
    writer.beginObject();
    // A null name yields an empty object {}, which reads back as a null name.
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    writer.endObject();
  }
}
