/*
 * Converts a RetrieveJobsRequest to and from JSON with Moshi. It holds three optional fields,
 * lastCreatedTime, lastBookingCode and bookingCode, and three ints, jobType, jobState and limit.
 * The constructor resolves the delegates once. fromJson collects keys in any order and builds an
 * AutoValue_RetrieveJobsRequest, while toJson omits each optional field that is null and always
 * writes the three ints. lastCreatedTime is a boxed Long, so an absent value stays null and is
 * kept apart from 0.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_RetrieveJobsRequest extends $AutoValue_RetrieveJobsRequest {

  AutoValue_RetrieveJobsRequest(
      @Nullable Long lastCreatedTime,
      @Nullable String lastBookingCode,
      @Nullable String bookingCode,
      int jobType,
      int jobState,
      int limit) {
    super(lastCreatedTime, lastBookingCode, bookingCode, jobType, jobState, limit);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RetrieveJobsRequest> {
    /**
     * Position in this array is the case number in fromJson: "jobType" at index 3 is case 3.
     */
    private static final String[] NAMES = {"lastCreatedTime", "lastBookingCode", "bookingCode", "jobType", "jobState", "limit"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Long> lastCreatedTimeAdapter;
    private final JsonAdapter<String> lastBookingCodeAdapter;
    private final JsonAdapter<String> bookingCodeAdapter;
    private final JsonAdapter<Integer> jobTypeAdapter;
    private final JsonAdapter<Integer> jobStateAdapter;
    private final JsonAdapter<Integer> limitAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Long.class matches the nullable Long field, while the three int fields use the primitive
      // int adapter.
      this.lastCreatedTimeAdapter = moshi.adapter(Long.class);
      this.lastBookingCodeAdapter = moshi.adapter(String.class);
      this.bookingCodeAdapter = moshi.adapter(String.class);
      this.jobTypeAdapter = moshi.adapter(int.class);
      this.jobStateAdapter = moshi.adapter(int.class);
      this.limitAdapter = moshi.adapter(int.class);
    }

    @Override
    public RetrieveJobsRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Absent keys leave the optional fields null and the ints 0, so {"jobType":2,"limit":20}
      // yields jobState 0 and no booking codes.
      Long lastCreatedTime = null;
      String lastBookingCode = null;
      String bookingCode = null;
      int jobType = 0;
      int jobState = 0;
      int limit = 0;
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            lastCreatedTime = lastCreatedTimeAdapter.fromJson(reader);
            break;
          case 1:
            lastBookingCode = lastBookingCodeAdapter.fromJson(reader);
            break;
          case 2:
            bookingCode = bookingCodeAdapter.fromJson(reader);
            break;
          case 3:
            jobType = jobTypeAdapter.fromJson(reader);
            break;
          case 4:
            jobState = jobStateAdapter.fromJson(reader);
            break;
          case 5:
            limit = limitAdapter.fromJson(reader);
            break;
          // The unmatched name must be consumed with nextName before skipValue can drop its value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Argument order must match the constructor; jobType, jobState and limit are all ints, so
      // swapping them would still compile.
      return new AutoValue_RetrieveJobsRequest(lastCreatedTime, lastBookingCode, bookingCode, jobType, jobState, limit);
    }

    @Override
    public void toJson(JsonWriter writer, RetrieveJobsRequest value) throws IOException {
      writer.beginObject();
      // Each optional field is omitted when null, so a request with only lastCreatedTime 1000 and
      // limit 20 writes {"lastCreatedTime":1000,"jobType":0,"jobState":0,"limit":20}.
      if (value.getLastCreatedTime() != null) {
        writer.name("lastCreatedTime");
        lastCreatedTimeAdapter.toJson(writer, value.getLastCreatedTime());
      }
      if (value.getLastBookingCode() != null) {
        writer.name("lastBookingCode");
        lastBookingCodeAdapter.toJson(writer, value.getLastBookingCode());
      }
      if (value.getBookingCode() != null) {
        writer.name("bookingCode");
        bookingCodeAdapter.toJson(writer, value.getBookingCode());
      }
      // The three int fields are always present, even when they are 0.
      writer.name("jobType");
      jobTypeAdapter.toJson(writer, value.getJobType());
      writer.name("jobState");
      jobStateAdapter.toJson(writer, value.getJobState());
      writer.name("limit");
      limitAdapter.toJson(writer, value.getLimit());
      writer.endObject();
    }
  }
}
