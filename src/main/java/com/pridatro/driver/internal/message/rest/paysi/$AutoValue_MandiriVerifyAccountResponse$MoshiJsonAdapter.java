/*
 * Reads and writes account verification responses as JSON objects with three optional string keys:
 * msgID, status and error. fromJson matches keys by their position in NAMES, skips any other key
 * together with its value, and leaves missing keys null. toJson writes only non-null values, so
 * its output reads back to an equal set of values.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_MandiriVerifyAccountResponse$MoshiJsonAdapter extends JsonAdapter<MandiriVerifyAccountResponse> {
  /**
   * The order fixes the switch labels below: 0 is msgID, 1 is status and 2 is error.
   */
  private static final String[] NAMES = {"msgID", "status", "error"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIdAdapter;
  private final JsonAdapter<String> statusAdapter;
  private final JsonAdapter<String> errorAdapter;

  public $AutoValue_MandiriVerifyAccountResponse$MoshiJsonAdapter(Moshi moshi) {
    this.msgIdAdapter = moshi.adapter(String.class);
    this.statusAdapter = moshi.adapter(String.class);
    this.errorAdapter = moshi.adapter(String.class);
  }

  @Override
  public MandiriVerifyAccountResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String msgId = null;
    String status = null;
    String error = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          msgId = msgIdAdapter.fromJson(reader);
          break;
        case 1:
          status = statusAdapter.fromJson(reader);
          break;
        case 2:
          error = errorAdapter.fromJson(reader);
          break;
        // An unmatched name is still pending after selectName, so it is consumed before its value
        // is skipped; for example, {"code":5} yields all three values null.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_MandiriVerifyAccountResponse(msgId, status, error);
  }

  @Override
  public void toJson(JsonWriter writer, MandiriVerifyAccountResponse value) throws IOException {
    writer.beginObject();
    // Null values are omitted instead of being written as JSON null.
    if (value.getMsgId() != null) {
      writer.name("msgID");
      msgIdAdapter.toJson(writer, value.getMsgId());
    }
    if (value.getStatus() != null) {
      writer.name("status");
      statusAdapter.toJson(writer, value.getStatus());
    }
    if (value.getError() != null) {
      writer.name("error");
      errorAdapter.toJson(writer, value.getError());
    }
    writer.endObject();
  }
}
