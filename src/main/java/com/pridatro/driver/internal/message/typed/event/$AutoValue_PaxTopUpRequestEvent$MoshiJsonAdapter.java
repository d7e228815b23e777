/*
 * Serializes PaxTopUpRequestEvent as a JSON object with an integer "status" and optional strings
 * "txId" and "details". Parsing fills locals through a name-index switch and builds
 * AutoValue_PaxTopUpRequestEvent. Writing emits status every time and the two strings only when
 * non-null, in NAMES order.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_PaxTopUpRequestEvent$MoshiJsonAdapter extends JsonAdapter<PaxTopUpRequestEvent> {
  private static final String[] NAMES = {"txId", "status", "details"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> txIdAdapter;
  private final JsonAdapter<Integer> statusAdapter;
  private final JsonAdapter<String> detailsAdapter;

  public $AutoValue_PaxTopUpRequestEvent$MoshiJsonAdapter(Moshi moshi) {
    this.txIdAdapter = moshi.adapter(String.class);
    // status uses the primitive int adapter, so a JSON null there throws. Nulls for txId or
    // details decode to null.
    this.statusAdapter = moshi.adapter(int.class);
    this.detailsAdapter = moshi.adapter(String.class);
  }

  @Override
  public PaxTopUpRequestEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String txId = null;
    // Stays 0 when "status" is absent, so {"txId":"a"} decodes to txId "a", status 0 and details
    // null.
    int status = 0;
    String details = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          txId = txIdAdapter.fromJson(reader);
          break;
        case 1:
          status = statusAdapter.fromJson(reader);
          break;
        case 2:
          details = detailsAdapter.fromJson(reader);
          break;
        // Unknown names must be consumed with nextName before skipValue, because selectName leaves
        // them unread.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_PaxTopUpRequestEvent(txId, status, details);
  }

  @Override
  public void toJson(JsonWriter writer, PaxTopUpRequestEvent value) throws IOException {
    writer.beginObject();
    // For txId "a", status 0 and null details, the output is {"txId":"a","status":0}.
    if (value.getTxId() != null) {
      writer.name("txId");
      txIdAdapter.toJson(writer, value.getTxId());
    }
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    if (value.getDetails() != null) {
      writer.name("details");
      detailsAdapter.toJson(writer, value.getDetails());
    }
    writer.endObject();
  }
}
