package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

public final class $AutoValue_ScorecardBookingsEvent_ScorecardBooking$MoshiJsonAdapter extends JsonAdapter<ScorecardBookingsEvent$ScorecardBooking> {
  private static final String[] NAMES = {"bookingCode", "date"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> bookingCodeAdapter;
  private final JsonAdapter<String> dateAdapter;

  public $AutoValue_ScorecardBookingsEvent_ScorecardBooking$MoshiJsonAdapter(Moshi moshi) {
    this.bookingCodeAdapter = moshi.adapter(String.class);
    this.dateAdapter = moshi.adapter(String.class);
  }

  @Override
  public ScorecardBookingsEvent$ScorecardBooking fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String bookingCode = null;
    String date = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          bookingCode = bookingCodeAdapter.fromJson(reader);
          break;
        case 1:
          date = dateAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardBookingsEvent_ScorecardBooking(bookingCode, date);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardBookingsEvent$ScorecardBooking value) throws IOException {
    writer.beginObject();
    if (value.getBookingCode() != null) {
      writer.name("bookingCode");
      bookingCodeAdapter.toJson(writer, value.getBookingCode());
    }
    if (value.getDate() != null) {
      writer.name("date");
      dateAdapter.toJson(writer, value.getDate());
    }
    writer.endObject();
  }
}
