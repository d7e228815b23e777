/*
 * Converts DelayedMessageTaskSharedEvent to and from a JSON object with the single key delay,
 * using Moshi's long adapter for the number. Reading picks keys through a prepared option list and
 * builds the event once the object closes, while writing always emits the key.
 */
package com.pridatro.driver.internal.message.typed.shared;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_DelayedMessageTaskSharedEvent$MoshiJsonAdapter extends JsonAdapter<DelayedMessageTaskSharedEvent> {
  private static final String[] NAMES = {"delay"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> delayAdapter;

  public $AutoValue_DelayedMessageTaskSharedEvent$MoshiJsonAdapter(Moshi moshi) {
    this.delayAdapter = moshi.adapter(long.class);
  }

  @Override
  public DelayedMessageTaskSharedEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A missing delay key leaves 0; if the key repeats, the last value wins.
    long delay = 0L;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          delay = delayAdapter.fromJson(reader);
          break;
        // selectName returns -1 for a key not in NAMES and leaves it unread, so nextName must run
        // before skipValue.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_DelayedMessageTaskSharedEvent(delay);
  }

  @Override
  public void toJson(JsonWriter writer, DelayedMessageTaskSharedEvent value) throws IOException {
    writer.beginObject();
    writer.name("delay");
    delayAdapter.toJson(writer, value.getDelay());
    writer.endObject();
  }
}
