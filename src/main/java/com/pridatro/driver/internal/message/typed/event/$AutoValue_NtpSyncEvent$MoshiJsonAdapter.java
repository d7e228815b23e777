/*
 * Converts NtpSyncEvent to and from a JSON object with three long members: "ping", "time" and
 * "syncTime". fromJson collects them by name index into locals that start at 0L and constructs
 * AutoValue_NtpSyncEvent. toJson always writes all three, in NAMES order.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_NtpSyncEvent$MoshiJsonAdapter extends JsonAdapter<NtpSyncEvent> {
  /**
   * Indexes 0, 1 and 2 here are the case labels in fromJson for ping, time and syncTime.
   */
  private static final String[] NAMES = {"ping", "time", "syncTime"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> pingAdapter;
  private final JsonAdapter<Long> timeAdapter;
  private final JsonAdapter<Long> syncTimeAdapter;

  public $AutoValue_NtpSyncEvent$MoshiJsonAdapter(Moshi moshi) {
    // These primitive long adapters read with nextLong, so a JSON null or a fractional number for
    // any of the three fails instead of producing 0.
    this.pingAdapter = moshi.adapter(long.class);
    this.timeAdapter = moshi.adapter(long.class);
    this.syncTimeAdapter = moshi.adapter(long.class);
  }

  @Override
  public NtpSyncEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Missing keys decode as 0L. For example, {"ping":5} gives ping 5, time 0 and syncTime 0.
    long ping = 0L;
    long time = 0L;
    long syncTime = 0L;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          ping = pingAdapter.fromJson(reader);
          break;
        case 1:
          time = timeAdapter.fromJson(reader);
          break;
        case 2:
          syncTime = syncTimeAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_NtpSyncEvent(ping, time, syncTime);
  }

  @Override
  public void toJson(JsonWriter writer, NtpSyncEvent value) throws IOException {
    writer.beginObject();
    writer.name("ping");
    pingAdapter.toJson(writer, value.getPing());
    writer.name("time");
    timeAdapter.toJson(writer, value.getTime());
    writer.name("syncTime");
    syncTimeAdapter.toJson(writer, value.getSyncTime());
    writer.endObject();
  }
}
