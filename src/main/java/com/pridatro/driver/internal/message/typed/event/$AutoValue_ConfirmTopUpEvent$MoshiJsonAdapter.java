/*
 * Moshi adapter that maps a JSON object with keys status and txId to a ConfirmTopUpEvent and back.
 * fromJson matches each key by its index in OPTIONS, decodes it with the delegate adapter, skips
 * unknown keys and then constructs the event. toJson writes status first, then txId.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ConfirmTopUpEvent$MoshiJsonAdapter extends JsonAdapter<ConfirmTopUpEvent> {
  /**
   * Index 0 is status and index 1 is txId; reordering this array without reordering the switch
   * cases would swap the two fields.
   */
  private static final String[] NAMES = {"status", "txId"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> statusAdapter;
  private final JsonAdapter<String> txIdAdapter;

  public $AutoValue_ConfirmTopUpEvent$MoshiJsonAdapter(Moshi moshi) {
    this.statusAdapter = moshi.adapter(int.class);
    this.txIdAdapter = moshi.adapter(String.class);
  }

  @Override
  public ConfirmTopUpEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A JSON object without status produces an event with status 0, and one without txId leaves
    // txId null.
    int status = 0;
    String txId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          status = statusAdapter.fromJson(reader);
          break;
        case 1:
          txId = txIdAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ConfirmTopUpEvent(status, txId);
  }

  @Override
  public void toJson(JsonWriter writer, ConfirmTopUpEvent value) throws IOException {
    writer.beginObject();
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.name("txId");
    txIdAdapter.toJson(writer, value.getTxId());
    writer.endObject();
  }
}
