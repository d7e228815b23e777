/*
 * Moshi adapter between JSON and GetWeeklyStatementEvent$WeeklyDriverStatement, which holds a
 * boolean enabled flag, an optional url string and an optional nested summary. fromJson matches
 * keys against NAMES, hands each value to its adapter and skips unknown keys. A missing enabled
 * key leaves the flag false. toJson always writes enabled, then writes url and summary only when
 * they are present.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementEvent$WeeklyDriverStatement> {
  private static final String[] NAMES = {"enabled", "url", "summary"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Boolean> enabledAdapter;
  private final JsonAdapter<String> urlAdapter;
  private final JsonAdapter<GetWeeklyStatementEvent$WeeklyStatementSummary> summaryAdapter;

  public $AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement$MoshiJsonAdapter(Moshi moshi) {
    // boolean.class yields the primitive adapter, which reads with nextBoolean, so a JSON null
    // under enabled throws rather than yielding false.
    this.enabledAdapter = moshi.adapter(boolean.class);
    this.urlAdapter = moshi.adapter(String.class);
    this.summaryAdapter = moshi.adapter(GetWeeklyStatementEvent$WeeklyStatementSummary.class);
  }

  @Override
  public GetWeeklyStatementEvent$WeeklyDriverStatement fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    boolean enabled = false;
    String url = null;
    GetWeeklyStatementEvent$WeeklyStatementSummary summary = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          enabled = enabledAdapter.fromJson(reader);
          break;
        case 1:
          url = urlAdapter.fromJson(reader);
          break;
        case 2:
          // summary is parsed by the adapter Moshi holds for WeeklyStatementSummary, so its nested
          // keys follow that type's own rules.
          summary = summaryAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement(enabled, url, summary);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatementEvent$WeeklyDriverStatement value) throws IOException {
    writer.beginObject();
    // enabled is written unconditionally, so false appears explicitly: reading {} and writing it
    // back yields {"enabled":false}.
    writer.name("enabled");
    enabledAdapter.toJson(writer, value.isEnabled());
    if (value.getUrl() != null) {
      writer.name("url");
      urlAdapter.toJson(writer, value.getUrl());
    }
    if (value.getSummary() != null) {
      writer.name("summary");
      summaryAdapter.toJson(writer, value.getSummary());
    }
    writer.endObject();
  }
}
