/*
 * Maps WalletListEvent to and from a JSON object via Moshi. All four fields are nullable, so every
 * one is optional on both sides. fromJson keeps the last value seen for each known key, skips
 * other keys and builds AutoValue_WalletListEvent. Its result list is decoded element by element
 * with the WalletListEvent$Wallet adapter.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class $AutoValue_WalletListEvent$MoshiJsonAdapter extends JsonAdapter<WalletListEvent> {
  /**
   * Positions here match the switch cases in fromJson: msgID is 0 and result is 3.
   */
  private static final String[] NAMES = {"msgID", "status", "error", "result"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIDAdapter;
  private final JsonAdapter<String> statusAdapter;
  private final JsonAdapter<String> errorAdapter;
  private final JsonAdapter<List<WalletListEvent$Wallet>> resultAdapter;

  public $AutoValue_WalletListEvent$MoshiJsonAdapter(Moshi moshi) {
    this.msgIDAdapter = moshi.adapter(String.class);
    this.statusAdapter = moshi.adapter(String.class);
    this.errorAdapter = moshi.adapter(String.class);
    this.resultAdapter = moshi.adapter(Types.newParameterizedType(List.class, WalletListEvent$Wallet.class));
  }

  @Override
  public WalletListEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String msgID = null;
    String status = null;
    String error = null;
    // With no keys matched, every field stays null, so {} decodes to an event with four nulls.
    List<WalletListEvent$Wallet> result = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          msgID = msgIDAdapter.fromJson(reader);
          break;
        case 1:
          status = statusAdapter.fromJson(reader);
          break;
        case 2:
          error = errorAdapter.fromJson(reader);
          break;
        case 3:
          result = resultAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          // The unmatched name has to be consumed with nextName before skipValue, because
          // selectName does not advance past a name it fails to match.
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_WalletListEvent(msgID, status, error, result);
  }

  @Override
  public void toJson(JsonWriter writer, WalletListEvent value) throws IOException {
    writer.beginObject();
    // Null fields are left out entirely, so writing an all-null event produces {}.
    if (value.getMsgID() != null) {
      writer.name("msgID");
      msgIDAdapter.toJson(writer, value.getMsgID());
    }
    if (value.getStatus() != null) {
      writer.name("status");
      statusAdapter.toJson(writer, value.getStatus());
    }
    if (value.getError() != null) {
      writer.name("error");
      errorAdapter.toJson(writer, value.getError());
    }
    if (value.getResult() != null) {
      writer.name("result");
      resultAdapter.toJson(writer, value.getResult());
    }
    writer.endObject();
  }
}
