/*
 * Reads and writes Authorization as a JSON object with two string members, token and time, using
 * one Moshi string adapter per member. fromJson builds an AutoValue_Authorization, and toJson
 * writes the same keys back.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_Authorization$MoshiJsonAdapter extends JsonAdapter<Authorization> {
  /**
   * Index 0 is token and index 1 is time, matching the switch cases below.
   */
  private static final String[] NAMES = {"token", "time"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> tokenAdapter;
  private final JsonAdapter<String> timeAdapter;

  public $AutoValue_Authorization$MoshiJsonAdapter(Moshi moshi) {
    this.tokenAdapter = moshi.adapter(String.class);
    this.timeAdapter = moshi.adapter(String.class);
  }

  @Override
  public Authorization fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String token = null;
    String time = null;
    // Either member may be missing and then stays null; members with other names are skipped.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          token = tokenAdapter.fromJson(reader);
          break;
        case 1:
          time = timeAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Authorization(token, time);
  }

  @Override
  public void toJson(JsonWriter writer, Authorization value) throws IOException {
    writer.beginObject();
    // Null members are left out, so an Authorization with both fields null writes {}.
    if (value.token() != null) {
      writer.name("token");
      tokenAdapter.toJson(writer, value.token());
    }
    if (value.time() != null) {
      writer.name("time");
      timeAdapter.toJson(writer, value.time());
    }
    writer.endObject();
  }
}
