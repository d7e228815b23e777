/*
 * Reads and writes GrabIDLoginAck as a JSON object with optional string members "token" and
 * "error". fromJson walks the object's names, matches each by index against NAMES and builds
 * AutoValue_GrabIDLoginAck. toJson writes each field only when it is non-null, so an ack with both
 * fields null becomes {}.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GrabIDLoginAck$MoshiJsonAdapter extends JsonAdapter<GrabIDLoginAck> {
  /**
   * selectName returns the position in this array, so case 0 is "token" and case 1 is "error".
   * Reordering the names requires renumbering the switch.
   */
  private static final String[] NAMES = {"token", "error"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> tokenAdapter;
  private final JsonAdapter<String> errorAdapter;

  public $AutoValue_GrabIDLoginAck$MoshiJsonAdapter(Moshi moshi) {
    this.tokenAdapter = moshi.adapter(String.class);
    this.errorAdapter = moshi.adapter(String.class);
  }

  @Override
  public GrabIDLoginAck fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String token = null;
    String error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          token = tokenAdapter.fromJson(reader);
          break;
        case 1:
          error = errorAdapter.fromJson(reader);
          break;
        // An unmatched name is left unread by selectName, so nextName consumes it before its value
        // is skipped, nested objects included.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GrabIDLoginAck(token, error);
  }

  @Override
  public void toJson(JsonWriter writer, GrabIDLoginAck value) throws IOException {
    writer.beginObject();
    if (value.getToken() != null) {
      writer.name("token");
      tokenAdapter.toJson(writer, value.getToken());
    }
    if (value.getError() != null) {
      writer.name("error");
      errorAdapter.toJson(writer, value.getError());
    }
    writer.endObject();
  }
}
