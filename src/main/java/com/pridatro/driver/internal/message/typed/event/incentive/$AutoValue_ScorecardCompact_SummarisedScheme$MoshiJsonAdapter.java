/*
 * Reads and writes a ScorecardCompact$SummarisedScheme: a JSON object with the optional strings
 * "periodText" and "location" and a "rewards" array whose elements are handled as Reward. fromJson
 * builds AutoValue_ScorecardCompact_SummarisedScheme, and toJson writes only the members that are
 * non-null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_ScorecardCompact_SummarisedScheme$MoshiJsonAdapter extends JsonAdapter<ScorecardCompact$SummarisedScheme> {
  private static final String[] NAMES = {"periodText", "location", "rewards"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> periodTextAdapter;
  private final JsonAdapter<String> locationAdapter;
  private final JsonAdapter<List<Reward>> rewardsAdapter;

  public $AutoValue_ScorecardCompact_SummarisedScheme$MoshiJsonAdapter(Moshi moshi) {
    this.periodTextAdapter = moshi.adapter(String.class);
    this.locationAdapter = moshi.adapter(String.class);
    // The parameterized type makes Moshi return a List adapter that reads and writes each element
    // with whatever adapter it holds for Reward.
    this.rewardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Reward.class));
  }

  @Override
  public ScorecardCompact$SummarisedScheme fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String periodText = null;
    String location = null;
    // rewards stays null when the member is absent, so getRewards may return null rather than an
    // empty list.
    List<Reward> rewards = null;
    while (reader.hasNext()) {
      // Members can arrive in any order, and a repeated name overwrites the earlier value because
      // each case simply reassigns its local.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          periodText = periodTextAdapter.fromJson(reader);
          break;
        case 1:
          location = locationAdapter.fromJson(reader);
          break;
        case 2:
          rewards = rewardsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardCompact_SummarisedScheme(periodText, location, rewards);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardCompact$SummarisedScheme value) throws IOException {
    writer.beginObject();
    if (value.getPeriodText() != null) {
      writer.name("periodText");
      periodTextAdapter.toJson(writer, value.getPeriodText());
    }
    if (value.getLocation() != null) {
      writer.name("location");
      locationAdapter.toJson(writer, value.getLocation());
    }
    // An empty rewards list is still written as an empty array; only null is dropped.
    if (value.getRewards() != null) {
      writer.name("rewards");
      rewardsAdapter.toJson(writer, value.getRewards());
    }
    writer.endObject();
  }
}
