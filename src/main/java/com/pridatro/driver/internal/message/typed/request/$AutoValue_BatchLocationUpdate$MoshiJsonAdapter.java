/*
 * Converts BatchLocationUpdate to and from a JSON object with a pings byte array and an ip string.
 * fromJson collects both members by their index in NAMES and builds an
 * AutoValue_BatchLocationUpdate; toJson writes them back.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_BatchLocationUpdate$MoshiJsonAdapter extends JsonAdapter<BatchLocationUpdate> {
  private static final String[] NAMES = {"pings", "ip"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  /**
   * How the byte array looks in JSON is decided by whatever adapter the Moshi instance returns for
   * byte[].class, not by this class.
   */
  private final JsonAdapter<byte[]> pingsAdapter;
  private final JsonAdapter<String> ipAdapter;

  public $AutoValue_BatchLocationUpdate$MoshiJsonAdapter(Moshi moshi) {
    this.pingsAdapter = moshi.adapter(byte[].class);
    this.ipAdapter = moshi.adapter(String.class);
  }

  @Override
  public BatchLocationUpdate fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    byte[] pings = null;
    String ip = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          pings = pingsAdapter.fromJson(reader);
          break;
        case 1:
          ip = ipAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_BatchLocationUpdate(pings, ip);
  }

  @Override
  public void toJson(JsonWriter writer, BatchLocationUpdate value) throws IOException {
    writer.beginObject();
    // pings is written whether or not it is null, unlike ip, which is left out when null.
    writer.name("pings");
    pingsAdapter.toJson(writer, value.pings());
    if (value.ip() != null) {
      writer.name("ip");
      ipAdapter.toJson(writer, value.ip());
    }
    writer.endObject();
  }
}
