/*
 * Moshi adapter that reads a JSON object into a GetAvailabilityEvent and writes one back. fromJson
 * matches each key against OPTIONS, passes its value to a per-field adapter and skips unknown
 * keys. toJson always writes availability and lastUpdatedAt, and writes next only when it is set.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GetAvailabilityEvent$MoshiJsonAdapter extends JsonAdapter<GetAvailabilityEvent> {
  private static final String[] NAMES = {"availability", "lastUpdatedAt", "next"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Boolean> availabilityAdapter;
  private final JsonAdapter<Long> lastUpdatedAtAdapter;
  private final JsonAdapter<AvailabilityNextAction> nextAdapter;

  public $AutoValue_GetAvailabilityEvent$MoshiJsonAdapter(Moshi moshi) {
    // These are primitive adapters, so a JSON null for availability or lastUpdatedAt fails the
    // read, unlike the boxed Long used by the SwitchAvailabilityEvent adapter.
    this.availabilityAdapter = moshi.adapter(boolean.class);
    this.lastUpdatedAtAdapter = moshi.adapter(long.class);
    // AvailabilityNextAction is abstract, so moshi must have a factory that supplies its adapter,
    // such as one returning $AutoValue_AvailabilityNextAction$MoshiJsonAdapter; without it this
    // lookup fails.
    this.nextAdapter = moshi.adapter(AvailabilityNextAction.class);
  }

  @Override
  public GetAvailabilityEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // When a key is absent the defaults are false, 0 and null. If a key appears twice it is read
    // again and the last value wins.
    boolean availability = false;
    long lastUpdatedAt = 0L;
    AvailabilityNextAction next = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          availability = availabilityAdapter.fromJson(reader);
          break;
        case 1:
          lastUpdatedAt = lastUpdatedAtAdapter.fromJson(reader);
          break;
        case 2:
          next = nextAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetAvailabilityEvent(availability, lastUpdatedAt, next);
  }

  @Override
  public void toJson(JsonWriter writer, GetAvailabilityEvent value) throws IOException {
    writer.beginObject();
    writer.name("availability");
    availabilityAdapter.toJson(writer, value.getAvailability());
    writer.name("lastUpdatedAt");
    lastUpdatedAtAdapter.toJson(writer, value.getLastUpdatedAt());
    if (value.getNext() != null) {
      writer.name("next");
      nextAdapter.toJson(writer, value.getNext());
    }
    writer.endObject();
  }
}
