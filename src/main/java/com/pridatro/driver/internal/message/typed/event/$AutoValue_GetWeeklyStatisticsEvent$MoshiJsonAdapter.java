/*
 * Converts GetWeeklyStatisticsEvent to and from a JSON object with one optional "statistics"
 * array. Reading matches names against OPTIONS, decodes the list through a Moshi list adapter and
 * builds AutoValue_GetWeeklyStatisticsEvent. Writing emits the key only when the list is non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_GetWeeklyStatisticsEvent$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatisticsEvent> {
  private static final String[] NAMES = {"statistics"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<List<GetWeeklyStatementEvent$DailyStats>> statisticsAdapter;

  public $AutoValue_GetWeeklyStatisticsEvent$MoshiJsonAdapter(Moshi moshi) {
    // Asks Moshi for an adapter of List<GetWeeklyStatementEvent$DailyStats>, so each element is
    // decoded by whatever adapter Moshi resolves for that element type.
    this.statisticsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetWeeklyStatementEvent$DailyStats.class));
  }

  @Override
  public GetWeeklyStatisticsEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<GetWeeklyStatementEvent$DailyStats> statistics = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          statistics = statisticsAdapter.fromJson(reader);
          break;
        // selectName returns -1 without consuming an unmatched name, so nextName must read it
        // before skipValue drops its value.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // A missing "statistics" key yields a null list. If the key repeats, the last value read wins.
    return new AutoValue_GetWeeklyStatisticsEvent(statistics);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatisticsEvent value) throws IOException {
    writer.beginObject();
    if (value.getStatistics() != null) {
      writer.name("statistics");
      statisticsAdapter.toJson(writer, value.getStatistics());
    }
    writer.endObject();
  }
}
