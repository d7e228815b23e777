/*
 * Reads and writes a ScorecardCompact$Period as a JSON object of two optional strings, "timeRange"
 * and "elapse", building AutoValue_ScorecardCompact_Period on read. Both values are kept as raw
 * strings with no parsing.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardCompact_Period$MoshiJsonAdapter extends JsonAdapter<ScorecardCompact$Period> {
  private static final String[] NAMES = {"timeRange", "elapse"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> timeRangeAdapter;
  private final JsonAdapter<String> elapseAdapter;

  public $AutoValue_ScorecardCompact_Period$MoshiJsonAdapter(Moshi moshi) {
    this.timeRangeAdapter = moshi.adapter(String.class);
    this.elapseAdapter = moshi.adapter(String.class);
  }

  @Override
  public ScorecardCompact$Period fromJson(JsonReader reader) throws IOException {
    // beginObject requires the next token to open an object, so a bare string or array here makes
    // Moshi throw.
    reader.beginObject();
    // Either member may be missing, which leaves its field null, so an empty object {} gives a
    // Period with both fields null.
    String timeRange = null;
    String elapse = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          timeRange = timeRangeAdapter.fromJson(reader);
          break;
        case 1:
          elapse = elapseAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardCompact_Period(timeRange, elapse);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardCompact$Period value) throws IOException {
    // With both fields null this writes {}, which reads back as the same all-null Period, so nulls
    // round-trip exactly.
    writer.beginObject();
    if (value.getTimeRange() != null) {
      writer.name("timeRange");
      timeRangeAdapter.toJson(writer, value.getTimeRange());
    }
    if (value.getElapse() != null) {
      writer.name("elapse");
      elapseAdapter.toJson(writer, value.getElapse());
    }
    writer.endObject();
  }
}
