/*
 * Moshi adapter between a JSON object and GetWeeklyStatementEvent$DailyStats, which holds three
 * nullable strings and one int count. fromJson reads keys in any order, fills the matching locals
 * and skips unknown keys. toJson writes keys in NAMES order. Missing string keys come back null
 * and a missing jobCount comes back 0.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GetWeeklyStatementEvent_DailyStats$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementEvent$DailyStats> {
  private static final String[] NAMES = {"date", "fare", "earnings", "jobCount"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> dateAdapter;
  private final JsonAdapter<String> fareAdapter;
  private final JsonAdapter<String> earningsAdapter;
  private final JsonAdapter<Integer> jobCountAdapter;

  public $AutoValue_GetWeeklyStatementEvent_DailyStats$MoshiJsonAdapter(Moshi moshi) {
    this.dateAdapter = moshi.adapter(String.class);
    this.fareAdapter = moshi.adapter(String.class);
    this.earningsAdapter = moshi.adapter(String.class);
    // int.class yields Moshi's primitive adapter, which reads with nextInt. A JSON null or a
    // non-integral number under jobCount therefore throws instead of defaulting to 0.
    this.jobCountAdapter = moshi.adapter(int.class);
  }

  @Override
  public GetWeeklyStatementEvent$DailyStats fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String date = null;
    String fare = null;
    String earnings = null;
    int jobCount = 0;
    while (reader.hasNext()) {
      // Indexes follow NAMES: 0 is date, 1 fare, 2 earnings, 3 jobCount. -1 means an unknown key,
      // whose name and value are both consumed below.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          date = dateAdapter.fromJson(reader);
          break;
        case 1:
          fare = fareAdapter.fromJson(reader);
          break;
        case 2:
          earnings = earningsAdapter.fromJson(reader);
          break;
        case 3:
          jobCount = jobCountAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetWeeklyStatementEvent_DailyStats(date, fare, earnings, jobCount);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatementEvent$DailyStats value) throws IOException {
    writer.beginObject();
    if (value.getDate() != null) {
      writer.name("date");
      dateAdapter.toJson(writer, value.getDate());
    }
    if (value.getFare() != null) {
      writer.name("fare");
      fareAdapter.toJson(writer, value.getFare());
    }
    if (value.getEarnings() != null) {
      writer.name("earnings");
      earningsAdapter.toJson(writer, value.getEarnings());
    }
    // jobCount is always written, even when 0, because an int has no absent state, while the
    // string keys are written only when non-null. An object read from {} therefore writes back as
    // {"jobCount":0}.
    writer.name("jobCount");
    jobCountAdapter.toJson(writer, value.getJobCount());
    writer.endObject();
  }
}
