/*
 * Reads and writes a ScorecardBookingsEvent: a JSON object with a long "id", a "data" array of
 * bookings, and the strings "nextOffset" and "timestamp". fromJson fills locals in whatever order
 * the members arrive and then builds AutoValue_ScorecardBookingsEvent. toJson always writes id and
 * skips each reference member that is null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_ScorecardBookingsEvent$MoshiJsonAdapter extends JsonAdapter<ScorecardBookingsEvent> {
  /**
   * The case numbers in fromJson are positions in this array, so reordering or inserting a name
   * here means renumbering the switch.
   */
  private static final String[] NAMES = {"id", "data", "nextOffset", "timestamp"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> idAdapter;
  private final JsonAdapter<List<ScorecardBookingsEvent$ScorecardBooking>> dataAdapter;
  private final JsonAdapter<String> nextOffsetAdapter;
  private final JsonAdapter<String> timestampAdapter;

  public $AutoValue_ScorecardBookingsEvent$MoshiJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(long.class);
    // Types.newParameterizedType builds the List<ScorecardBooking> type, so Moshi returns a list
    // adapter that handles each element with the adapter it holds for the booking type.
    this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, ScorecardBookingsEvent$ScorecardBooking.class));
    this.nextOffsetAdapter = moshi.adapter(String.class);
    this.timestampAdapter = moshi.adapter(String.class);
  }

  @Override
  public ScorecardBookingsEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    long id = 0L;
    // A missing "data" member leaves the list null, not empty.
    List<ScorecardBookingsEvent$ScorecardBooking> data = null;
    String nextOffset = null;
    String timestamp = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          data = dataAdapter.fromJson(reader);
          break;
        case 2:
          nextOffset = nextOffsetAdapter.fromJson(reader);
          break;
        case 3:
          timestamp = timestampAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardBookingsEvent(id, data, nextOffset, timestamp);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardBookingsEvent value) throws IOException {
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    // An empty list is still written as [], because only null is skipped.
    if (value.getData() != null) {
      writer.name("data");
      dataAdapter.toJson(writer, value.getData());
    }
    if (value.getNextOffset() != null) {
      writer.name("nextOffset");
      nextOffsetAdapter.toJson(writer, value.getNextOffset());
    }
    if (value.getTimestamp() != null) {
      writer.name("timestamp");
      timestampAdapter.toJson(writer, value.getTimestamp());
    }
    writer.endObject();
  }
}
