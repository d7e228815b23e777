/*
 * Converts ScorecardDetailed$Progress to and from a JSON object with optional string members name
 * and value. fromJson collects whichever of the two appear, in any order, and builds the object
 * once the JSON object ends. toJson writes only the non-null members, so a member missing on input
 * stays missing on output rather than becoming JSON null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardDetailed_Progress$MoshiJsonAdapter extends JsonAdapter<ScorecardDetailed$Progress> {
  private static final String[] NAMES = {"name", "value"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> valueAdapter;

  public $AutoValue_ScorecardDetailed_Progress$MoshiJsonAdapter(Moshi moshi) {
    this.nameAdapter = moshi.adapter(String.class);
    this.valueAdapter = moshi.adapter(String.class);
  }

  @Override
  public ScorecardDetailed$Progress fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Both start as null, so an object lacking a key, e.g. {"name":"x"}, gives a null value field.
    String name = null;
    String value = null;
    while (reader.hasNext()) {
      // selectName yields the NAMES index, 0 for "name" and 1 for "value", or -1 for any other
      // name.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          name = nameAdapter.fromJson(reader);
          break;
        case 1:
          value = valueAdapter.fromJson(reader);
          break;
        // An unmatched name is still pending after selectName, so nextName consumes it before
        // skipValue drops its value, nested objects included.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardDetailed_Progress(name, value);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardDetailed$Progress value) throws IOException {
    writer.beginObject();
    // Null fields are left out rather than written as null, so a Progress with name "trips" and no
    // value serialises as {"name":"trips"}.
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getValue() != null) {
      writer.name("value");
      valueAdapter.toJson(writer, value.getValue());
    }
    writer.endObject();
  }
}
