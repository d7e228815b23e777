/*
 * Converts a day's history record between JSON and its immutable value type through Moshi; there
 * is no parcel support. The adapter maps JSON keys that differ from the Java names, such as date
 * for getDate. fromJson fills locals in whatever key order the input uses, then builds one
 * instance at the end. toJson writes the three object fields only when they are set, but always
 * writes the count and the cache flag.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_GetDailyHistoryEvent_DailyHistory extends $AutoValue_GetDailyHistoryEvent_DailyHistory {

  AutoValue_GetDailyHistoryEvent_DailyHistory(
      @Nullable String getDate,
      @Nullable GetDailyHistoryEvent$DailyStats getDailyStats,
      @Nullable List<GetDailyHistoryEvent$BookingDetail> getBookingDetailList,
      int getBookingCount,
      boolean shouldCache) {
    super(getDate, getDailyStats, getBookingDetailList, getBookingCount, shouldCache);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$DailyHistory> {
    /**
     * Each key's index here selects a case in fromJson. The JSON names drop the get prefix used by
     * the Java fields.
     */
    private static final String[] NAMES = {"date", "dailyStats", "bookingDetailList", "bookingCount", "shouldCache"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> getDateAdapter;
    private final JsonAdapter<GetDailyHistoryEvent$DailyStats> getDailyStatsAdapter;
    private final JsonAdapter<List<GetDailyHistoryEvent$BookingDetail>> getBookingDetailListAdapter;
    private final JsonAdapter<Integer> getBookingCountAdapter;
    private final JsonAdapter<Boolean> shouldCacheAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.getDateAdapter = moshi.adapter(String.class);
      this.getDailyStatsAdapter = moshi.adapter(GetDailyHistoryEvent$DailyStats.class);
      this.getBookingDetailListAdapter = moshi.adapter(Types.newParameterizedType(List.class, GetDailyHistoryEvent$BookingDetail.class));
      // These are primitive adapters, so a JSON null for bookingCount or shouldCache makes
      // fromJson fail instead of yielding 0 or false.
      this.getBookingCountAdapter = moshi.adapter(int.class);
      this.shouldCacheAdapter = moshi.adapter(boolean.class);
    }

    @Override
    public GetDailyHistoryEvent$DailyHistory fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String getDate = null;
      GetDailyHistoryEvent$DailyStats getDailyStats = null;
      List<GetDailyHistoryEvent$BookingDetail> getBookingDetailList = null;
      // An absent bookingCount reads as 0 and an absent shouldCache as false. A payload without
      // these keys therefore looks the same as one that sets them to those values.
      int getBookingCount = 0;
      boolean shouldCache = false;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            getDate = getDateAdapter.fromJson(reader);
            break;
          case 1:
            getDailyStats = getDailyStatsAdapter.fromJson(reader);
            break;
          case 2:
            getBookingDetailList = getBookingDetailListAdapter.fromJson(reader);
            break;
          case 3:
            getBookingCount = getBookingCountAdapter.fromJson(reader);
            break;
          case 4:
            shouldCache = shouldCacheAdapter.fromJson(reader);
            break;
          // nextName consumes each unmatched key, and skipValue discards its whole value, nested
          // objects included, so extra keys do not break parsing.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent_DailyHistory(getDate, getDailyStats, getBookingDetailList, getBookingCount, shouldCache);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$DailyHistory value) throws IOException {
      writer.beginObject();
      // A null date, stats or booking list produces no key at all. Reading the output back gives
      // null again through the defaults above.
      if (value.getDate() != null) {
        writer.name("date");
        getDateAdapter.toJson(writer, value.getDate());
      }
      if (value.getDailyStats() != null) {
        writer.name("dailyStats");
        getDailyStatsAdapter.toJson(writer, value.getDailyStats());
      }
      if (value.getBookingDetailList() != null) {
        writer.name("bookingDetailList");
        getBookingDetailListAdapter.toJson(writer, value.getBookingDetailList());
      }
      // These two fields are always written, so a default 0 or false from fromJson is echoed back
      // explicitly.
      writer.name("bookingCount");
      getBookingCountAdapter.toJson(writer, value.getBookingCount());
      writer.name("shouldCache");
      shouldCacheAdapter.toJson(writer, value.shouldCache());
      writer.endObject();
    }
  }
}
