/*
 * Converts ECashBindApplyRequest to and from JSON: a message id, an integer authType, a nested
 * authorization object, a user type and two encrypted strings. fromJson fills one local per key,
 * chosen by the key's position in NAMES, and builds an AutoValue_ECashBindApplyRequest. toJson
 * writes the keys back in that same order and leaves out every null string or object.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ECashBindApplyRequest$MoshiJsonAdapter extends JsonAdapter<ECashBindApplyRequest> {
  /**
   * The first four keys sit in the same positions as in the ECashBindCheckRequest adapter.
   * encryptedPIN is index 4 and encryptedOTP is index 5, and both wire names end in capitals while
   * the Java names are camel case.
   */
  private static final String[] NAMES = {"msgID", "authType", "authorization", "userType", "encryptedPIN", "encryptedOTP"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> msgIdAdapter;
  private final JsonAdapter<Integer> authTypeAdapter;
  private final JsonAdapter<Authorization> authorizationAdapter;
  private final JsonAdapter<String> userTypeAdapter;
  private final JsonAdapter<String> encryptedPinAdapter;
  private final JsonAdapter<String> encryptedOtpAdapter;

  public $AutoValue_ECashBindApplyRequest$MoshiJsonAdapter(Moshi moshi) {
    this.msgIdAdapter = moshi.adapter(String.class);
    this.authTypeAdapter = moshi.adapter(int.class);
    this.authorizationAdapter = moshi.adapter(Authorization.class);
    this.userTypeAdapter = moshi.adapter(String.class);
    // The encrypted values are carried as plain strings; this adapter does no encoding or decoding
    // of them.
    this.encryptedPinAdapter = moshi.adapter(String.class);
    this.encryptedOtpAdapter = moshi.adapter(String.class);
  }

  @Override
  public ECashBindApplyRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String msgId = null;
    // authType is the only primitive: it defaults to 0 when absent and rejects a JSON null, while
    // the five reference fields default to null.
    int authType = 0;
    Authorization authorization = null;
    String userType = null;
    String encryptedPin = null;
    String encryptedOtp = null;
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
        case 3:
          userType = userTypeAdapter.fromJson(reader);
          break;
        case 4:
          encryptedPin = encryptedPinAdapter.fromJson(reader);
          break;
        case 5:
          encryptedOtp = encryptedOtpAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ECashBindApplyRequest(msgId, authType, authorization, userType, encryptedPin, encryptedOtp);
  }

  @Override
  public void toJson(JsonWriter writer, ECashBindApplyRequest value) throws IOException {
    writer.beginObject();
    // Every reference field is guarded, so a request with only authType set to 2 serializes as
    // {"authType":2}.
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
    if (value.userType() != null) {
      writer.name("userType");
      userTypeAdapter.toJson(writer, value.userType());
    }
    if (value.encryptedPin() != null) {
      writer.name("encryptedPIN");
      encryptedPinAdapter.toJson(writer, value.encryptedPin());
    }
    if (value.encryptedOtp() != null) {
      writer.name("encryptedOTP");
      encryptedOtpAdapter.toJson(writer, value.encryptedOtp());
    }
    writer.endObject();
  }
}
