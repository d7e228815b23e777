/*
 * Moshi adapter between JSON and GetWeeklyStatementPDFEvent, which holds three optional strings:
 * startDate, endDate and pdfLink. fromJson reads keys in any order, skips unknown ones and leaves
 * absent ones null. toJson writes only non-null fields, in NAMES order. The strings pass through
 * unparsed, so date formats and link contents are not checked here.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GetWeeklyStatementPDFEvent$MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementPDFEvent> {
  private static final String[] NAMES = {"startDate", "endDate", "pdfLink"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> startDateAdapter;
  private final JsonAdapter<String> endDateAdapter;
  private final JsonAdapter<String> pdfLinkAdapter;

  public $AutoValue_GetWeeklyStatementPDFEvent$MoshiJsonAdapter(Moshi moshi) {
    this.startDateAdapter = moshi.adapter(String.class);
    this.endDateAdapter = moshi.adapter(String.class);
    this.pdfLinkAdapter = moshi.adapter(String.class);
  }

  @Override
  public GetWeeklyStatementPDFEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String startDate = null;
    String endDate = null;
    String pdfLink = null;
    while (reader.hasNext()) {
      // selectName yields 0, 1 or 2 for the names in NAMES and -1 otherwise. For
      // {"pdfLink":"p","extra":true}, only pdfLink is set and extra is skipped.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          startDate = startDateAdapter.fromJson(reader);
          break;
        case 1:
          endDate = endDateAdapter.fromJson(reader);
          break;
        case 2:
          pdfLink = pdfLinkAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GetWeeklyStatementPDFEvent(startDate, endDate, pdfLink);
  }

  @Override
  public void toJson(JsonWriter writer, GetWeeklyStatementPDFEvent value) throws IOException {
    writer.beginObject();
    if (value.getStartDate() != null) {
      writer.name("startDate");
      startDateAdapter.toJson(writer, value.getStartDate());
    }
    if (value.getEndDate() != null) {
      writer.name("endDate");
      endDateAdapter.toJson(writer, value.getEndDate());
    }
    if (value.getPdfLink() != null) {
      writer.name("pdfLink");
      pdfLinkAdapter.toJson(writer, value.getPdfLink());
    }
    writer.endObject();
  }
}
