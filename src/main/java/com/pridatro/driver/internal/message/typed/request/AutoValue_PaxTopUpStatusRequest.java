/*
 * Writes a PaxTopUpStatusRequest as {"msgId": ...} with Moshi, and reads that object back into an
 * AutoValue_PaxTopUpStatusRequest, dropping any other keys.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_PaxTopUpStatusRequest extends $AutoValue_PaxTopUpStatusRequest {

  AutoValue_PaxTopUpStatusRequest(
      String msgId) {
    super(msgId);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<PaxTopUpStatusRequest> {
    private static final String[] NAMES = {"msgId"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> msgIdAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // msgId is read and written through Moshi's String adapter, so it travels as a JSON string.
      this.msgIdAdapter = moshi.adapter(String.class);
    }

    @Override
    public PaxTopUpStatusRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // msgId stays null if the key is missing, so {} gives a request with a null msgId.
      String msgId = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            msgId = msgIdAdapter.fromJson(reader);
            break;
          // The unmatched name must be consumed with nextName before skipValue can drop its value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_PaxTopUpStatusRequest(msgId);
    }

    @Override
    public void toJson(JsonWriter writer, PaxTopUpStatusRequest value) throws IOException {
      writer.beginObject();
      // msgId is written unconditionally, with no null check.
      writer.name("msgId");
      msgIdAdapter.toJson(writer, value.getMsgId());
      writer.endObject();
    }
  }
}
