/*
 * Converts the switch request to and from a JSON object with an "enabled" flag and an optional
 * "id", matching keys by their position in NAMES.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_FavLocSwitchStatusRequest$MoshiJsonAdapter extends JsonAdapter<FavLocSwitchStatusRequest> {
  /**
   * Index 0 feeds case 0 (enabled) and index 1 feeds case 1 (id), so the order here and the switch
   * must agree.
   */
  private static final String[] NAMES = {"enabled", "id"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Boolean> enabledAdapter;
  private final JsonAdapter<String> idAdapter;

  public $AutoValue_FavLocSwitchStatusRequest$MoshiJsonAdapter(Moshi moshi) {
    this.enabledAdapter = moshi.adapter(boolean.class);
    this.idAdapter = moshi.adapter(String.class);
  }

  @Override
  public FavLocSwitchStatusRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // These are the defaults when a key is missing: {"id":"x"} alone reads as enabled false with
    // id "x".
    boolean enabled = false;
    String id = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          enabled = enabledAdapter.fromJson(reader);
          break;
        case 1:
          id = idAdapter.fromJson(reader);
          break;
        // A name that selectName cannot match is left in the stream, so it is read off before
        // skipValue drops the value that follows.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_FavLocSwitchStatusRequest(enabled, id);
  }

  @Override
  public void toJson(JsonWriter writer, FavLocSwitchStatusRequest value) throws IOException {
    writer.beginObject();
    // The flag is always written because it is a primitive, while the id is written only when
    // present, so a request built with a null location gives {"enabled":false}.
    writer.name("enabled");
    enabledAdapter.toJson(writer, value.isEnabled());
    if (value.getId() != null) {
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
    }
    writer.endObject();
  }
}
