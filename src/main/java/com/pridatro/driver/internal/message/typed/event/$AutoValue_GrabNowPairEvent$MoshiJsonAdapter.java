/*
 * Converts GrabNowPairEvent to and from a JSON object whose only known member is the integer
 * "status". Other members are read past and dropped.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GrabNowPairEvent$MoshiJsonAdapter extends JsonAdapter<GrabNowPairEvent> {
  private static final String[] NAMES = {"status"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> statusAdapter;

  public $AutoValue_GrabNowPairEvent$MoshiJsonAdapter(Moshi moshi) {
    // This primitive int adapter reads with nextInt, so a JSON null for "status" throws.
    this.statusAdapter = moshi.adapter(int.class);
  }

  @Override
  public GrabNowPairEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // An object without "status", such as {}, decodes to status 0.
    int status = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          status = statusAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GrabNowPairEvent(status);
  }

  @Override
  public void toJson(JsonWriter writer, GrabNowPairEvent value) throws IOException {
    writer.beginObject();
    // status is always written, so {} read in is written back as {"status":0}.
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.endObject();
  }
}
