/*
 * Converts BookingFeedbackResponse objects to and from JSON objects with the string keys
 * targetCode and status. Reading leaves absent keys null and skips unknown ones. Writing emits
 * both names every time, with no null check, unlike the other adapters here.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_BookingFeedbackResponse$MoshiJsonAdapter extends JsonAdapter<BookingFeedbackResponse> {
  private static final String[] NAMES = {"targetCode", "status"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> targetCodeAdapter;
  private final JsonAdapter<String> statusAdapter;

  public $$AutoValue_BookingFeedbackResponse$MoshiJsonAdapter(Moshi moshi) {
    this.targetCodeAdapter = moshi.adapter(String.class);
    this.statusAdapter = moshi.adapter(String.class);
  }

  @Override
  public BookingFeedbackResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String targetCode = null;
    String status = null;
    while (reader.hasNext()) {
      // The case numbers follow NAMES: 0 is targetCode and 1 is status. Anything else is consumed
      // by the default branch.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          targetCode = targetCodeAdapter.fromJson(reader);
          break;
        case 1:
          status = statusAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_BookingFeedbackResponse(targetCode, status);
  }

  @Override
  public void toJson(JsonWriter writer, BookingFeedbackResponse value) throws IOException {
    writer.beginObject();
    // Both names are always written; a null getter value goes straight to the String adapter, so
    // how null appears in output is left to that adapter and the writer.
    writer.name("targetCode");
    targetCodeAdapter.toJson(writer, value.getTargetCode());
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.endObject();
  }
}
