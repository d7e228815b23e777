/*
 * Converts RetrieveAssignmentDetailEvent to and from a JSON object with the keys status, sysLock
 * and lockTime. The constructor obtains one Moshi adapter per field. fromJson walks the object's
 * keys and matches each one against OPTIONS by index. toJson writes all three keys every time,
 * because none of these primitive fields can be null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_RetrieveAssignmentDetailEvent$MoshiJsonAdapter extends JsonAdapter<RetrieveAssignmentDetailEvent> {
  /**
   * The position of each name here is the index selectName returns, and that index is the case
   * number used in fromJson.
   */
  private static final String[] NAMES = {"status", "sysLock", "lockTime"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> statusAdapter;
  private final JsonAdapter<Boolean> sysLockAdapter;
  private final JsonAdapter<Long> lockTimeAdapter;

  public $AutoValue_RetrieveAssignmentDetailEvent$MoshiJsonAdapter(Moshi moshi) {
    this.statusAdapter = moshi.adapter(int.class);
    this.sysLockAdapter = moshi.adapter(boolean.class);
    this.lockTimeAdapter = moshi.adapter(long.class);
  }

  @Override
  public RetrieveAssignmentDetailEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // These are the defaults when a key is absent: status reads as 0, sysLock as false and
    // lockTime as 0. A JSON null is not defaulted, because Moshi's primitive adapters reject it.
    int status = 0;
    boolean sysLock = false;
    long lockTime = 0L;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          status = statusAdapter.fromJson(reader);
          break;
        case 1:
          sysLock = sysLockAdapter.fromJson(reader);
          break;
        case 2:
          lockTime = lockTimeAdapter.fromJson(reader);
          break;
        // selectName returns -1 and leaves an unmatched name unconsumed, so the name must be read
        // before its value can be skipped.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RetrieveAssignmentDetailEvent(status, sysLock, lockTime);
  }

  @Override
  public void toJson(JsonWriter writer, RetrieveAssignmentDetailEvent value) throws IOException {
    writer.beginObject();
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.name("sysLock");
    sysLockAdapter.toJson(writer, value.isSysLock());
    writer.name("lockTime");
    lockTimeAdapter.toJson(writer, value.getLockTime());
    writer.endObject();
  }
}
