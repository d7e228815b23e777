/*
 * Reads and writes NotificationEvent as a JSON object with a single optional string member
 * "notification", ignoring unknown members when reading.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_NotificationEvent$MoshiJsonAdapter extends JsonAdapter<NotificationEvent> {
  private static final String[] NAMES = {"notification"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> notificationAdapter;

  public $AutoValue_NotificationEvent$MoshiJsonAdapter(Moshi moshi) {
    // This String adapter from Moshi also accepts JSON null and returns null for it.
    this.notificationAdapter = moshi.adapter(String.class);
  }

  @Override
  public NotificationEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Remains null if the key is absent. If the key repeats, the last value wins.
    String notification = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          notification = notificationAdapter.fromJson(reader);
          break;
        // A -1 from selectName leaves the name unread, so it is consumed before its value is
        // skipped.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_NotificationEvent(notification);
  }

  @Override
  public void toJson(JsonWriter writer, NotificationEvent value) throws IOException {
    writer.beginObject();
    // Only a non-null notification is written. Otherwise the output is {}.
    if (value.getNotification() != null) {
      writer.name("notification");
      notificationAdapter.toJson(writer, value.getNotification());
    }
    writer.endObject();
  }
}
