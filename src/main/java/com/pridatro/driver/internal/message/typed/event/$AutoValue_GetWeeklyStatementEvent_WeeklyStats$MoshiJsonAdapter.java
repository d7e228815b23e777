/*
 * Moshi adapter between JSON and GetWeeklyStatementEvent$WeeklyStats, which holds a total fare
 * string, an int job count and a list of DailyStats. fromJson matches keys against NAMES, skips
 * all others and builds the value. When keys are absent, totalFare and dailyStats stay null and
 * jobCount stays 0. toJson always writes jobCount and writes the other two only when non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_GetWeeklyStatementEvent_WeeklyStats$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementEvent$WeeklyStats> {
  private static final String[] NAMES = {"totalFare", "jobCount", "dailyStats"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> totalFareAdapter;
  private final JsonAdapter<Integer> jobCountAdapter;
  private final JsonAdapter<List<GetWeeklyStatementEvent$DailyStats>> dailyStatsAdapter;

  public $AutoValue_GetWeeklyStatementEvent_WeeklyStats$MoshiJsonAdapter(Moshi moshi) {
    this.totalFareAdapter = moshi.adapter(String.class);
    // The primitive int adapter reads with nextInt, so a JSON null under jobCount throws.
    this.jobCountAdapter = moshi.adapter(int.class);
    // Building the type List<DailyStats> makes Moshi return a list adapter whose elements are read
    // and written with the DailyStats adapter.
    this.dailyStatsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetWeeklyStatementEvent$DailyStats.class));
  }

  @Override
  public GetWeeklyStatementEvent$WeeklyStats fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String totalFare = null;
    int jobCount = 0;
    List<GetWeeklyStatementEvent$DailyStats> dailyStats = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          totalFare = totalFareAdapter.fromJson(reader);
          break;
        case 1:
          jobCount = jobCountAdapter.fromJson(reader);
          break;
        case 2:
          // An empty JSON array gives an empty list, while a missing key leaves null. toJson keeps
          // that difference, writing [] for the first and omitting the key for the second.
          dailyStats = dailyStatsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetWeeklyStatementEvent_WeeklyStats(totalFare, jobCount, dailyStats);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatementEvent$WeeklyStats value) throws IOException {
    writer.beginObject();
    if (value.getTotalFare() != null) {
      writer.name("totalFare");
      totalFareAdapter.toJson(writer, value.getTotalFare());
    }
    // jobCount is written even when it is 0, since an int cannot be absent.
    writer.name("jobCount");
    jobCountAdapter.toJson(writer, value.getJobCount());
    if (value.getDailyStats() != null) {
      writer.name("dailyStats");
      dailyStatsAdapter.toJson(writer, value.getDailyStats());
    }
    writer.endObject();
  }
}
