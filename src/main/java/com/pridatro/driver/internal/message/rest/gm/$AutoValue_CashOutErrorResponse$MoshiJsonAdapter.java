/*
 * Reads and writes a CashOutErrorResponse as a JSON object with one optional message key. The
 * value goes through Moshi's String adapter, and AutoValue_CashOutErrorResponse is built only
 * after the closing brace is read.
 */
package com.pridatro.driver.internal.message.rest.gm;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_CashOutErrorResponse$MoshiJsonAdapter extends JsonAdapter<CashOutErrorResponse> {
  private static final String[] NAMES = {"message"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> messageAdapter;

  public $AutoValue_CashOutErrorResponse$MoshiJsonAdapter(Moshi moshi) {
    this.messageAdapter = moshi.adapter(String.class);
  }

  @Override
  public CashOutErrorResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String message = null;
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in NAMES, or -1 without consuming the
      // name. That is why the default branch must call nextName before skipValue.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          message = messageAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // A missing message key leaves message null, and if the key repeats, the last value wins.
    return new AutoValue_CashOutErrorResponse(message);
  }

  @Override
  public void toJson(JsonWriter writer, CashOutErrorResponse value) throws IOException {
    writer.beginObject();
    if (value.getMessage() != null) {
      writer.name("message");
      messageAdapter.toJson(writer, value.getMessage());
    }
    writer.endObject();
  }
}
