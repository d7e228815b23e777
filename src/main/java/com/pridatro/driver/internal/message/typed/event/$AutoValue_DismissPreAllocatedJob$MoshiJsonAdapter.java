/*
 * Reads and writes a dismissal message as a JSON object whose only known member is bookingCode,
 * and hands the string value itself to a Moshi String adapter obtained once at construction.
 * Reading collects the value and then builds an AutoValue_DismissPreAllocatedJob; writing leaves
 * the member out when the code is null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_DismissPreAllocatedJob$MoshiJsonAdapter extends JsonAdapter<DismissPreAllocatedJob> {
  private static final String[] NAMES = {"bookingCode"};
  /**
   * The options are built once from NAMES, so selectName returns 0 for bookingCode; adding a
   * member means extending NAMES and adding a case for its new index.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> bookingCodeAdapter;

  public $AutoValue_DismissPreAllocatedJob$MoshiJsonAdapter(Moshi moshi) {
    this.bookingCodeAdapter = moshi.adapter(String.class);
  }

  @Override
  public DismissPreAllocatedJob fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String bookingCode = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // If the member appears twice, the last value wins; if it never appears, bookingCode
          // stays null.
          bookingCode = bookingCodeAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_DismissPreAllocatedJob(bookingCode);
  }

  @Override
  public void toJson(JsonWriter writer, DismissPreAllocatedJob value) throws IOException {
    writer.beginObject();
    // A null code produces an empty object, which reads back as a null code.
    if (value.getBookingCode() != null) {
      writer.name("bookingCode");
      bookingCodeAdapter.toJson(writer, value.getBookingCode());
    }
    writer.endObject();
  }
}
