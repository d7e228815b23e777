/*
 * Converts a request carrying two optional string dates, startDate and endDate, to and from a JSON
 * object. fromJson leaves a missing key at null, and toJson omits any null field. An object with
 * neither date is therefore written as {} and reads back with both dates null.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GetWeeklyStatementPDFRequest extends $AutoValue_GetWeeklyStatementPDFRequest {

  AutoValue_GetWeeklyStatementPDFRequest(
      @Nullable String startDate,
      @Nullable String endDate) {
    super(startDate, endDate);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetWeeklyStatementPDFRequest> {
    private static final String[] NAMES = {"startDate", "endDate"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> startDateAdapter;
    private final JsonAdapter<String> endDateAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.startDateAdapter = moshi.adapter(String.class);
      this.endDateAdapter = moshi.adapter(String.class);
    }

    @Override
    public GetWeeklyStatementPDFRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String startDate = null;
      String endDate = null;
      while (reader.hasNext()) {
        // selectName matches keys exactly and case-sensitively, so startdate or StartDate fall to
        // the default branch and are skipped.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            startDate = startDateAdapter.fromJson(reader);
            break;
          case 1:
            endDate = endDateAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetWeeklyStatementPDFRequest(startDate, endDate);
    }

    @Override
    public void toJson(JsonWriter writer, GetWeeklyStatementPDFRequest value) throws IOException {
      writer.beginObject();
      // Each date is checked on its own, so an object with only endDate set is written as a
      // one-key object holding just endDate.
      if (value.getStartDate() != null) {
        writer.name("startDate");
        startDateAdapter.toJson(writer, value.getStartDate());
      }
      if (value.getEndDate() != null) {
        writer.name("endDate");
        endDateAdapter.toJson(writer, value.getEndDate());
      }
      writer.endObject();
    }
  }
}
