/*
 * Moshi adapter that reads a JSON object into a SwitchAvailabilityEvent and writes one back.
 * fromJson matches keys against OPTIONS, passes each value to a per-field adapter, skips unknown
 * keys and builds the object after endObject. toJson always writes success, and writes
 * lastUpdatedAt and next only when they are non-null.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_SwitchAvailabilityEvent$MoshiJsonAdapter extends JsonAdapter<SwitchAvailabilityEvent> {
  private static final String[] NAMES = {"success", "lastUpdatedAt", "next"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Boolean> successAdapter;
  private final JsonAdapter<Long> lastUpdatedAtAdapter;
  private final JsonAdapter<AvailabilityNextAction> nextAdapter;

  public $AutoValue_SwitchAvailabilityEvent$MoshiJsonAdapter(Moshi moshi) {
    this.successAdapter = moshi.adapter(boolean.class);
    // Long.class gets Moshi's null-safe boxed adapter, so a JSON null for lastUpdatedAt is read as
    // null instead of failing, unlike the long.class adapter in the GetAvailabilityEvent adapter.
    this.lastUpdatedAtAdapter = moshi.adapter(Long.class);
    this.nextAdapter = moshi.adapter(AvailabilityNextAction.class);
  }

  @Override
  public SwitchAvailabilityEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    boolean success = false;
    Long lastUpdatedAt = null;
    AvailabilityNextAction next = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // success is unboxed from Boolean here, and it stays false when the key is missing.
          success = successAdapter.fromJson(reader);
          break;
        case 1:
          lastUpdatedAt = lastUpdatedAtAdapter.fromJson(reader);
          break;
        case 2:
          next = nextAdapter.fromJson(reader);
          break;
        // The name is consumed by nextName and its value, even a whole nested object, by
        // skipValue, because selectName leaves an unmatched name unread.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_SwitchAvailabilityEvent(success, lastUpdatedAt, next);
  }

  @Override
  public void toJson(JsonWriter writer, SwitchAvailabilityEvent value) throws IOException {
    writer.beginObject();
    writer.name("success");
    successAdapter.toJson(writer, value.getSuccess());
    if (value.getLastUpdatedAt() != null) {
      writer.name("lastUpdatedAt");
      lastUpdatedAtAdapter.toJson(writer, value.getLastUpdatedAt());
    }
    if (value.getNext() != null) {
      writer.name("next");
      nextAdapter.toJson(writer, value.getNext());
    }
    writer.endObject();
  }
}
