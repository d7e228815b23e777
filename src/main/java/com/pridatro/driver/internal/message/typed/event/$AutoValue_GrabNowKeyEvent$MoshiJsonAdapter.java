/*
 * Serializes GrabNowKeyEvent as a JSON object with int "type" and "status", optional strings
 * "sixDigitKey" and "longKey", and long "expireAt" and "expiryTime". fromJson starts every field
 * at 0 or null, overwrites those whose names appear and passes all six to
 * AutoValue_GrabNowKeyEvent. toJson writes the four numbers every time and the two strings only
 * when present.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GrabNowKeyEvent$MoshiJsonAdapter extends JsonAdapter<GrabNowKeyEvent> {
  /**
   * Each name's index is its case number in fromJson, so inserting or reordering a name means
   * renumbering the switch.
   */
  private static final String[] NAMES = {"type", "status", "sixDigitKey", "longKey", "expireAt", "expiryTime"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> typeAdapter;
  private final JsonAdapter<Integer> statusAdapter;
  private final JsonAdapter<String> sixDigitKeyAdapter;
  private final JsonAdapter<String> longKeyAdapter;
  private final JsonAdapter<Long> expireAtAdapter;
  private final JsonAdapter<Long> expiryTimeAdapter;

  public $AutoValue_GrabNowKeyEvent$MoshiJsonAdapter(Moshi moshi) {
    this.typeAdapter = moshi.adapter(int.class);
    this.statusAdapter = moshi.adapter(int.class);
    this.sixDigitKeyAdapter = moshi.adapter(String.class);
    this.longKeyAdapter = moshi.adapter(String.class);
    // Both time fields use primitive long adapters, so a JSON null for either throws rather than
    // decoding to 0.
    this.expireAtAdapter = moshi.adapter(long.class);
    this.expiryTimeAdapter = moshi.adapter(long.class);
  }

  @Override
  public GrabNowKeyEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    int type = 0;
    int status = 0;
    String sixDigitKey = null;
    String longKey = null;
    // Absent numeric keys stay 0. For example, an object with only "type":2 decodes to type 2,
    // status 0, both keys null and both times 0L.
    long expireAt = 0L;
    long expiryTime = 0L;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          type = typeAdapter.fromJson(reader);
          break;
        case 1:
          status = statusAdapter.fromJson(reader);
          break;
        case 2:
          sixDigitKey = sixDigitKeyAdapter.fromJson(reader);
          break;
        case 3:
          longKey = longKeyAdapter.fromJson(reader);
          break;
        case 4:
          expireAt = expireAtAdapter.fromJson(reader);
          break;
        case 5:
          expiryTime = expiryTimeAdapter.fromJson(reader);
          break;
        // selectName leaves an unmatched name unread, so nextName consumes it and skipValue
        // discards the value that follows.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GrabNowKeyEvent(type, status, sixDigitKey, longKey, expireAt, expiryTime);
  }

  @Override
  public void toJson(JsonWriter writer, GrabNowKeyEvent value) throws IOException {
    writer.beginObject();
    writer.name("type");
    typeAdapter.toJson(writer, value.getType());
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    // Null key strings are left out of the output entirely rather than written as JSON null.
    if (value.getSixDigitKey() != null) {
      writer.name("sixDigitKey");
      sixDigitKeyAdapter.toJson(writer, value.getSixDigitKey());
    }
    if (value.getLongKey() != null) {
      writer.name("longKey");
      longKeyAdapter.toJson(writer, value.getLongKey());
    }
    writer.name("expireAt");
    expireAtAdapter.toJson(writer, value.getExpireAt());
    writer.name("expiryTime");
    expiryTimeAdapter.toJson(writer, value.getExpiryTime());
    writer.endObject();
  }
}
