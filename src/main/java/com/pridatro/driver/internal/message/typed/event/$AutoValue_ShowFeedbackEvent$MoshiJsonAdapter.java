/*
 * Converts ShowFeedbackEvent to and from JSON with bookingCode and createdAt as optional strings,
 * expireAt as a long and taxiTypeID as an int. fromJson fills locals by OPTIONS index and skips
 * unknown keys. toJson writes the two numbers every time and each string only when it is non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ShowFeedbackEvent$MoshiJsonAdapter extends JsonAdapter<ShowFeedbackEvent> {
  /**
   * The key is taxiTypeID with a capital ID, and OPTIONS matching is exact, so a key spelled
   * taxiTypeId is skipped as unknown.
   */
  private static final String[] NAMES = {"bookingCode", "createdAt", "expireAt", "taxiTypeID"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> bookingCodeAdapter;
  private final JsonAdapter<String> createdAtAdapter;
  private final JsonAdapter<Long> expireAtAdapter;
  private final JsonAdapter<Integer> taxiTypeIDAdapter;

  public $AutoValue_ShowFeedbackEvent$MoshiJsonAdapter(Moshi moshi) {
    this.bookingCodeAdapter = moshi.adapter(String.class);
    this.createdAtAdapter = moshi.adapter(String.class);
    this.expireAtAdapter = moshi.adapter(long.class);
    this.taxiTypeIDAdapter = moshi.adapter(int.class);
  }

  @Override
  public ShowFeedbackEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String bookingCode = null;
    String createdAt = null;
    // Absent numeric keys decode as 0 and absent strings as null; for example,
    // {"bookingCode":"B1"} gives B1, null, 0, 0.
    long expireAt = 0L;
    int taxiTypeID = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          bookingCode = bookingCodeAdapter.fromJson(reader);
          break;
        case 1:
          createdAt = createdAtAdapter.fromJson(reader);
          break;
        case 2:
          // expireAt is read through the primitive long adapter, so a JSON null or a fractional
          // value fails the read instead of defaulting.
          expireAt = expireAtAdapter.fromJson(reader);
          break;
        case 3:
          taxiTypeID = taxiTypeIDAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ShowFeedbackEvent(bookingCode, createdAt, expireAt, taxiTypeID);
  }

  @Override
  public void toJson(JsonWriter writer, ShowFeedbackEvent value) throws IOException {
    writer.beginObject();
    if (value.getBookingCode() != null) {
      writer.name("bookingCode");
      bookingCodeAdapter.toJson(writer, value.getBookingCode());
    }
    if (value.getCreatedAt() != null) {
      writer.name("createdAt");
      createdAtAdapter.toJson(writer, value.getCreatedAt());
    }
    writer.name("expireAt");
    expireAtAdapter.toJson(writer, value.getExpireAt());
    writer.name("taxiTypeID");
    taxiTypeIDAdapter.toJson(writer, value.getTaxiTypeID());
    writer.endObject();
  }
}
