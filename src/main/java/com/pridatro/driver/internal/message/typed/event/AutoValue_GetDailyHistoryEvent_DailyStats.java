/*
 * Maps a day's aggregate statistics to and from JSON with Moshi: two counts plus several amounts
 * kept as strings. fromJson collects each known key into a local, ignoring unknown keys and key
 * order, and builds the value once the object closes. toJson emits the fields in a fixed order.
 * The two counts, netEarnings and totalFare are always written; the increments, driverTotalFare
 * and id are written only when present. Amounts stay strings on both paths, so no rounding or
 * number formatting happens here.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GetDailyHistoryEvent_DailyStats extends $AutoValue_GetDailyHistoryEvent_DailyStats {

  AutoValue_GetDailyHistoryEvent_DailyStats(
      int completedCount,
      int cancelledCount,
      String netEarnings,
      @Nullable String netEarningsIncrement,
      String totalFare,
      @Nullable String driverTotalFare,
      @Nullable String totalFareIncrement,
      @Nullable String id) {
    super(completedCount, cancelledCount, netEarnings, netEarningsIncrement, totalFare, driverTotalFare, totalFareIncrement, id);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GetDailyHistoryEvent$DailyStats> {
    /**
     * There are eight keys, indexed 0 to 7, matching the cases in fromJson. Adding a key means
     * adding it here and adding a case at the same index.
     */
    private static final String[] NAMES = {"completedCount", "cancelledCount", "netEarnings", "netEarningsIncrement", "totalFare", "driverTotalFare", "totalFareIncrement", "id"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Integer> completedCountAdapter;
    private final JsonAdapter<Integer> cancelledCountAdapter;
    private final JsonAdapter<String> netEarningsAdapter;
    private final JsonAdapter<String> netEarningsIncrementAdapter;
    private final JsonAdapter<String> totalFareAdapter;
    private final JsonAdapter<String> driverTotalFareAdapter;
    private final JsonAdapter<String> totalFareIncrementAdapter;
    private final JsonAdapter<String> idAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The two counts use the primitive int adapter, which rejects JSON null. The six remaining
      // fields all use the String adapter.
      this.completedCountAdapter = moshi.adapter(int.class);
      this.cancelledCountAdapter = moshi.adapter(int.class);
      this.netEarningsAdapter = moshi.adapter(String.class);
      this.netEarningsIncrementAdapter = moshi.adapter(String.class);
      this.totalFareAdapter = moshi.adapter(String.class);
      this.driverTotalFareAdapter = moshi.adapter(String.class);
      this.totalFareIncrementAdapter = moshi.adapter(String.class);
      this.idAdapter = moshi.adapter(String.class);
    }

    @Override
    public GetDailyHistoryEvent$DailyStats fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A missing count becomes 0 and a missing string becomes null. fromJson does no presence
      // check for netEarnings or totalFare, so whether a missing one is accepted is left to the
      // constructor.
      int completedCount = 0;
      int cancelledCount = 0;
      String netEarnings = null;
      String netEarningsIncrement = null;
      String totalFare = null;
      String driverTotalFare = null;
      String totalFareIncrement = null;
      String id = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            completedCount = completedCountAdapter.fromJson(reader);
            break;
          case 1:
            cancelledCount = cancelledCountAdapter.fromJson(reader);
            break;
          case 2:
            netEarnings = netEarningsAdapter.fromJson(reader);
            break;
          case 3:
            netEarningsIncrement = netEarningsIncrementAdapter.fromJson(reader);
            break;
          case 4:
            totalFare = totalFareAdapter.fromJson(reader);
            break;
          case 5:
            driverTotalFare = driverTotalFareAdapter.fromJson(reader);
            break;
          case 6:
            totalFareIncrement = totalFareIncrementAdapter.fromJson(reader);
            break;
          case 7:
            id = idAdapter.fromJson(reader);
            break;
          // For an unknown key, nextName consumes the name that selectName left in place, then
          // skipValue discards the value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GetDailyHistoryEvent_DailyStats(completedCount, cancelledCount, netEarnings, netEarningsIncrement, totalFare, driverTotalFare, totalFareIncrement, id);
    }

    @Override
    public void toJson(JsonWriter writer, GetDailyHistoryEvent$DailyStats value) throws IOException {
      // Example: counts 3 and 1, netEarnings "12.50" and totalFare "15.00", with everything else
      // null, gives
      // {"completedCount":3,"cancelledCount":1,"netEarnings":"12.50","totalFare":"15.00"}.
      writer.beginObject();
      writer.name("completedCount");
      completedCountAdapter.toJson(writer, value.getCompletedCount());
      writer.name("cancelledCount");
      cancelledCountAdapter.toJson(writer, value.getCancelledCount());
      writer.name("netEarnings");
      netEarningsAdapter.toJson(writer, value.getNetEarnings());
      // The optional fields are guarded, so a null produces no key rather than a JSON null.
      if (value.getNetEarningsIncrement() != null) {
        writer.name("netEarningsIncrement");
        netEarningsIncrementAdapter.toJson(writer, value.getNetEarningsIncrement());
      }
      writer.name("totalFare");
      totalFareAdapter.toJson(writer, value.getTotalFare());
      if (value.getDriverTotalFare() != null) {
        writer.name("driverTotalFare");
        driverTotalFareAdapter.toJson(writer, value.getDriverTotalFare());
      }
      if (value.getTotalFareIncrement() != null) {
        writer.name("totalFareIncrement");
        totalFareIncrementAdapter.toJson(writer, value.getTotalFareIncrement());
      }
      if (value.getId() != null) {
        writer.name("id");
        idAdapter.toJson(writer, value.getId());
      }
      writer.endObject();
    }
  }
}
