/*
 * Converts a RequestCashOutResponse to and from a JSON object with one optional status string,
 * skipping any other keys in the object.
 */
package com.pridatro.driver.internal.message.rest.gm;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_RequestCashOutResponse$MoshiJsonAdapter extends JsonAdapter<RequestCashOutResponse> {
  private static final String[] NAMES = {"status"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> statusAdapter;

  public $AutoValue_RequestCashOutResponse$MoshiJsonAdapter(Moshi moshi) {
    this.statusAdapter = moshi.adapter(String.class);
  }

  @Override
  public RequestCashOutResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Stays null if the status key is absent or holds JSON null.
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
    // The response is built only after endObject succeeds, so a malformed object makes the reader
    // throw before any response exists.
    return new AutoValue_RequestCashOutResponse(status);
  }

  @Override
  public void toJson(JsonWriter writer, RequestCashOutResponse value) throws IOException {
    writer.beginObject();
    // A null status produces an empty object, which fromJson reads back as a null status.
    if (value.getStatus() != null) {
      writer.name("status");
      statusAdapter.toJson(writer, value.getStatus());
    }
    writer.endObject();
  }
}
