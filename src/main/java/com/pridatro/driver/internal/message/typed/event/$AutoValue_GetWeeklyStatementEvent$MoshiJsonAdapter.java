/*
 * Moshi adapter that turns a JSON object into a GetWeeklyStatementEvent and back, handing each
 * field to an adapter taken from the Moshi instance at construction. fromJson walks the object's
 * keys once, matches them against NAMES and builds the value from whatever it found, so absent
 * keys stay null. toJson writes keys in NAMES order and leaves out any field whose getter returns
 * null, so a round trip restores the same nulls. Nested weeklyStats and statement go through the
 * adapters Moshi holds for those types.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GetWeeklyStatementEvent$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementEvent> {
  /**
   * The case labels in fromJson are positions in this array, so reordering or inserting a name
   * here requires the switch to be updated to match.
   */
  private static final String[] NAMES = {"startDate", "endDate", "weeklyStats", "statement"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> startDateAdapter;
  private final JsonAdapter<String> endDateAdapter;
  private final JsonAdapter<GetWeeklyStatementEvent$WeeklyStats> weeklyStatsAdapter;
  private final JsonAdapter<GetWeeklyStatementEvent$WeeklyDriverStatement> statementAdapter;

  public $AutoValue_GetWeeklyStatementEvent$MoshiJsonAdapter(Moshi moshi) {
    this.startDateAdapter = moshi.adapter(String.class);
    this.endDateAdapter = moshi.adapter(String.class);
    this.weeklyStatsAdapter = moshi.adapter(GetWeeklyStatementEvent$WeeklyStats.class);
    this.statementAdapter = moshi.adapter(GetWeeklyStatementEvent$WeeklyDriverStatement.class);
  }

  @Override
  public GetWeeklyStatementEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String startDate = null;
    String endDate = null;
    GetWeeklyStatementEvent$WeeklyStats weeklyStats = null;
    GetWeeklyStatementEvent$WeeklyDriverStatement statement = null;
    while (reader.hasNext()) {
      // selectName returns the index of a matching name, or -1 for any other key. For
      // {"endDate":"a","x":1}, endDate lands in case 1 and x is skipped, leaving startDate null. A
      // repeated key overwrites the earlier value.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          startDate = startDateAdapter.fromJson(reader);
          break;
        case 1:
          endDate = endDateAdapter.fromJson(reader);
          break;
        case 2:
          weeklyStats = weeklyStatsAdapter.fromJson(reader);
          break;
        case 3:
          statement = statementAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetWeeklyStatementEvent(startDate, endDate, weeklyStats, statement);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatementEvent value) throws IOException {
    writer.beginObject();
    if (value.getStartDate() != null) {
      writer.name("startDate");
      startDateAdapter.toJson(writer, value.getStartDate());
    }
    if (value.getEndDate() != null) {
      writer.name("endDate");
      endDateAdapter.toJson(writer, value.getEndDate());
    }
    if (value.getWeeklyStats() != null) {
      writer.name("weeklyStats");
      weeklyStatsAdapter.toJson(writer, value.getWeeklyStats());
    }
    if (value.getStatement() != null) {
      writer.name("statement");
      statementAdapter.toJson(writer, value.getStatement());
    }
    writer.endObject();
  }
}
