/*
 * Converts AddBankAccountRequest values to and from JSON objects with Moshi. The constructor asks
 * the given Moshi for one adapter per field. fromJson walks the object's members, dispatches on
 * each key's index in NAMES, and builds an AutoValue_AddBankAccountRequest from what it found.
 * toJson writes the members back under the same keys.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_AddBankAccountRequest$MoshiJsonAdapter extends JsonAdapter<AddBankAccountRequest> {
  /**
   * A key's position here is the case number fromJson handles it under, so reordering this array
   * without reordering the cases would send values to the wrong fields.
   */
  private static final String[] NAMES = {"msgID", "accountName", "accountNumber", "authorization", "authType", "bankID"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIdAdapter;
  private final JsonAdapter<String> accountNameAdapter;
  private final JsonAdapter<String> accountNumberAdapter;
  private final JsonAdapter<Authorization> authorizationAdapter;
  private final JsonAdapter<Integer> authTypeAdapter;
  private final JsonAdapter<Long> bankIdAdapter;

  public $AutoValue_AddBankAccountRequest$MoshiJsonAdapter(Moshi moshi) {
    this.msgIdAdapter = moshi.adapter(String.class);
    this.accountNameAdapter = moshi.adapter(String.class);
    this.accountNumberAdapter = moshi.adapter(String.class);
    this.authorizationAdapter = moshi.adapter(Authorization.class);
    // This adapter is asked for int.class, and bankIdAdapter for long.class, so a JSON null under
    // either key makes fromJson fail rather than give a default.
    this.authTypeAdapter = moshi.adapter(int.class);
    this.bankIdAdapter = moshi.adapter(long.class);
  }

  @Override
  public AddBankAccountRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Absent keys keep these defaults, null or 0, and a key seen twice keeps its last value.
    String msgId = null;
    String accountName = null;
    String accountNumber = null;
    Authorization authorization = null;
    int authType = 0;
    long bankId = 0L;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          msgId = msgIdAdapter.fromJson(reader);
          break;
        case 1:
          accountName = accountNameAdapter.fromJson(reader);
          break;
        case 2:
          accountNumber = accountNumberAdapter.fromJson(reader);
          break;
        case 3:
          authorization = authorizationAdapter.fromJson(reader);
          break;
        case 4:
          authType = authTypeAdapter.fromJson(reader);
          break;
        case 5:
          bankId = bankIdAdapter.fromJson(reader);
          break;
        // selectName returned -1 without consuming the name, so nextName reads it off before
        // skipValue discards its value, nested contents included.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_AddBankAccountRequest(msgId, accountName, accountNumber, authorization, authType, bankId);
  }

  @Override
  public void toJson(JsonWriter writer, AddBankAccountRequest value) throws IOException {
    writer.beginObject();
    // Null reference fields are left out rather than written as JSON null. authType and bankId are
    // primitives and are always written, 0 included.
    if (value.msgId() != null) {
      writer.name("msgID");
      msgIdAdapter.toJson(writer, value.msgId());
    }
    if (value.accountName() != null) {
      writer.name("accountName");
      accountNameAdapter.toJson(writer, value.accountName());
    }
    if (value.accountNumber() != null) {
      writer.name("accountNumber");
      accountNumberAdapter.toJson(writer, value.accountNumber());
    }
    if (value.authorization() != null) {
      writer.name("authorization");
      authorizationAdapter.toJson(writer, value.authorization());
    }
    writer.name("authType");
    authTypeAdapter.toJson(writer, value.authType());
    writer.name("bankID");
    bankIdAdapter.toJson(writer, value.bankId());
    writer.endObject();
  }
}
