/*
 * Moshi adapter between JSON and GetWeeklyStatementEvent$WeeklyEarnings, which holds four optional
 * strings: fares, incentives, miscellaneous and total. fromJson accepts keys in any order, keeps
 * the last value for a repeated key and skips keys outside NAMES, so absent keys stay null. toJson
 * writes only non-null fields, always in NAMES order, so key order in the output can differ from
 * the input.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GetWeeklyStatementEvent_WeeklyEarnings$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementEvent$WeeklyEarnings> {
  /**
   * The switch's case numbers in fromJson are indexes into this array, so changing its order
   * without changing the switch swaps fields.
   */
  private static final String[] NAMES = {"fares", "incentives", "miscellaneous", "total"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> faresAdapter;
  private final JsonAdapter<String> incentivesAdapter;
  private final JsonAdapter<String> miscellaneousAdapter;
  private final JsonAdapter<String> totalAdapter;

  public $AutoValue_GetWeeklyStatementEvent_WeeklyEarnings$MoshiJsonAdapter(Moshi moshi) {
    this.faresAdapter = moshi.adapter(String.class);
    this.incentivesAdapter = moshi.adapter(String.class);
    this.miscellaneousAdapter = moshi.adapter(String.class);
    this.totalAdapter = moshi.adapter(String.class);
  }

  @Override
  public GetWeeklyStatementEvent$WeeklyEarnings fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String fares = null;
    String incentives = null;
    String miscellaneous = null;
    String total = null;
    while (reader.hasNext()) {
      // For {"total":"5","fares":"3"}, selectName gives 3 and then 0, so total and fares are set
      // while incentives and miscellaneous remain null.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          fares = faresAdapter.fromJson(reader);
          break;
        case 1:
          incentives = incentivesAdapter.fromJson(reader);
          break;
        case 2:
          miscellaneous = miscellaneousAdapter.fromJson(reader);
          break;
        case 3:
          total = totalAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetWeeklyStatementEvent_WeeklyEarnings(fares, incentives, miscellaneous, total);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatementEvent$WeeklyEarnings value) throws IOException {
    writer.beginObject();
    if (value.getFares() != null) {
      writer.name("fares");
      faresAdapter.toJson(writer, value.getFares());
    }
    if (value.getIncentives() != null) {
      writer.name("incentives");
      incentivesAdapter.toJson(writer, value.getIncentives());
    }
    if (value.getMiscellaneous() != null) {
      writer.name("miscellaneous");
      miscellaneousAdapter.toJson(writer, value.getMiscellaneous());
    }
    // total is written from the stored value as is, and nothing here checks it against the other
    // three amounts.
    if (value.getTotal() != null) {
      writer.name("total");
      totalAdapter.toJson(writer, value.getTotal());
    }
    writer.endObject();
  }
}
