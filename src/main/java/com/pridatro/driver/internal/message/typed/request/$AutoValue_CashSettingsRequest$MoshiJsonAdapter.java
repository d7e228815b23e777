/*
 * Converts CashSettingsRequest to and from JSON with msgID, authType and a nested authorization
 * object. fromJson dispatches on each key's index in NAMES and builds an
 * AutoValue_CashSettingsRequest. The nested object is read and written by the adapter Moshi
 * supplies for Authorization.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_CashSettingsRequest$MoshiJsonAdapter extends JsonAdapter<CashSettingsRequest> {
  /**
   * The order differs from the AddBankAccountRequest adapter: here authType is index 1 and
   * authorization is index 2, so the case numbers belong to this class alone.
   */
  private static final String[] NAMES = {"msgID", "authType", "authorization"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIdAdapter;
  private final JsonAdapter<Integer> authTypeAdapter;
  private final JsonAdapter<Authorization> authorizationAdapter;

  public $AutoValue_CashSettingsRequest$MoshiJsonAdapter(Moshi moshi) {
    this.msgIdAdapter = moshi.adapter(String.class);
    this.authTypeAdapter = moshi.adapter(int.class);
    this.authorizationAdapter = moshi.adapter(Authorization.class);
  }

  @Override
  public CashSettingsRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String msgId = null;
    // Absent keys leave msgId and authorization null and authType 0; a nested authorization object
    // is read whole by one fromJson call.
    int authType = 0;
    Authorization authorization = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          msgId = msgIdAdapter.fromJson(reader);
          break;
        case 1:
          authType = authTypeAdapter.fromJson(reader);
          break;
        case 2:
          authorization = authorizationAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_CashSettingsRequest(msgId, authType, authorization);
  }

  @Override
  public void toJson(JsonWriter writer, CashSettingsRequest value) throws IOException {
    writer.beginObject();
    // msgID and authorization are dropped when null, while authType always appears between them,
    // in NAMES order.
    if (value.msgId() != null) {
      writer.name("msgID");
      msgIdAdapter.toJson(writer, value.msgId());
    }
    writer.name("authType");
    authTypeAdapter.toJson(writer, value.authType());
    if (value.authorization() != null) {
      writer.name("authorization");
      authorizationAdapter.toJson(writer, value.authorization());
    }
    writer.endObject();
  }
}
