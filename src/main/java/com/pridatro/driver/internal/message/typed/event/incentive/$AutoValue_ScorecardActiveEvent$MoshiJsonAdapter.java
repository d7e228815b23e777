/*
 * Reads and writes a ScorecardActiveEvent as a JSON object whose only known member is the long
 * "expires", building AutoValue_ScorecardActiveEvent on read.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardActiveEvent$MoshiJsonAdapter extends JsonAdapter<ScorecardActiveEvent> {
  private static final String[] NAMES = {"expires"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> expiresAdapter;

  public $AutoValue_ScorecardActiveEvent$MoshiJsonAdapter(Moshi moshi) {
    this.expiresAdapter = moshi.adapter(long.class);
  }

  @Override
  public ScorecardActiveEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Without an "expires" member the event is built with 0, and toJson then writes "expires":0,
    // so a missing value is not kept on a round trip.
    long expires = 0L;
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in NAMES and leaves it unread, which is why the
      // default branch reads the name before skipping its value.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          expires = expiresAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardActiveEvent(expires);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardActiveEvent value) throws IOException {
    writer.beginObject();
    writer.name("expires");
    expiresAdapter.toJson(writer, value.getExpires());
    writer.endObject();
  }
}
