/*
 * Converts TopupViaWalletEvent to and from a JSON object whose only known key is a status string.
 * status may be null: fromJson leaves it null when the key is absent, and toJson then writes an
 * empty object.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_TopupViaWalletEvent$MoshiJsonAdapter extends JsonAdapter<TopupViaWalletEvent> {
  private static final String[] NAMES = {"status"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> statusAdapter;

  public $AutoValue_TopupViaWalletEvent$MoshiJsonAdapter(Moshi moshi) {
    this.statusAdapter = moshi.adapter(String.class);
  }

  @Override
  public TopupViaWalletEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Keys other than status are skipped, so {"status":"ok","x":1} decodes to status ok.
    String status = null;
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
    return new AutoValue_TopupViaWalletEvent(status);
  }

  @Override
  public void toJson(JsonWriter writer, TopupViaWalletEvent value) throws IOException {
    writer.beginObject();
    // A null status gives {}, which decodes back to a null status.
    if (value.getStatus() != null) {
      writer.name("status");
      statusAdapter.toJson(writer, value.getStatus());
    }
    writer.endObject();
  }
}
