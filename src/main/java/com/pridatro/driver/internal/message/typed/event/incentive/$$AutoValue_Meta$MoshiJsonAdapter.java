/*
 * Reads and writes Meta as a JSON object with two int keys, upcomingHours and activeCount. Both
 * adapters are resolved once from Moshi. fromJson accepts the keys in any order and skips unknown
 * ones, and toJson always writes both.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_Meta$MoshiJsonAdapter extends JsonAdapter<Meta> {
  private static final String[] NAMES = {"upcomingHours", "activeCount"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> upcomingHoursAdapter;
  private final JsonAdapter<Integer> activeCountAdapter;

  public $$AutoValue_Meta$MoshiJsonAdapter(Moshi moshi) {
    this.upcomingHoursAdapter = moshi.adapter(int.class);
    this.activeCountAdapter = moshi.adapter(int.class);
  }

  @Override
  public Meta fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A missing key leaves its count at 0, so {} reads as 0 and 0.
    int upcomingHours = 0;
    int activeCount = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // The Integer result is unboxed here, so the adapter must return a non-null value for
          // this assignment to succeed.
          upcomingHours = upcomingHoursAdapter.fromJson(reader);
          break;
        case 1:
          activeCount = activeCountAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Meta(upcomingHours, activeCount);
  }

  @Override
  public void toJson(JsonWriter writer, Meta value) throws IOException {
    writer.beginObject();
    writer.name("upcomingHours");
    upcomingHoursAdapter.toJson(writer, value.getUpcomingHours());
    writer.name("activeCount");
    activeCountAdapter.toJson(writer, value.getActiveCount());
    writer.endObject();
  }
}
