/*
 * Converts ScorecardDetailed$EligiblePeriod to and from a JSON object with two numeric members,
 * startTime and endTime. fromJson walks the object's members, matches each name against the fixed
 * option list and hands the value to a long adapter, then builds the period once the object
 * closes. toJson always writes both members, startTime first.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardDetailed_EligiblePeriod$MoshiJsonAdapter extends JsonAdapter<ScorecardDetailed$EligiblePeriod> {
  /**
   * Array order fixes the selectName indices, 0 for startTime and 1 for endTime, so the switch
   * cases below must follow it.
   */
  private static final String[] NAMES = {"startTime", "endTime"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> startTimeAdapter;
  private final JsonAdapter<Long> endTimeAdapter;

  public $AutoValue_ScorecardDetailed_EligiblePeriod$MoshiJsonAdapter(Moshi moshi) {
    this.startTimeAdapter = moshi.adapter(long.class);
    this.endTimeAdapter = moshi.adapter(long.class);
  }

  @Override
  public ScorecardDetailed$EligiblePeriod fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A member absent from the JSON keeps 0L, so {"endTime": 5} yields startTime 0 and endTime 5.
    long startTime = 0L;
    long endTime = 0L;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          startTime = startTimeAdapter.fromJson(reader);
          break;
        case 1:
          endTime = endTimeAdapter.fromJson(reader);
          break;
        // selectName returns -1 without consuming an unmatched name, so nextName must run before
        // skipValue can discard the value.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardDetailed_EligiblePeriod(startTime, endTime);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardDetailed$EligiblePeriod value) throws IOException {
    writer.beginObject();
    writer.name("startTime");
    // Both values are primitives with no null case, so, unlike the string fields elsewhere, they
    // are never omitted.
    startTimeAdapter.toJson(writer, value.getStartTime());
    writer.name("endTime");
    endTimeAdapter.toJson(writer, value.getEndTime());
    writer.endObject();
  }
}
