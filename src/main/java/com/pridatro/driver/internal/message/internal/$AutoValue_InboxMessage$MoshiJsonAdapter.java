package com.pridatro.driver.internal.message.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Date;

public final class $AutoValue_InboxMessage$MoshiJsonAdapter extends JsonAdapter<InboxMessage> {
  private static final String[] NAMES = {"id", "title", "body", "date", "read"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> idAdapter;
  private final JsonAdapter<String> titleAdapter;
  private final JsonAdapter<String> bodyAdapter;
  private final JsonAdapter<Date> dateAdapter;
  private final JsonAdapter<Boolean> readAdapter;

  public $AutoValue_InboxMessage$MoshiJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(String.class);
    this.titleAdapter = moshi.adapter(String.class);
    this.bodyAdapter = moshi.adapter(String.class);
    this.dateAdapter = moshi.adapter(Date.class);
    this.readAdapter = moshi.adapter(boolean.class);
  }

  @Override
  public InboxMessage fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String title = null;
    String body = null;
    Date date = null;
    boolean read = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          title = titleAdapter.fromJson(reader);
          break;
        case 2:
          body = bodyAdapter.fromJson(reader);
          break;
        case 3:
          date = dateAdapter.fromJson(reader);
          break;
        case 4:
          read = readAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_InboxMessage(id, title, body, date, read);
  }

  @Override
  public void toJson(JsonWriter writer, InboxMessage value) throws IOException {
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    if (value.getTitle() != null) {
      writer.name("title");
      titleAdapter.toJson(writer, value.getTitle());
    }
    if (value.getBody() != null) {
      writer.name("body");
      bodyAdapter.toJson(writer, value.getBody());
    }
    if (value.getDate() != null) {
      writer.name("date");
      dateAdapter.toJson(writer, value.getDate());
    }
    writer.name("read");
    readAdapter.toJson(writer, value.isRead());
    writer.endObject();
  }
}
