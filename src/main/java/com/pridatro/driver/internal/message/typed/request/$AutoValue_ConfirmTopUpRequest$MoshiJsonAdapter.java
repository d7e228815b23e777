/*
 * Converts ConfirmTopUpRequest to and from a JSON object with two string members, txId and msgId.
 * msgId is spelled with a lowercase d, unlike the msgID key the other request adapters use.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ConfirmTopUpRequest$MoshiJsonAdapter extends JsonAdapter<ConfirmTopUpRequest> {
  private static final String[] NAMES = {"txId", "msgId"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> txIdAdapter;
  private final JsonAdapter<String> msgIdAdapter;

  public $AutoValue_ConfirmTopUpRequest$MoshiJsonAdapter(Moshi moshi) {
    this.txIdAdapter = moshi.adapter(String.class);
    this.msgIdAdapter = moshi.adapter(String.class);
  }

  @Override
  public ConfirmTopUpRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Both start null and stay null when their key is missing; a key matching neither index is
    // skipped.
    String txId = null;
    String msgId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          txId = txIdAdapter.fromJson(reader);
          break;
        case 1:
          msgId = msgIdAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ConfirmTopUpRequest(txId, msgId);
  }

  @Override
  public void toJson(JsonWriter writer, ConfirmTopUpRequest value) throws IOException {
    writer.beginObject();
    // Both members are written with no null check, unlike the optional fields of the other request
    // adapters; each value goes straight to the string adapter.
    writer.name("txId");
    txIdAdapter.toJson(writer, value.txId());
    writer.name("msgId");
    msgIdAdapter.toJson(writer, value.msgId());
    writer.endObject();
  }
}
