/*
 * Converts CreditTopUpRequest to and from a JSON object with the single string member prepaidCode,
 * dropping any other member when reading.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_CreditTopUpRequest$MoshiJsonAdapter extends JsonAdapter<CreditTopUpRequest> {
  private static final String[] NAMES = {"prepaidCode"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> prepaidCodeAdapter;

  public $AutoValue_CreditTopUpRequest$MoshiJsonAdapter(Moshi moshi) {
    this.prepaidCodeAdapter = moshi.adapter(String.class);
  }

  @Override
  public CreditTopUpRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Stays null if prepaidCode is missing or is JSON null; the request is built either way.
    String prepaidCode = null;
    while (reader.hasNext()) {
      // Index 0 is the only match, so every other key gives -1 and reaches the default branch.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          prepaidCode = prepaidCodeAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CreditTopUpRequest(prepaidCode);
  }

  @Override
  public void toJson(JsonWriter writer, CreditTopUpRequest value) throws IOException {
    writer.beginObject();
    // Written with no null check, so prepaidCode is always handed to the string adapter, even when
    // null.
    writer.name("prepaidCode");
    prepaidCodeAdapter.toJson(writer, value.prepaidCode());
    writer.endObject();
  }
}
