/*
 * Moshi adapter between JSON and GetWeeklyStatementEvent$WeeklyStatementSummary, which holds a
 * weekly total string plus nested earnings and deductions objects. The nested values go through
 * the adapters Moshi supplies for WeeklyEarnings and WeeklyDeductions, so this adapter only routes
 * keys and assembles the result. Absent keys leave fields null and unknown keys are skipped.
 * toJson omits null fields and writes the rest in NAMES order.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementEvent$WeeklyStatementSummary> {
  /**
   * These indexes decide the case labels in fromJson: 0 is weeklyTotal, 1 earnings, 2 deductions.
   */
  private static final String[] NAMES = {"weeklyTotal", "earnings", "deductions"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> weeklyTotalAdapter;
  private final JsonAdapter<GetWeeklyStatementEvent$WeeklyEarnings> earningsAdapter;
  private final JsonAdapter<GetWeeklyStatementEvent$WeeklyDeductions> deductionsAdapter;

  public $AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary$MoshiJsonAdapter(Moshi moshi) {
    this.weeklyTotalAdapter = moshi.adapter(String.class);
    this.earningsAdapter = moshi.adapter(GetWeeklyStatementEvent$WeeklyEarnings.class);
    this.deductionsAdapter = moshi.adapter(GetWeeklyStatementEvent$WeeklyDeductions.class);
  }

  @Override
  public GetWeeklyStatementEvent$WeeklyStatementSummary fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String weeklyTotal = null;
    GetWeeklyStatementEvent$WeeklyEarnings earnings = null;
    GetWeeklyStatementEvent$WeeklyDeductions deductions = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          weeklyTotal = weeklyTotalAdapter.fromJson(reader);
          break;
        case 1:
          // The nested adapter reads the whole earnings object, so afterwards the reader sits at
          // the summary's next key.
          earnings = earningsAdapter.fromJson(reader);
          break;
        case 2:
          deductions = deductionsAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary(weeklyTotal, earnings, deductions);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatementEvent$WeeklyStatementSummary value) throws IOException {
    writer.beginObject();
    if (value.getWeeklyTotal() != null) {
      writer.name("weeklyTotal");
      weeklyTotalAdapter.toJson(writer, value.getWeeklyTotal());
    }
    if (value.getEarnings() != null) {
      writer.name("earnings");
      earningsAdapter.toJson(writer, value.getEarnings());
    }
    // A null deductions is left out entirely rather than written as JSON null.
    if (value.getDeductions() != null) {
      writer.name("deductions");
      deductionsAdapter.toJson(writer, value.getDeductions());
    }
    writer.endObject();
  }
}
