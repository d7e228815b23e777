/*
 * Converts AddBankAccountEvent objects to and from JSON objects with the optional string keys
 * status and error. Reading leaves an absent key as null and skips unknown keys. Writing leaves
 * out any key whose value is null, so null fields round-trip as missing keys.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_AddBankAccountEvent$MoshiJsonAdapter extends JsonAdapter<AddBankAccountEvent> {
  private static final String[] NAMES = {"status", "error"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> statusAdapter;
  private final JsonAdapter<String> errorAdapter;

  public $$AutoValue_AddBankAccountEvent$MoshiJsonAdapter(Moshi moshi) {
    this.statusAdapter = moshi.adapter(String.class);
    this.errorAdapter = moshi.adapter(String.class);
  }

  @Override
  public AddBankAccountEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String status = null;
    String error = null;
    while (reader.hasNext()) {
      // Index 0 is "status" and index 1 is "error", following NAMES. -1 (unknown key) goes to
      // default, which skips both the name and its value.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          status = statusAdapter.fromJson(reader);
          break;
        case 1:
          error = errorAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Builds the event even when both fields stayed null, for example from an empty {} object.
    return new AutoValue_AddBankAccountEvent(status, error);
  }

  @Override
  public void toJson(JsonWriter writer, AddBankAccountEvent value) throws IOException {
    writer.beginObject();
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
