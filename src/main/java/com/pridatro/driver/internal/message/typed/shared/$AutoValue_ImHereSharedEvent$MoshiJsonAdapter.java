/*
 * Turns ImHereSharedEvent into a JSON object holding at most the key bookingCode, and back again.
 * Reading loops over every key, keeps the last bookingCode seen and skips the rest; writing leaves
 * the object empty when the code is null.
 */
package com.pridatro.driver.internal.message.typed.shared;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ImHereSharedEvent$MoshiJsonAdapter extends JsonAdapter<ImHereSharedEvent> {
  private static final String[] NAMES = {"bookingCode"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> bookingCodeAdapter;

  public $AutoValue_ImHereSharedEvent$MoshiJsonAdapter(Moshi moshi) {
    this.bookingCodeAdapter = moshi.adapter(String.class);
  }

  @Override
  public ImHereSharedEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // An object without bookingCode, such as {}, gives an event whose code is null.
    String bookingCode = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          bookingCode = bookingCodeAdapter.fromJson(reader);
          break;
        // Unmatched keys return -1 and stay unread, so nextName consumes the key before skipValue
        // drops its value.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ImHereSharedEvent(bookingCode);
  }

  @Override
  public void toJson(JsonWriter writer, ImHereSharedEvent value) throws IOException {
    writer.beginObject();
    if (value.getBookingCode() != null) {
      writer.name("bookingCode");
      bookingCodeAdapter.toJson(writer, value.getBookingCode());
    }
    writer.endObject();
  }
}
