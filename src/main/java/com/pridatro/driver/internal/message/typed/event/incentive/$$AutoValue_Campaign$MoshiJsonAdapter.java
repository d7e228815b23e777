/*
 * Converts Campaign to and from a JSON object through Moshi. The constructor looks up one child
 * adapter per field, and both directions reuse them. fromJson accepts keys in any order, skips
 * unknown keys and passes the collected values to AutoValue_Campaign. toJson always writes the
 * three long fields and writes the four nullable fields only when they are non-null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $$AutoValue_Campaign$MoshiJsonAdapter extends JsonAdapter<Campaign> {
  /**
   * selectName returns the position of a key in this array, so the case numbers in fromJson must
   * follow this order; reordering NAMES without renumbering the cases would put values into the
   * wrong fields.
   */
  private static final String[] NAMES = {"id", "startTime", "endTime", "title", "desc", "payout", "scorecards"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> idAdapter;
  private final JsonAdapter<Long> startTimeAdapter;
  private final JsonAdapter<Long> endTimeAdapter;
  private final JsonAdapter<String> titleAdapter;
  private final JsonAdapter<String> descAdapter;
  private final JsonAdapter<Campaign$Payout> payoutAdapter;
  private final JsonAdapter<List<ScorecardCompact>> scorecardsAdapter;

  public $$AutoValue_Campaign$MoshiJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(long.class);
    this.startTimeAdapter = moshi.adapter(long.class);
    this.endTimeAdapter = moshi.adapter(long.class);
    this.titleAdapter = moshi.adapter(String.class);
    this.descAdapter = moshi.adapter(String.class);
    this.payoutAdapter = moshi.adapter(Campaign$Payout.class);
    // A class literal cannot carry a type argument, so the List<ScorecardCompact> type is built
    // with Types.newParameterizedType in order to get an adapter for the element type.
    this.scorecardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ScorecardCompact.class));
  }

  @Override
  public Campaign fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A key missing from the input leaves its default, 0L for the longs and null for the others.
    long id = 0L;
    long startTime = 0L;
    long endTime = 0L;
    String title = null;
    String desc = null;
    Campaign$Payout payout = null;
    List<ScorecardCompact> scorecards = null;
    // When a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          startTime = startTimeAdapter.fromJson(reader);
          break;
        case 2:
          endTime = endTimeAdapter.fromJson(reader);
          break;
        case 3:
          title = titleAdapter.fromJson(reader);
          break;
        case 4:
          desc = descAdapter.fromJson(reader);
          break;
        case 5:
          payout = payoutAdapter.fromJson(reader);
          break;
        case 6:
          scorecards = scorecardsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Campaign(id, startTime, endTime, title, desc, payout, scorecards);
  }

  @Override
  public void toJson(JsonWriter writer, Campaign value) throws IOException {
    writer.beginObject();
    // The longs are written even when they are 0.
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    writer.name("startTime");
    startTimeAdapter.toJson(writer, value.getStartTime());
    writer.name("endTime");
    endTimeAdapter.toJson(writer, value.getEndTime());
    // A null field is left out rather than written as JSON null, and reading it back yields null
    // again.
    if (value.getTitle() != null) {
      writer.name("title");
      titleAdapter.toJson(writer, value.getTitle());
    }
    if (value.getDesc() != null) {
      writer.name("desc");
      descAdapter.toJson(writer, value.getDesc());
    }
    if (value.getPayout() != null) {
      writer.name("payout");
      payoutAdapter.toJson(writer, value.getPayout());
    }
    if (value.getScorecards() != null) {
      writer.name("scorecards");
      scorecardsAdapter.toJson(writer, value.getScorecards());
    }
    writer.endObject();
  }
}
