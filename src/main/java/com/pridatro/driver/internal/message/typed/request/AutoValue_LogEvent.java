/*
 * Converts a log event record to and from a JSON object: an optional bookingCode, three long
 * timestamps, five optional lists of long values, and optional remark and activityName strings.
 * The nested adapter takes one delegate per field from Moshi at construction. fromJson gathers the
 * keys, in any order, into locals and builds the object once the object is closed. toJson writes
 * the three long fields every time and each of the eight nullable fields only when it is non-null.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_LogEvent extends $AutoValue_LogEvent {

  AutoValue_LogEvent(
      @Nullable String bookingCode,
      long surfaceTime,
      long bidTime,
      long destroyTime,
      @Nullable List<Long> interactTimes,
      @Nullable List<Long> leaveTimes,
      @Nullable List<Long> resumeTimes,
      @Nullable List<Long> focusLostTimes,
      @Nullable List<Long> pauseTimes,
      @Nullable String remark,
      @Nullable String activityName) {
    super(bookingCode, surfaceTime, bidTime, destroyTime, interactTimes, leaveTimes, resumeTimes, focusLostTimes, pauseTimes, remark, activityName);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<LogEvent> {
    /**
     * The position of each name is its case number in fromJson, from bookingCode at 0 to
     * activityName at 10, so inserting a name shifts every later case.
     */
    private static final String[] NAMES = {"bookingCode", "surfaceTime", "bidTime", "destroyTime", "interactTimes", "leaveTimes", "resumeTimes", "focusLostTimes", "pauseTimes", "remark", "activityName"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> bookingCodeAdapter;
    private final JsonAdapter<Long> surfaceTimeAdapter;
    private final JsonAdapter<Long> bidTimeAdapter;
    private final JsonAdapter<Long> destroyTimeAdapter;
    private final JsonAdapter<List<Long>> interactTimesAdapter;
    private final JsonAdapter<List<Long>> leaveTimesAdapter;
    private final JsonAdapter<List<Long>> resumeTimesAdapter;
    private final JsonAdapter<List<Long>> focusLostTimesAdapter;
    private final JsonAdapter<List<Long>> pauseTimesAdapter;
    private final JsonAdapter<String> remarkAdapter;
    private final JsonAdapter<String> activityNameAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.bookingCodeAdapter = moshi.adapter(String.class);
      this.surfaceTimeAdapter = moshi.adapter(long.class);
      this.bidTimeAdapter = moshi.adapter(long.class);
      this.destroyTimeAdapter = moshi.adapter(long.class);
      // All five list delegates are requested for the same List<Long> type built with
      // Types.newParameterizedType, so each reads a JSON array and hands every element to Moshi's
      // Long adapter.
      this.interactTimesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class));
      this.leaveTimesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class));
      this.resumeTimesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class));
      this.focusLostTimesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class));
      this.pauseTimesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class));
      this.remarkAdapter = moshi.adapter(String.class);
      this.activityNameAdapter = moshi.adapter(String.class);
    }

    @Override
    public LogEvent fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String bookingCode = null;
      long surfaceTime = 0L;
      long bidTime = 0L;
      // The three timestamps default to 0L, so input without destroyTime gives destroyTime 0
      // rather than null, and toJson then writes "destroyTime":0.
      long destroyTime = 0L;
      // A missing list key leaves its local null, while a key sent as [] produces an empty list;
      // toJson keeps the difference, omitting the first and writing the second as [].
      List<Long> interactTimes = null;
      List<Long> leaveTimes = null;
      List<Long> resumeTimes = null;
      List<Long> focusLostTimes = null;
      List<Long> pauseTimes = null;
      String remark = null;
      String activityName = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            bookingCode = bookingCodeAdapter.fromJson(reader);
            break;
          case 1:
            surfaceTime = surfaceTimeAdapter.fromJson(reader);
            break;
          case 2:
            bidTime = bidTimeAdapter.fromJson(reader);
            break;
          case 3:
            destroyTime = destroyTimeAdapter.fromJson(reader);
            break;
          case 4:
            interactTimes = interactTimesAdapter.fromJson(reader);
            break;
          case 5:
            leaveTimes = leaveTimesAdapter.fromJson(reader);
            break;
          case 6:
            resumeTimes = resumeTimesAdapter.fromJson(reader);
            break;
          case 7:
            focusLostTimes = focusLostTimesAdapter.fromJson(reader);
            break;
          case 8:
            pauseTimes = pauseTimesAdapter.fromJson(reader);
            break;
          case 9:
            remark = remarkAdapter.fromJson(reader);
            break;
          case 10:
            activityName = activityNameAdapter.fromJson(reader);
            break;
          // Skipping consumes the name with nextName and the value with skipValue, so an
          // unrecognised key of any shape leaves the reader at the next name.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // The argument order must match the constructor's parameter list exactly; because
      // neighbouring parameters share types, swapping two List<Long> or two long arguments would
      // compile but mix up the fields.
      return new AutoValue_LogEvent(bookingCode, surfaceTime, bidTime, destroyTime, interactTimes, leaveTimes, resumeTimes, focusLostTimes, pauseTimes, remark, activityName);
    }

    @Override
    public void toJson(JsonWriter writer, LogEvent value) throws IOException {
      writer.beginObject();
      // Guarded fields drop out of the JSON entirely when null, so an event holding only
      // timestamps 1, 2 and 3 is written as {"surfaceTime":1,"bidTime":2,"destroyTime":3}.
      if (value.getBookingCode() != null) {
        writer.name("bookingCode");
        bookingCodeAdapter.toJson(writer, value.getBookingCode());
      }
      writer.name("surfaceTime");
      surfaceTimeAdapter.toJson(writer, value.getSurfaceTime());
      writer.name("bidTime");
      bidTimeAdapter.toJson(writer, value.getBidTime());
      writer.name("destroyTime");
      destroyTimeAdapter.toJson(writer, value.getDestroyTime());
      if (value.getInteractTimes() != null) {
        writer.name("interactTimes");
        interactTimesAdapter.toJson(writer, value.getInteractTimes());
      }
      if (value.getLeaveTimes() != null) {
        writer.name("leaveTimes");
        leaveTimesAdapter.toJson(writer, value.getLeaveTimes());
      }
      if (value.getResumeTimes() != null) {
        writer.name("resumeTimes");
        resumeTimesAdapter.toJson(writer, value.getResumeTimes());
      }
      if (value.getFocusLostTimes() != null) {
        writer.name("focusLostTimes");
        focusLostTimesAdapter.toJson(writer, value.getFocusLostTimes());
      }
      if (value.getPauseTimes() != null) {
        writer.name("pauseTimes");
        pauseTimesAdapter.toJson(writer, value.getPauseTimes());
      }
      if (value.getRemark() != null) {
        writer.name("remark");
        remarkAdapter.toJson(writer, value.getRemark());
      }
      if (value.getActivityName() != null) {
        writer.name("activityName");
        activityNameAdapter.toJson(writer, value.getActivityName());
      }
      writer.endObject();
    }
  }
}
